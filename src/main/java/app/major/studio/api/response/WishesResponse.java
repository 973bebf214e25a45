/*
 * Gson target for an object reference given as an OID with type and instance ids, all returned as
 * boxed values that are null when missing.
 */
package app.major.studio.api.response;

import com.google.gson.annotations.SerializedName;

public class WishesResponse {
    @SerializedName("OID")
    private Long oid;

    @SerializedName("TypeID")
    private Integer typeID;

    @SerializedName("InstanceID")
    private Integer instanceID;

    public Long getOid() {
        return oid;
    }
    public Integer getTypeID() {
        return typeID;
    }
    public Integer getInstanceID() {
        return instanceID;
    }
}
