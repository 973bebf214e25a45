/*
 * Pairs a goods OID with an IsClosed flag; both are primitives, so neither can be null.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class AnimalHistoryTasksRequest extends ApiRequest {
    private long GoodsOID;
    private boolean IsClosed;

    public AnimalHistoryTasksRequest(boolean darkMode, long goodsOID, boolean isClosed) {
        super(darkMode);
        GoodsOID = goodsOID;
        IsClosed = isClosed;
    }
}
