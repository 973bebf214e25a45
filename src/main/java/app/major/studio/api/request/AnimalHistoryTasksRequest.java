package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class AnimalHistoryTasksRequest extends ApiRequest {
    /**
     * GoodsOID is a primitive long here, so it can never be null.
     */
    private long GoodsOID;
    private boolean IsClosed;

    public AnimalHistoryTasksRequest(boolean cashed, long goodsOID, boolean isClosed) {
        super(cashed);
        GoodsOID = goodsOID;
        IsClosed = isClosed;
    }
}
