/*
 * Gson-mapped employee record with an id, a name and the set of brand ids tied to it, made
 * parcelable so it can pass between Android components. The outer object and each BrandOID entry
 * write their nullable id with writeValue, and writeList sends each entry through BrandOID's own
 * parceling.
 */
package app.major.studio.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@Keep
public class BrandsEmployeeResponse implements Parcelable {

    @SerializedName("OID")
    private Long oid;
    @SerializedName("Name")
    private String Name;
    @SerializedName("BrandOIDSet")
    private ArrayList<BrandOID> BrandOIDSet;

    public ArrayList<BrandOID> getBrandOIDSet() {
        return BrandOIDSet;
    }

    public Long getOid() {
        return oid;
    }

    public String getName() {
        return Name;
    }

    public BrandsEmployeeResponse() {
    }

    public static class BrandOID implements Parcelable {

        @SerializedName("OID")
        private Long oid;

        public Long getOid() {
            return oid;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeValue keeps the Long's type tag, so a null id reads back as null.
            dest.writeValue(this.oid);
        }

        public BrandOID() {
        }

        protected BrandOID(Parcel in) {
            this.oid = (Long) in.readValue(Long.class.getClassLoader());
        }

        public static final Parcelable.Creator<BrandOID> CREATOR = new Parcelable.Creator<BrandOID>() {
            @Override
            public BrandOID createFromParcel(Parcel source) {
                return new BrandOID(source);
            }

            @Override
            public BrandOID[] newArray(int size) {
                return new BrandOID[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.oid);
        dest.writeString(this.Name);
        // writeList records each element's type, so the reader needs a class loader that can find
        // BrandOID, and a null list is written as a marker.
        dest.writeList(this.BrandOIDSet);
    }

    protected BrandsEmployeeResponse(Parcel in) {
        this.oid = (Long) in.readValue(Long.class.getClassLoader());
        this.Name = in.readString();
        // The list is created before readList fills it, so a null list written on the other side
        // comes back empty rather than null.
        this.BrandOIDSet = new ArrayList<BrandOID>();
        in.readList(this.BrandOIDSet, BrandOID.class.getClassLoader());
    }

    public static final Parcelable.Creator<BrandsEmployeeResponse> CREATOR = new Parcelable.Creator<BrandsEmployeeResponse>() {
        @Override
        public BrandsEmployeeResponse createFromParcel(Parcel source) {
            return new BrandsEmployeeResponse(source);
        }

        @Override
        public BrandsEmployeeResponse[] newArray(int size) {
            return new BrandsEmployeeResponse[size];
        }
    };
}
