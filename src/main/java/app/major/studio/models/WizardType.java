package app.major.studio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Category read from JSON with an OID, a name and a list of sub-types, passed between components
 * as a Parcelable. Both this class and its nested Type write a nullable OID as a presence byte: 0
 * for null, or 1 followed by the long, because writeLong cannot carry null. The outer parcel then
 * holds the name and the typed Type list. Each read side consumes the fields in the order they
 * were written.
 */
public class WizardType implements Parcelable {

    /**
     * Sub-type with an OID and a name, using the same presence-byte layout for the OID.
     */
    public static class Type implements Parcelable {

        @SerializedName("OID")
        private Long oid;
        @SerializedName("Name")
        private String name;

        protected Type(Parcel in) {
            // Byte 0 means no OID was written, so no long is read after it.
            if (in.readByte() == 0) {
                oid = null;
            } else {
                oid = in.readLong();
            }
            name = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The flag before the value lets the reader tell null apart from any long, including
            // 0.
            if (oid == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeLong(oid);
            }
            dest.writeString(name);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Type> CREATOR = new Creator<Type>() {
            @Override
            public Type createFromParcel(Parcel in) {
                return new Type(in);
            }

            @Override
            public Type[] newArray(int size) {
                return new Type[size];
            }
        };

        public Long getOid() {
            return oid;
        }

        public String getName() {
            return name;
        }
    }

    @SerializedName("OID")
    private Long oid;
    @SerializedName("Name")
    private String name;
    /**
     * Stays null when the JSON has no "Type" array; writeTypedList writes a null list as a marker
     * that createTypedArrayList turns back into null.
     */
    @SerializedName("Type")
    private List<Type> types = null;

    /**
     * There is no public constructor, so the fields come from Gson or from this constructor.
     */
    protected WizardType(Parcel in) {
        if (in.readByte() == 0) {
            oid = null;
        } else {
            oid = in.readLong();
        }
        name = in.readString();
        types = in.createTypedArrayList(Type.CREATOR);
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
        dest.writeTypedList(types);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WizardType> CREATOR = new Creator<WizardType>() {
        @Override
        public WizardType createFromParcel(Parcel in) {
            return new WizardType(in);
        }

        @Override
        public WizardType[] newArray(int size) {
            return new WizardType[size];
        }
    };

    public Long getOid() {
        return oid;
    }

    public String getName() {
        return name;
    }

    public List<Type> getTypes() {
        return types;
    }
}
