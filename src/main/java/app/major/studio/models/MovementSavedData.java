/*
 * Holds a snapshot of a movement: receive and inventory flags, move id and count, claim set,
 * source storage and item list, stamped with the time it was created. Identity rests on the header
 * fields alone, so equals and hashCode ignore both the items and the timestamp. Two snapshots of
 * the same movement therefore compare equal even when their items differ.
 */
package app.major.studio.models;

import java.util.Date;
import java.util.List;
import java.util.Objects;

public class MovementSavedData {

    private boolean isReceive;
    private boolean isInvertory;
    private Integer MoveID;
    private String ClaimOIDSet;
    private Long StorageFromOID;
    private List<MovementItem> items;
    private long writeDateUnix;
    private Integer MoveCount;

    public MovementSavedData(boolean isReceive, boolean isInvertory, Integer MoveID, Integer MoveCount, String ClaimOIDSet, Long StorageFromOID, List<MovementItem> items) {
        this.isReceive = isReceive;
        this.isInvertory = isInvertory;
        this.MoveID = MoveID;
        this.MoveCount = MoveCount;
        this.ClaimOIDSet = ClaimOIDSet;
        this.StorageFromOID = StorageFromOID;
        this.items = items;

        // Creation time in milliseconds since the epoch, as Date.getTime returns it, not in
        // seconds.
        Date date = new Date();
        writeDateUnix = date.getTime();
    }

    public long getWriteDateUnix() {
        return writeDateUnix;
    }

    public boolean isReceive() {
        return isReceive;
    }

    public boolean isInvertory() {
        return isInvertory;
    }

    public Integer getMoveID() {
        return MoveID;
    }

    public String getClaimOIDSet() {
        return ClaimOIDSet;
    }

    public Long getStorageFromOID() {
        return StorageFromOID;
    }

    public List<MovementItem> getItems() {
        return items;
    }

    /**
     * Swaps only the list reference; since items take no part in equals or hashCode, this never
     * changes how the object compares or hashes.
     */
    public void setItems(List<MovementItem> items) {
        this.items = items;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MovementSavedData movementSavedData = (MovementSavedData) o;
        // Boxed fields are compared with Objects.equals, so two nulls match.
        return isReceive == movementSavedData.isReceive && isInvertory == movementSavedData.isInvertory && Objects.equals(MoveID, movementSavedData.MoveID) && Objects.equals(MoveCount, movementSavedData.MoveCount) && Objects.equals(ClaimOIDSet, movementSavedData.ClaimOIDSet) && Objects.equals(StorageFromOID, movementSavedData.StorageFromOID);
    }

    @Override
    public int hashCode() {
        return Objects.hash(isReceive, isInvertory, MoveID, MoveCount, ClaimOIDSet, StorageFromOID);
    }

    public Integer getMoveCount() {
        return MoveCount;
    }

}
