package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

/**
 * Header of a group of contact types or purposes, shown in the same list as its items.
 */
public abstract class ContactTypeGroupItem extends ContactTypeItem {
    @SerializedName("code")
    private String code;
    @SerializedName("name")
    private String name;
    @SerializedName("groupColor")
    private String groupColor;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getGroupColor() {
        return groupColor;
    }
}
