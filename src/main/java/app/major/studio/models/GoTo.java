/*
 * Describes a navigation target read from JSON (a path, an optional OID and optional Params
 * holding a goods identifier) and passes it between components as a Parcelable. GoTo and its
 * nested Params each have their own CREATOR, and GoTo writes Params as a nested Parcelable. Each
 * Parcel constructor reads in the same order its writeToParcel writes.
 */
package app.major.studio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GoTo implements Parcelable {

    @SerializedName("Path")
    private String path;
    @SerializedName("OID")
    private Long oid;
    @SerializedName("Params")
    private Params params;

    public String getPath() {
        return path;
    }

    public Long getOid() {
        return oid;
    }

    public Params getParams() {
        return params;
    }

    /**
     * The order is path, a presence byte with oid after it when non-null, then params, which
     * matches writeToParcel.
     */
    protected GoTo(Parcel in) {
        path = in.readString();
        if (in.readByte() == 0) {
            oid = null;
        } else {
            oid = in.readLong();
        }
        // Params may be null, in which case the value read back is null.
        params = in.readParcelable(Params.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        // Writes byte 0 for a null oid and byte 1 followed by the long otherwise, so null stays
        // distinct from 0.
        if (oid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(oid);
        }
        dest.writeParcelable(params, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GoTo> CREATOR = new Creator<GoTo>() {
        @Override
        public GoTo createFromParcel(Parcel in) {
            return new GoTo(in);
        }

        @Override
        public GoTo[] newArray(int size) {
            return new GoTo[size];
        }
    };

    /**
     * Holds extra navigation parameters. At present that is only the goods identifier, kept as a
     * String even though it is an OID.
     */
    public static class Params implements Parcelable {

        @SerializedName("GoodsOID")
        private String goodsOid;

        public String getGoodsOid() {
            return goodsOid;
        }

        protected Params(Parcel in) {
            // The single string is both read and written, so the parcel layout is just goodsOid.
            goodsOid = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(goodsOid);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Params> CREATOR = new Creator<Params>() {
            @Override
            public Params createFromParcel(Parcel in) {
                return new Params(in);
            }

            @Override
            public Params[] newArray(int size) {
                return new Params[size];
            }
        };
    }
}
