/*
 * Carries one car OID, with no accessors, alongside the dark-mode flag passed up to ApiRequest.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class ActionsIssuanceRequest extends ApiRequest {
    private Long CarOID;
    public ActionsIssuanceRequest(boolean darkMode, Long carOID) {
        super(darkMode);
        CarOID = carOID;
    }
}
