/*
 * Holds the four ids returned when a want is created: client, want, interest and contact. Each one
 * is a boxed Long and is null when its key is missing.
 */
package app.major.studio.api.response;

import com.google.gson.annotations.SerializedName;

public class CreateWantResponse {

    @SerializedName("ClientOID")
    private Long clientOid;

    @SerializedName("WantOID")
    private Long wantOid;

    @SerializedName("InterestOID")
    private Long interestOid;

    @SerializedName("ContactOID")
    private Long contactOid;

    public Long getWantOid() {
        return wantOid;
    }

    public Long getClientOid() {
        return clientOid;
    }

    public Long getInterestOid() {
        return interestOid;
    }

    public Long getContactOid() {
        return contactOid;
    }
}
