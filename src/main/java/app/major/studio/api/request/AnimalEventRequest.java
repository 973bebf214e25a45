/*
 * Pairs a goods OID with an IsPackage flag; the flag is a primitive boolean, so it always holds
 * true or false.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class AnimalEventRequest extends ApiRequest {
    private Long GoodsOID;
    private boolean IsPackage;

    public AnimalEventRequest(boolean darkMode, Long goodsOID, boolean isPackage) {
        super(darkMode);

        GoodsOID = goodsOID;
        IsPackage = isPackage;
    }
}
