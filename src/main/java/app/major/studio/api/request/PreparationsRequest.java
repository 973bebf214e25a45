/*
 * Carries a goods id set, a medical event id, a query id and a show-all flag. All four are final
 * and set once in the constructor, with no accessors.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

/**
 * Запрос для получения списка препаратов в экране опроса для врача
 */
public class PreparationsRequest extends ApiRequest {

    /**
     * These ids are passed as strings, unlike QueryOID, which is a Long.
     */
    private final String GoodsOID;
    private final String MedicalEventOID;
    private final Long QueryOID;
    private final Boolean IsShowAll;

    public PreparationsRequest(boolean darkMode, String GoodsOID, String medicalEventOID, Long queryOID, Boolean IsShowAll) {
        super(darkMode);
        this.GoodsOID = GoodsOID;
        this.MedicalEventOID = medicalEventOID;
        this.QueryOID = queryOID;
        this.IsShowAll = IsShowAll;
    }
}
