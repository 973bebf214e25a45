/*
 * Pairs a goods OID with a weight; both are primitives, so the float weight can never be null.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class AnimalWeightRequest extends ApiRequest {
    private long GoodsOID;
    private float Weight;

    public AnimalWeightRequest(boolean darkMode, long goodsOID, float weight) {
        super(darkMode);
        GoodsOID = goodsOID;
        Weight = weight;
    }
}
