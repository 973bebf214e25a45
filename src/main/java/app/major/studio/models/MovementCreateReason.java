/*
 * Read-only Gson model of a reason, made of a JSON "OID" and "Name", with getters and no setters.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

public class MovementCreateReason {

    @SerializedName("OID") private Long oid;
    @SerializedName("Name") private String name;

    public Long getOid() {
        return oid;
    }

    public String getName() {
        return name;
    }
}
