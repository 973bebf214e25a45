/*
 * Carries a territory OID and an HR brand OID; either may be null, since both are Long objects.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class BusinessRequest extends ApiRequest {

    private Long TerritoryOID;
    private Long HrBrandOID;


    public BusinessRequest(boolean darkMode, Long territoryOID, Long hrBrandOID) {
        super(darkMode);

        TerritoryOID = territoryOID;
        HrBrandOID = hrBrandOID;

    }
}
