/*
 * Request for the storages a movement can come from. It carries a check date, the mode flags, the
 * move type and one storage OID, which the constructor places on either the source side or the
 * target side.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class MovementStoragesFromRequest extends ApiRequest {

    private String Date;
    private boolean IsReceive;
    private boolean IsCreate;
    private boolean IsInvertory;
    private Long StorageToOID;
    private Long StorageFromOID;
    private Long MoveTypeOID;

    public MovementStoragesFromRequest(boolean darkMode, String date, boolean isReceive, boolean isCreate, boolean isInvertory, Long storageOID, Long moveTypeOID) {
        super(darkMode);

        //передача даты проверки завязана на isReceive и isInvertory
        if(isReceive || isInvertory) {
            this.Date = null;
        }else{
            Date = date;
        }

        this.IsReceive = isReceive;
        this.IsCreate = isCreate;
        this.IsInvertory = isInvertory;

        // When receiving, the given storage is the target; otherwise it is the source, and the
        // other side stays null. For example, isReceive false, isInvertory true and storageOID 5
        // give Date null, StorageFromOID 5 and StorageToOID null.
        if(isReceive) {
            StorageToOID = storageOID;
        }
        else {
            StorageFromOID = storageOID;
        }

        this.MoveTypeOID = moveTypeOID;
    }

    public String getDate() {
        return Date;
    }

    public boolean isReceive() {
        return IsReceive;
    }

    public boolean isCreate() {
        return IsCreate;
    }

    public boolean isInvertory() {
        return IsInvertory;
    }

    public long getMoveTypeOID() {
        return MoveTypeOID;
    }
}
