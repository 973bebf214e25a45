/*
 * Gson-mapped record of a storage entry tied to a move, as returned by the server; each field maps
 * to the JSON key named in its annotation. The boolean and count getters turn a missing (null)
 * value into false or zero so callers can test them directly, while the string and id getters pass
 * nulls through. Equality and hashing use only oid, moveOid and claimOidSet, so two entries with
 * the same three keys count as one in sets and maps even if their names or flags differ.
 */
package app.major.studio.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class MovementStorageTo {

    @SerializedName("OID")
    private Long oid;

    @SerializedName("Name")
    private String name;

    @SerializedName("MoveID")
    private Integer moveId;

    @SerializedName("MoveCount")
    private Integer moveCount;

    @SerializedName("MoveOID")
    private Long moveOid;

    /**
     * Kept as the raw string from the server; nothing here splits it into separate ids.
     */
    @SerializedName("ClaimOIDSet")
    private String claimOidSet;

    @SerializedName("IsShipmentOnMe")
    private Boolean shipmentOnMe;

    @SerializedName("Claim_IsProcessOfShipment")
    private Boolean inProcessOfShipment;

    @SerializedName("Claim_UserName")
    private String Claim_UserName;

    @SerializedName("Claim_ProcessOfShipmentDate")
    private String Claim_ProcessOfShipmentDate;

    @SerializedName("Claim_UserDepartName")
    private String Claim_UserDepartName;

    @SerializedName("Claim_UserPositionName")
    private String Claim_UserPositionName;

    @SerializedName("IsWithMininumPackets")
    private Boolean isWithMininumPackets;

    @SerializedName("IsCanGetPositionOutOfMove")
    private Boolean isCanGetPositionOutOfMove;

    public Long getOid() {
        return oid;
    }

    public String getName() {
        return name;
    }

    public Long getMoveOid() {
        return moveOid;
    }

    public Integer getMoveId() {
        return moveId;
    }

    public String getClaimOidSet() {
        return claimOidSet;
    }

    /**
     * Null from the server reads as false: a JSON body without "IsShipmentOnMe" gives false here.
     */
    public boolean isShipmentOnMe() {
        return shipmentOnMe != null && shipmentOnMe;
    }

    /**
     * Takes a boxed Boolean, so null may be stored, and isShipmentOnMe then reports false.
     */
    public void setShipmentOnMe(Boolean shipmentOnMe) {
        this.shipmentOnMe = shipmentOnMe;
    }

    public boolean isInProcessOfShipment() {
        return inProcessOfShipment != null && inProcessOfShipment;
    }

    public void setInProcessOfShipment(Boolean inProcessOfShipment) {
        this.inProcessOfShipment = inProcessOfShipment;
    }

    public String getClaimUserName() {
        return Claim_UserName;
    }

    public String getClaimProcessOfShipmentDate() {
        return Claim_ProcessOfShipmentDate;
    }

    public String getClaimUserDepartName() {
        return Claim_UserDepartName;
    }

    public String getClaimUserPositionName() {
        return Claim_UserPositionName;
    }

    public boolean isWithMininumPackets() {
        return isWithMininumPackets != null && isWithMininumPackets;
    }

    /**
     * Compares the same three fields that hashCode hashes, which keeps the equals/hashCode
     * contract; changing one list without the other breaks lookups in hash collections.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MovementStorageTo that = (MovementStorageTo) o;
        return Objects.equals(oid, that.oid) &&
                Objects.equals(moveOid, that.moveOid) &&
                Objects.equals(claimOidSet, that.claimOidSet);
    }

    @Override
    public int hashCode() {
        return Objects.hash(oid, moveOid, claimOidSet);
    }

    /**
     * Returns 0 when "MoveCount" was absent, so the result is never null.
     */
    public Integer getMoveCount() {
        return moveCount == null ? 0 : moveCount;
    }

    /**
     * Boxed return type, but never null: an absent flag gives false.
     */
    public Boolean getCanGetPositionOutOfMove() {
        return isCanGetPositionOutOfMove != null ? isCanGetPositionOutOfMove : false;
    }
}
