/*
 * Holds penalty data read from JSON (client name, UIN, penalty OID and two validity flags)
 * together with a qrCode set locally, and passes all of it between components as a Parcelable. The
 * Parcel constructor reads values in the same order writeToParcel writes them.
 */
package app.major.studio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Fine implements Parcelable {
    @SerializedName("ClientName")
    private String ClientName;
    @SerializedName("UIN")
    private String UIN;
    @SerializedName("PenaltyOID")
    private Long PenaltyOID;
    @SerializedName("IsBarcodeValid")
    private Boolean isBarCodeValid;
    @SerializedName("IsPenaltyExists")
    private Boolean isPenaltyExists;

    private String qrCode;

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    /**
     * Returns the raw Boolean, which is null when the JSON omitted the value; getPenaltyExists
     * behaves the same.
     */
    public Boolean getBarCodeValid() {
        return isBarCodeValid;
    }

    public Boolean getPenaltyExists() {
        return isPenaltyExists;
    }

    public String getClientName() {
        return ClientName;
    }

    public String getUIN() {
        return UIN;
    }

    public Long getPenaltyOID() {
        return PenaltyOID;
    }

    /**
     * The order is qrCode, the two flags, ClientName, UIN, then PenaltyOID after its presence
     * byte, matching writeToParcel.
     */
    protected Fine(Parcel in) {
        qrCode = in.readString();
        byte tmpIsBarCodeValid = in.readByte();
        // Byte 0 gives null, 1 gives true and any other value gives false, matching the 0/1/2
        // encoding used by writeToParcel.
        isBarCodeValid = tmpIsBarCodeValid == 0 ? null : tmpIsBarCodeValid == 1;
        byte tmpIsPenaltyExists = in.readByte();
        isPenaltyExists = tmpIsPenaltyExists == 0 ? null : tmpIsPenaltyExists == 1;
        ClientName = in.readString();
        UIN = in.readString();
        if (in.readByte() == 0) {
            PenaltyOID = null;
        } else {
            PenaltyOID = in.readLong();
        }
    }

    public static final Creator<Fine> CREATOR = new Creator<Fine>() {
        @Override
        public Fine createFromParcel(Parcel in) {
            return new Fine(in);
        }

        @Override
        public Fine[] newArray(int size) {
            return new Fine[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(qrCode);
        dest.writeByte((byte) (isBarCodeValid == null ? 0 : isBarCodeValid ? 1 : 2));
        dest.writeByte((byte) (isPenaltyExists == null ? 0 : isPenaltyExists ? 1 : 2));
        dest.writeString(ClientName);
        dest.writeString(UIN);
        // A presence byte of 0 or 1 comes before the long, so a null PenaltyOID can be restored as
        // null and not as 0.
        if (PenaltyOID == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(PenaltyOID);
        }
    }
}
