/*
 * Carries a move type code, a ByStorageFrom flag and a storage id. All three are final and set
 * once in the constructor.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

/**
 * Запрос для получения списка складов доступных пользователю для создания заявки перемещения товара
 */
public class StorageReadForMoveRequest extends ApiRequest {

    private final String MoveTypeCode;
    /**
     * Boolean and Long wrappers, so either may be null; nothing here ties StorageFromOID to the
     * flag.
     */
    private final Boolean ByStorageFrom;
    private final Long StorageFromOID;

    public StorageReadForMoveRequest(boolean darkMode,
                                     String moveTypeCode,
                                     Boolean byStorageFrom,
                                     Long storageFromOID) {
        super(darkMode);
        this.MoveTypeCode = moveTypeCode;
        this.ByStorageFrom = byStorageFrom;
        this.StorageFromOID = storageFromOID;
    }
}
