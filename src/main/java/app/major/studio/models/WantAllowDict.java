package app.major.studio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Dictionary entry (OID, code, name, colour string) read from JSON or built directly, and passed
 * between components as a Parcelable. The parcel holds the OID as a nullable value, then code,
 * name and colour, and the Parcel constructor reads them back in that order.
 */
public class WantAllowDict implements Parcelable {

    @SerializedName("OID")
    private Long oid;
    @SerializedName("Code")
    private String code;
    @SerializedName("Name")
    private String name;
    @SerializedName("Color")
    private String color;

    public WantAllowDict(Long oid, String code, String name, String color) {
        this.oid = oid;
        this.code = code;
        this.name = name;
        this.color = color;
    }

    /**
     * Unboxes the Long, so the entry must have a non-null OID.
     */
    public long getOid() {
        return oid;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(oid);
        parcel.writeString(code);
        parcel.writeString(name);
        parcel.writeString(color);
    }

    public static final Creator<WantAllowDict> CREATOR = new Creator<WantAllowDict>() {
        @Override
        public WantAllowDict createFromParcel(Parcel parcel) {
            return new WantAllowDict(parcel);
        }

        @Override
        public WantAllowDict[] newArray(int i) {
            return new WantAllowDict[i];
        }
    };

    /**
     * Mirrors writeToParcel field by field; a null OID written by writeValue reads back as null.
     */
    protected WantAllowDict(Parcel in) {
        oid = (Long) in.readValue(Long.class.getClassLoader());
        code = in.readString();
        name = in.readString();
        color = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
