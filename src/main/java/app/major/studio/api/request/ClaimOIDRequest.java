/*
 * Carries a ClaimOID as a String, not a Long as in BidDetailsRequest.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class ClaimOIDRequest extends ApiRequest {
    private String ClaimOID;

    public ClaimOIDRequest(boolean darkMode, String claimOID) {
        super(darkMode);
        ClaimOID = claimOID;
    }
}
