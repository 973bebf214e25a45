/*
 * Carries a goods id set, a medical event id, a query type id, a manual-choice flag and an id, all
 * set in the constructor.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class SaveEventBookmarkRequest extends ApiRequest {

    private String GoodsOIDSet;
    /**
     * Named as a set but typed as a single Long, whereas GoodsOIDSet is a string.
     */
    private Long MedicalEventOIDSet;
    private Long TypeQueryOID;
    private Boolean IsManuallyChoose;
    /**
     * Starts false, and nothing in this class changes it, so every instance holds false.
     */
    private Boolean IsRemove = false;
    private Integer ID;

    /**
     * The darkMode argument goes to the theme code in ApiRequest.
     */
    public SaveEventBookmarkRequest(boolean darkMode, String goodsOIDSet, Long medicalEventOIDSet, Long typeQueryOid, Boolean isManuallyChoose, Integer id) {
        super(darkMode);
        this.GoodsOIDSet = goodsOIDSet;
        this.MedicalEventOIDSet = medicalEventOIDSet;
        this.TypeQueryOID = typeQueryOid;
        this.IsManuallyChoose = isManuallyChoose;
        this.ID = id;

    }
}
