/*
 * Holds one claim record that Gson fills from JSON using the SerializedName keys, and implements
 * Parcelable so it can be passed between Android components. The nested ShipmentInfo holds the
 * object under the "Claim" key. The outer shipment getters hand off to it and return null or false
 * when that object is absent. In the Parcel layout, a nullable Long is a presence byte followed by
 * the value, and a Boolean is a single three-state byte. Strings are written as they are, and
 * ShipmentInfo is written as a nested Parcelable. The Parcel constructor must read fields in
 * exactly the order writeToParcel writes them, or every later field is misread.
 */
package app.major.studio.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ClaimDetails implements Parcelable {

    @SerializedName("OID")
    private Long oid;

    @SerializedName("Name")
    private String name;

    @SerializedName("MoveOID")
    private Long moveOid;

    @SerializedName("ClaimOID")
    private String claimOID;

    @SerializedName("IsDivideByClaim")
    private Boolean IsDivideByClaim;

    @SerializedName("IsShipmentOnMe")
    private Boolean shipmentOnMe;

    @SerializedName("Claim")
    private ShipmentInfo shipmentInfo;

    /**
     * Mirrors writeToParcel step by step, so adding, removing or reordering a field here needs the
     * same change there.
     */
    protected ClaimDetails(Parcel in) {
        // A presence byte of 0 means the value was null; any other byte means a long follows, as
        // writeToParcel does for oid and moveOid.
        if (in.readByte() == 0) {
            oid = null;
        } else {
            oid = in.readLong();
        }
        name = in.readString();
        if (in.readByte() == 0) {
            moveOid = null;
        } else {
            moveOid = in.readLong();
        }
        claimOID = in.readString();
        byte tmpIsDivideByClaim = in.readByte();
        // Three-state decode: 0 gives null, 1 gives true, and any other byte gives false;
        // writeToParcel writes 2 for false.
        IsDivideByClaim = tmpIsDivideByClaim == 0 ? null : tmpIsDivideByClaim == 1;
        byte tmpShipmentOnMe = in.readByte();
        shipmentOnMe = tmpShipmentOnMe == 0 ? null : tmpShipmentOnMe == 1;
        // ShipmentInfo's class loader is needed to rebuild the nested object; a null shipmentInfo
        // written by writeParcelable comes back as null.
        shipmentInfo = in.readParcelable(ShipmentInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<ClaimDetails> CREATOR = new Parcelable.Creator<ClaimDetails>() {
        @Override
        public ClaimDetails createFromParcel(Parcel in) {
            return new ClaimDetails(in);
        }

        @Override
        public ClaimDetails[] newArray(int size) {
            return new ClaimDetails[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (oid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(oid);
        }
        dest.writeString(name);
        if (moveOid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(moveOid);
        }
        dest.writeString(claimOID);
        // Encodes a Boolean as 0 for null, 1 for true and 2 for false, so null stays distinct from
        // false after the round trip.
        dest.writeByte((byte) (IsDivideByClaim == null ? 0 : IsDivideByClaim ? 1 : 2));
        dest.writeByte((byte) (shipmentOnMe == null ? 0 : shipmentOnMe ? 1 : 2));
        dest.writeParcelable(shipmentInfo, flags);
    }

    public boolean isInProcessOfShipment() {
        // False when the "Claim" object was missing, so callers need no null check.
        return shipmentInfo != null && shipmentInfo.isInProcessOfShipment();
    }

    public boolean isShipmentOnMe() {
        // A missing "IsShipmentOnMe" value is treated as false instead of throwing on unboxing.
        return shipmentOnMe != null && shipmentOnMe;
    }

    public String getShipmentUserName() {
        // This and the three getters below return null when the "Claim" object was absent;
        // otherwise they return the nested value, which may itself be null.
        if (shipmentInfo == null) {
            return null;
        }
        return shipmentInfo.getUserName();
    }

    public String getShipmentProcessOfShipmentDate() {
        if (shipmentInfo == null) {
            return null;
        }
        return shipmentInfo.getProcessOfShipmentDate();
    }

    public String getShipmentUserDepartName() {
        if (shipmentInfo == null) {
            return null;
        }
        return shipmentInfo.getUserDepartName();
    }

    public String getShipmentUserPositionName() {
        if (shipmentInfo == null) {
            return null;
        }
        return shipmentInfo.getUserPositionName();
    }

    /**
     * Shipment state from the JSON "Claim" object; it uses the same three-state Boolean byte as
     * the outer class.
     */
    public static class ShipmentInfo implements Parcelable {

        @SerializedName("IsProcessOfShipment")
        private Boolean inProcessOfShipment;

        @SerializedName("UserName")
        private String userName;

        @SerializedName("ProcessOfShipmentDate")
        private String processOfShipmentDate;

        @SerializedName("UserDepartName")
        private String userDepartName;

        @SerializedName("UserPositionName")
        private String userPositionName;

        protected ShipmentInfo(Parcel in) {
            byte tmpInProcessOfShipment = in.readByte();
            // 0 gives null, 1 gives true, and anything else gives false, matching the byte written
            // on the first line of writeToParcel.
            inProcessOfShipment = tmpInProcessOfShipment == 0 ? null : tmpInProcessOfShipment == 1;
            userName = in.readString();
            processOfShipmentDate = in.readString();
            userDepartName = in.readString();
            userPositionName = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Field order here must match the constructor: the state byte first, then the four
            // strings in the same sequence.
            dest.writeByte((byte) (inProcessOfShipment == null ? 0 : inProcessOfShipment ? 1 : 2));
            dest.writeString(userName);
            dest.writeString(processOfShipmentDate);
            dest.writeString(userDepartName);
            dest.writeString(userPositionName);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator<ShipmentInfo> CREATOR = new Parcelable.Creator<ShipmentInfo>() {
            @Override
            public ShipmentInfo createFromParcel(Parcel in) {
                return new ShipmentInfo(in);
            }

            @Override
            public ShipmentInfo[] newArray(int size) {
                return new ShipmentInfo[size];
            }
        };

        public boolean isInProcessOfShipment() {
            // Null is reported as false.
            return inProcessOfShipment != null && inProcessOfShipment;
        }

        public String getUserName() {
            return userName;
        }

        public String getProcessOfShipmentDate() {
            return processOfShipmentDate;
        }

        public String getUserDepartName() {
            return userDepartName;
        }

        public String getUserPositionName() {
            return userPositionName;
        }
    }

}
