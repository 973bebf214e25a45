/*
 * Carries one territory OID, set in the constructor and never changed afterwards.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class BrandsRequest extends ApiRequest {
    private Long TerritoryOID;

    public BrandsRequest(boolean darkMode, Long territoryOID) {
        super(darkMode);

        TerritoryOID = territoryOID;
    }


}
