/*
 * Carries a car OID with the dark-mode flag handed to the ApiRequest constructor.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class AcceptKeysRequest extends ApiRequest {
    private Long CarOID;
    public AcceptKeysRequest(boolean darkMode, Long carOID) {
        super(darkMode);
        CarOID = carOID;
    }
}
