package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class SaveEventBookmarkRequest extends ApiRequest {

    private String GoodsOIDSet;
    private Long MedicalEventOIDSet;
    private Long TypeQueryOID;
    private Boolean IsManuallyChoose;
    /**
     * Always false: no constructor argument or setter changes it.
     */
    private Boolean IsRemove = false;
    private Integer ID;

    /**
     * The IsAuthenticated argument goes to the same authorisation flag in ApiRequest.
     */
    public SaveEventBookmarkRequest(boolean IsAuthenticated, String goodsOIDSet, Long medicalEventOIDSet, Long typeQueryOid, Boolean isManuallyChoose, Integer id) {
        super(IsAuthenticated);
        this.GoodsOIDSet = goodsOIDSet;
        this.MedicalEventOIDSet = medicalEventOIDSet;
        this.TypeQueryOID = typeQueryOid;
        this.IsManuallyChoose = isManuallyChoose;
        this.ID = id;

    }
}
