/*
 * Request for the car filters of an interest by OID, optionally narrowed by ModelOID. Only OID can
 * be read or replaced later, so ModelOID is fixed at construction.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class InterestCarFiltersRequest extends ApiRequest {

    private Long OID;
    private Long ModelOID;

    public InterestCarFiltersRequest(boolean darkMode, Long oid, Long ModelOID) {
        super(darkMode);
        this.OID = oid;
        this.ModelOID = ModelOID;
    }

    public Long getOID() {
        return OID;
    }

    public void setOID(Long OID) {
        this.OID = OID;
    }
}
