/*
 * Carries one ClaimOID; the constructor parameter shares the field's name, hence the this
 * qualifier.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class BidDetailsRequest extends ApiRequest {

    private Long ClaimOID;

    public BidDetailsRequest(boolean darkMode, Long ClaimOID) {
        super(darkMode);
        this.ClaimOID = ClaimOID;
    }

}
