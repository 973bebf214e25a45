/*
 * Carries one car OID next to the dark-mode flag given to ApiRequest.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class CarOidRequest extends ApiRequest {
    private Long CarOID;
    public CarOidRequest(boolean darkMode, Long carOID) {
        super(darkMode);
        CarOID = carOID;
    }
}
