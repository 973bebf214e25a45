/*
 * Gson-mapped brand with its list of model families. Brand holds a name, an id and a logo URL
 * string and is read only from JSON. Family also implements Parcelable, so single families can
 * pass between Android components. It packs its nullable id and two nullable flags into marker
 * bytes, and its protected constructor reads them back in the same order.
 */
package app.major.studio.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class BrandFamilyResponse {

    @SerializedName("Brand")
    private Brand brand;

    /**
     * Null when the Family key is absent from the JSON.
     */
    @SerializedName("Family")
    private List<Family> family = null;

    public Brand getBrand() {
        return brand;
    }

    public List<Family> getFamily() {
        return family;
    }

    public static class Brand {
        @SerializedName("Name")
        private String name;
        @SerializedName("OID")
        private Long oid;
        @SerializedName("urlLogotip")
        private String urlLogotip;

        public String getName() {
            return name;
        }

        public Long getOid() {
            return oid;
        }

        public String getUrlLogotip() {
            return urlLogotip;
        }
    }

    public static class Family implements Parcelable {

        @SerializedName("FamilyName")
        private String familyName;
        @SerializedName("FamilyOID")
        private Long familyOID;
        @SerializedName("IsMoto")
        private Boolean isMoto;
        @SerializedName("IsUsed")
        private Boolean isUsed;

        public String getFamilyName() {
            return familyName;
        }

        public Long getFamilyOID() {
            return familyOID;
        }

        /**
         * Returns the boxed value as read, so null stays null.
         */
        public Boolean getMoto() {
            return isMoto;
        }

        public Boolean getUsed() {
            return isUsed;
        }

        public Family() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.familyName);
            // A presence byte: 0 for a null id with nothing after it, or 1 followed by the long.
            if (this.familyOID == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeLong(this.familyOID);
            }
            // Each flag takes one byte: 0 for null, 1 for true and 2 for false. For example,
            // isMoto false and isUsed null write 2 and then 0.
            dest.writeByte(this.isMoto == null ? (byte) 0 : this.isMoto ? (byte) 1 : (byte) 2);
            dest.writeByte(this.isUsed == null ? (byte) 0 : this.isUsed ? (byte) 1 : (byte) 2);
        }

        /**
         * Reads in the order writeToParcel writes: the name, the id marker and value, then the two
         * flag bytes, so a change on either side must be mirrored on the other.
         */
        protected Family(Parcel in) {
            this.familyName = in.readString();

            byte familyOIDByte = in.readByte();
            this.familyOID = familyOIDByte == 0 ? null : in.readLong();

            byte isMotoByte = in.readByte();
            this.isMoto = isMotoByte == 0 ? null : isMotoByte == 1;

            byte isUsedByte = in.readByte();
            this.isUsed = isUsedByte == 0 ? null : isUsedByte == 1;
        }

        public static final Creator<Family> CREATOR = new Creator<Family>() {
            @Override
            public Family createFromParcel(Parcel source) {
                return new Family(source);
            }

            @Override
            public Family[] newArray(int size) {
                return new Family[size];
            }
        };
    }
}
