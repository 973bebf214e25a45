/*
 * Request for movement information that combines mode flags for receiving, inventory and creation
 * with the move type, the move ID, the claim OID set and the source and target storages.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class MovementInfoRequest extends ApiRequest {

    private Boolean IsReceive;
    private Boolean IsInvertory;
    private Boolean IsCreate;
    private Long MoveTypeOID;
    private Integer MoveID;
    private String ClaimOIDSet;
    private Long StorageFromOID;
    private Long StorageToOID;


    /**
     * The mode flags arrive as primitives and are boxed, so those three fields are never null,
     * while the OIDs, MoveID and ClaimOIDSet may be null and are stored unchanged.
     */
    public MovementInfoRequest(boolean darkMode,
                               boolean IsReceive,
                               boolean IsInvertory,
                               boolean IsCreate,
                               Long MoveTypeOID,
                               Integer MoveID,
                               String ClaimOIDSet,
                               Long StorageFromOID,
                               Long StorageToOID) {
        super(darkMode);
        this.IsReceive = IsReceive;
        this.IsInvertory = IsInvertory;
        this.IsCreate = IsCreate;
        this.MoveTypeOID = MoveTypeOID;
        this.MoveID = MoveID;
        this.ClaimOIDSet = ClaimOIDSet;
        this.StorageFromOID = StorageFromOID;
        this.StorageToOID = StorageToOID;
    }
}
