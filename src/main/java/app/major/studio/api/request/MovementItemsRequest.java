/*
 * Request for the items of a movement, carrying the mode flags, the movement ID, the claim OID
 * set, the source and target storages and the move type.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

import com.google.gson.annotations.SerializedName;

public class MovementItemsRequest extends ApiRequest {

    public boolean IsReceive;
    public boolean IsInvertory;
    public Integer ID;
    public String ClaimOIDSet;
    public Long StorageFromOID;
    public Long StorageToOID;
    /**
     * The Java field is named MoveTypeOid, but the annotation sends it under the key MoveTypeOID,
     * the same key the other movement requests use.
     */
    @SerializedName("MoveTypeOID")
    public Long MoveTypeOid;

    public MovementItemsRequest(boolean darkMode,
                                boolean IsReceive,
                                boolean IsInvertory,
                                Integer ID,
                                String ClaimOIDSet,
                                Long StorageOID,
                                Long StorageToOID,
                                Long MoveTypeOID) {
        super(darkMode);
        this.IsReceive = IsReceive;
        this.IsInvertory = IsInvertory;
        this.ID = ID;
        this.ClaimOIDSet = ClaimOIDSet;
        // The StorageOID argument is the source storage.
        this.StorageFromOID = StorageOID;
        // A null StorageToOID or MoveTypeOID skips the assignment and leaves the field at its
        // default null, so the result matches assigning null directly.
        if (StorageToOID != null)
            this.StorageToOID = StorageToOID;
        if (MoveTypeOID != null)
            this.MoveTypeOid = MoveTypeOID;
    }

}
