package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

/**
 * Action of a trainee's diary note, from the BeginnerEventActivity dictionary.
 */
public class Activity {
    @SerializedName("OID") private Long oid;
    @SerializedName("Name") private String name;

    public Long getOID() {
        return oid;
    }

    public String getName() {
        return name;
    }
}
