/*
 * Request carrying one car OID for an issuance operation, stored as given.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class IssuanceRequest extends ApiRequest {
    private Long CarOID;

    public IssuanceRequest(boolean darkMode, Long CarOID) {
        super(darkMode);
        this.CarOID = CarOID;
    }
}
