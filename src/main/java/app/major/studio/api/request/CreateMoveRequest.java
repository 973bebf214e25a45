/*
 * Builds a request to move goods between two storages, with a destination storage OID, a source
 * storage OID, a move type code and a list of goods positions, and passes darkMode to ApiRequest.
 * Every field is final, so nothing changes after construction. The receive flag is derived from
 * the move type code, while the send flag is fixed.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;
import app.major.studio.models.LidTaskCodeValue;

import java.util.List;

public class CreateMoveRequest  extends ApiRequest  {
    private final Long StorageToOID;
    private final Long StorageFromOID;
    private final String MoveTypeCode;
    private final List<GoodsPositionsSet> GoodsSet;
    /**
     * Always true: it is final with an initializer, and the constructor does not assign it.
     */
    private final Boolean IsSetSend = true;
    private final Boolean IsSetReceive ;

    /**
     * One goods line in the move: an article OID, an integer quantity and a list of extra
     * parameter values. The fields are public and final, and the list is kept as passed, so later
     * changes to it by the caller show through.
     */
    public static class GoodsPositionsSet {
        public final Long ArticleOID;
        public final Integer Value;
        public final List<LidTaskCodeValue> ExtraParamValue;

        public GoodsPositionsSet(Long articleOID, Integer value, List<LidTaskCodeValue> extraParamValue) {
            ArticleOID = articleOID;
            Value = value;
            ExtraParamValue = extraParamValue;
        }
    }
    
    public CreateMoveRequest(boolean darkMode
                            , Long StorageToOID
                            , Long StorageFromOID
                            , String MoveTypeCode
                            , List<GoodsPositionsSet> GoodsSet) {
        super(darkMode);
        this.StorageToOID = StorageToOID;
        this.StorageFromOID = StorageFromOID;
        this.MoveTypeCode = MoveTypeCode;
        this.GoodsSet = GoodsSet;
        // Case-sensitive exact match: "TRANSFER" gives false and any other code, including
        // "transfer", gives true. A null MoveTypeCode throws NullPointerException here.
        this.IsSetReceive = !MoveTypeCode.equals("TRANSFER");
    }
}
