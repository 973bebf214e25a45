/*
 * Request parameters for reading the event parameters of a farm item: the goods OID, the query
 * type, and two flags that control invisible parameters and manual goods choice.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class FarmEventReadParamRequest extends ApiRequest {

    private final String GoodsOID;
    private final Long TypeQueryOID;
    private final Boolean IsShowInvisibleParams;
    private final Boolean IsGoodsManuallyChoose;

    /**
     * All four arguments are boxed and stored as given, so any of them may be null; the fields are
     * final and are set only here.
     */
    public FarmEventReadParamRequest(boolean darkMode, String GoodsOID,
                       Long TypeQueryOID,
                       Boolean IsShowInvisibleParams,
                       Boolean IsGoodsManuallyChoose) {
        super(darkMode);
        this.GoodsOID = GoodsOID;
        this.TypeQueryOID = TypeQueryOID;
        this.IsShowInvisibleParams = IsShowInvisibleParams;
        this.IsGoodsManuallyChoose =  IsGoodsManuallyChoose;
    }
}
