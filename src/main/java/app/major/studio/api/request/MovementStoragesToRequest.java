/*
 * Request for the storages a movement can go to, given the source storage, the mode flags, the
 * move type and a check date.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class MovementStoragesToRequest extends ApiRequest {

    private String Date;
    private Long StorageFromOID;
    private Boolean IsReceive;
    private Boolean IsCreate;
    private Long MoveTypeOID;


    public MovementStoragesToRequest(boolean darkMode,
                                     String Date,
                                     boolean IsReceive,
                                     boolean IsCreate,
                                     Long StorageFromOID,
                                     Long MoveTypeOID
    ) {
        super(darkMode);

        //передача даты проверки завязана на isReceive
        if(IsReceive) {
            this.Date = null;
        }else{
            this.Date = Date;
        }

        this.StorageFromOID = StorageFromOID;
        this.IsReceive = IsReceive;
        this.IsCreate = IsCreate;
        this.MoveTypeOID = MoveTypeOID;
    }

}
