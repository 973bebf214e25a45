/*
 * Carries one car OID, stored as given, plus the darkMode flag passed to ApiRequest.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class DiagnosticsRequest extends ApiRequest {

    private Long CarOID;

    public DiagnosticsRequest(boolean darkMode, Long CarOID) {
        super(darkMode);

        this.CarOID = CarOID;
    }
}
