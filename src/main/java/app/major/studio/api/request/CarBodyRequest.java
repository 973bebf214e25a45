/*
 * Carries one CarOID; the parameter shadows the field, so the this qualifier is needed.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class CarBodyRequest extends ApiRequest {
    private Long CarOID;

    public CarBodyRequest(boolean darkMode, Long CarOID) {
        super(darkMode);
        this.CarOID = CarOID;
    }
}
