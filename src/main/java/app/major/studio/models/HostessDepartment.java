/*
 * Holds a department reference read from JSON: its OID plus a full name and a short name.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

public class HostessDepartment {
    @SerializedName("OID")
    private Long oid;
    @SerializedName("FullName")
    private String fullName;
    @SerializedName("ShortName")
    private String shortName;

    public Long getOid() {
        return oid;
    }

    public String getFullName() {
        return fullName;
    }

    public String getShortName() {
        return shortName;
    }
}
