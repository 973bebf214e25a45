/*
 * Request for one instruction by OID, with the UseLinkForRTF flag passed through as given. Only
 * OID has accessors, so the flag is fixed at construction.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class InstructionRequest extends ApiRequest {

    private Long OID;
    private Boolean UseLinkForRTF;

    public InstructionRequest(boolean darkMode, Long oid, Boolean useLinkForRTF) {
        super(darkMode);

        this.OID = oid;
        this.UseLinkForRTF = useLinkForRTF;
    }

    public Long getOID() {
        return OID;
    }

    public void setOID(Long OID) {
        this.OID = OID;
    }
}
