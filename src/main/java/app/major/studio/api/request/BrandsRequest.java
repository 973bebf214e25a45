package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class BrandsRequest extends ApiRequest {
    private Long TerritoryOID;

    /**
     * Only the territory is sent; a null TerritoryOID is stored as is.
     */
    public BrandsRequest(boolean cashed, Long territoryOID) {
        super(cashed);

        TerritoryOID = territoryOID;
    }


}
