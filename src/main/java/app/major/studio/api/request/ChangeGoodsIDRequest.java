/*
 * Bundles a goods OID, an IDOID and notes in final fields, so the values are fixed once
 * construction ends.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class ChangeGoodsIDRequest extends ApiRequest {
    private final Long GoodsOID;
    private final Long IDOID;
    private final String Notes;

    public ChangeGoodsIDRequest(boolean darkMode, Long goodsOID, Long idoid, String notes) {
        super(darkMode);
        GoodsOID = goodsOID;
        IDOID = idoid;
        Notes = notes;
    }
}
