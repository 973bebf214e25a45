/*
 * Carries one CarOID beside the dark-mode flag handed up to ApiRequest.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class CarStocksRequest extends ApiRequest {
    private Long CarOID;
    public CarStocksRequest(boolean darkMode, Long carOID) {
        super(darkMode);
        CarOID = carOID;
    }
}
