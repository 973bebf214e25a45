/*
 * Wraps one nullable OID with the darkMode flag given to ApiRequest; setOID can replace the OID
 * after construction.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class OidRequest extends ApiRequest {

    private Long OID;

    public OidRequest(boolean darkMode, Long OID) {
        super(darkMode);
        this.OID = OID;
    }

    public Long getOID() {
        return OID;
    }

    public void setOID(Long OID) {
        this.OID = OID;
    }
}
