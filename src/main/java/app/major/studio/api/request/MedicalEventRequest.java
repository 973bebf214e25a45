/*
 * Request for a medical event by a query type OID and a goods OID string; the type is final, and
 * the goods field, though not final, is never changed here.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class MedicalEventRequest extends ApiRequest {

    private final Long TypeQueryOID;

    private String GoodsOID;

    public MedicalEventRequest(boolean darkMode,
                               Long TypeQueryOID,
                               String GoodsOID) {
        super(darkMode);
        this.TypeQueryOID = TypeQueryOID;
        this.GoodsOID = GoodsOID;
    }

}
