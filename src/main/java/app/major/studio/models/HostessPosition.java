/*
 * Holds a job position (OID, code and name) read from JSON, and passes it between components as a
 * Parcelable. The public no-argument constructor leaves all three fields null.
 */
package app.major.studio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HostessPosition implements Parcelable {
    @SerializedName("OID")
    private Long oid;

    @SerializedName("Code")
    private String code;

    @SerializedName("Name")
    private String name;

    public Long getOid() {
        return oid;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public HostessPosition() {
    }

    /**
     * Reads a presence byte followed by the oid when non-null, then code and name. This must match
     * the order in writeToParcel.
     */
    protected HostessPosition(Parcel in) {
        if (in.readByte() == 0) {
            oid = null;
        } else {
            oid = in.readLong();
        }
        code = in.readString();
        name = in.readString();
    }

    public static final Creator<HostessPosition> CREATOR = new Creator<HostessPosition>() {
        @Override
        public HostessPosition createFromParcel(Parcel in) {
            return new HostessPosition(in);
        }

        @Override
        public HostessPosition[] newArray(int size) {
            return new HostessPosition[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes byte 0 for a null oid, or byte 1 followed by the long, so a null oid comes back
        // as null and not 0.
        if (oid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(oid);
        }
        dest.writeString(code);
        dest.writeString(name);
    }
}
