/*
 * Gson-mapped details of a bid: its id and name, a colour string, shipment flags and a nested
 * claim with its own dates, author and status. Primitive ids and flags default to 0 or false when
 * their keys are missing, while the claim stays null.
 */
package app.major.studio.api.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class BidDetailsResponse {

    @SerializedName("OID")
    private long oid;
    @SerializedName("Name")
    private String name;
    @SerializedName("IsDivideByClaim")
    private boolean isDivideByClaim;
    /**
     * Has no access modifier, so code in the same package can read or set it directly.
     */
    @SerializedName("Claim")
    Claim claim;
    @SerializedName("ClaimOID")
    private long claimOid;
    @SerializedName("FillColor")
    private String fillColor;
    @SerializedName("IsShipmentOnMe")
    private boolean isShipmentOnMe;

    public BidDetailsResponse() {
    }

    /**
     * Boxes the primitive id, so the result is never null, and a missing OID key gives 0.
     */
    public Long getOid() {
        return oid;
    }

    public String getName() {
        return name;
    }

    public Claim getClaim() {
        return claim;
    }

    /**
     * Returns the ClaimOID value, boxed the same way, so it is 0 rather than null when the key is
     * absent.
     */
    public Long getCalmOid() {
        return claimOid;
    }

    public String getFillColor() {
        return fillColor;
    }

    public boolean isShipmentOnMe() {
        return isShipmentOnMe;
    }

    /**
     * A non-static inner class, so each Claim is tied to an enclosing BidDetailsResponse. It keeps
     * dates as raw strings alongside the author, the user's name, department and position, the
     * status and a shipment flag.
     */
    public class Claim {
        @SerializedName("SaleMoveId")
        private long saleMoveId;
        @SerializedName("Date")
        private String date;
        @SerializedName("ConfirmDate")
        private String confirmDate;
        @SerializedName("SendDate")
        private String sendDate;
        @SerializedName("CancelDate")
        private String cancelDate;
        @SerializedName("Author")
        private String author;
        @SerializedName("UserName")
        private String userName;
        @SerializedName("UserDepartName")
        private String userDepartName;
        @SerializedName("UserPositionName")
        private String userPositionName;
        @SerializedName("Status")
        private String status;
        @SerializedName("IsProcessOfShipment")
        private boolean isProcessOfShipment;

        public boolean isProcessOfShipment() {
            return isProcessOfShipment;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserDepartName() {
            return userDepartName;
        }

        public String getUserPositionName() {
            return userPositionName;
        }

        public String getAuthor() {
            return author;
        }

        public String getStatus() {
            return status;
        }

        public long getSaleMoveId() {
            return saleMoveId;
        }

        public String getDate() {
            return date;
        }

        public String getConfirmDate() {
            return confirmDate;
        }

        public String getSendDate() {
            return sendDate;
        }

        public String getCancelDate() {
            return cancelDate;
        }
    }
}
