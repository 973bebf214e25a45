/*
 * Storage place read from JSON; no constructor or setter sets its private OID and name, so Gson
 * fills them.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

public class Storage {

    @SerializedName("OID")
    private Long oid;
    @SerializedName("Name")
    private String name;

    public Long getOid() {
        return oid;
    }

    public String getName() {
        return name;
    }
}
