/*
 * Gson fills the created OID from "OID" and the string from "EventOIDSet"; either may be null.
 */
package app.major.studio.api.response;

import com.google.gson.annotations.SerializedName;

public class EventCreatedResponse {

    @SerializedName("OID")
    private Long oid;
    @SerializedName("EventOIDSet")
    private String oidSet;

    public Long getOid() {
        return oid;
    }

    public String getOidSet() {
        return oidSet;
    }
}
