/*
 * Carries two storage ids, StorageFromOID and StorageToOID, and a move type code. All three are
 * final and are set in the constructor in that order.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

/**
 * Запрос для получения списка групп для вкладки Товары
 */
public class ReadMoveGoodsAbleGroupRequest extends ApiRequest {

    private final Long StorageFromOID;
    private final Long StorageToOID;
    /**
     * A string code, unlike the numeric MoveTypeOID that MovementSubmitionRequest sends.
     */
    private final String MoveTypeCode;

    public ReadMoveGoodsAbleGroupRequest(boolean darkMode,
                                         Long storageFromOID,
                                         Long storageToOID,
                                         String moveTypeCode) {
        super(darkMode);
        this.StorageFromOID = storageFromOID;
        this.StorageToOID = storageToOID;
        this.MoveTypeCode = moveTypeCode;
    }
}
