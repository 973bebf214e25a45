/*
 * A report type made of an OID and a name. Gson reads it from JSON, and it can be sent through a
 * Parcel. writeToParcel and the Parcel constructor share a simple layout: a presence byte, the OID
 * when that byte is 1, and then the name. Equality and hashing depend on the OID alone, so two
 * types with the same OID but different names count as the same.
 */
package app.major.studio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ReportType implements Parcelable {

    public static final Creator<ReportType> CREATOR = new Creator<ReportType>() {
        @Override
        public ReportType createFromParcel(Parcel source) {
            return new ReportType(source);
        }

        @Override
        public ReportType[] newArray(int size) {
            return new ReportType[size];
        }
    };

    @SerializedName("OID")
    private Long oid;
    @SerializedName("Name")
    private String name;

    /**
     * Mirrors the writer: a 0 byte means the OID was null, and any other byte means a long
     * follows. The name is read last because it was written last.
     */
    protected ReportType(Parcel in) {
        if (in.readByte() == 0) {
            oid = null;
        } else {
            oid = in.readLong();
        }
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The primitive writeLong cannot store null, so a flag byte goes first. A null OID writes
        // only the 0 byte, and an OID of 5 writes 1 and then 5.
        if (oid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(oid);
        }
        dest.writeString(name);
    }

    /**
     * @return The oid
     */
    public Long getOid() {
        return oid;
    }

    /**
     * @return The name
     */
    public String getName() {
        return name;
    }

    /**
     * Compares only the OID, so the name plays no part in equality. Two instances that both have a
     * null OID are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ReportType that = (ReportType) o;
        return Objects.equals(oid, that.oid);
    }

    /**
     * Matches equals by hashing only the OID.
     */
    @Override
    public int hashCode() {
        return Objects.hash(oid);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
