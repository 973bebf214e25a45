package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

/**
 * Reason not to send SMS to a client, from the "clientInfoIsNoSendSMSReasons" dictionary.
 */
public class NoSendReason {
    @SerializedName("oid")
    private Long oid;
    @SerializedName("name")
    private String name;

    public Long getOid() {
        return oid;
    }

    public String getName() {
        return name;
    }
}
