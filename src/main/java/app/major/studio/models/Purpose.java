package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

/**
 * Purpose of a contact; its code selects the icon and colour.
 */
public class Purpose {
    @SerializedName("Code") private String code;
    @SerializedName("Name") private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
