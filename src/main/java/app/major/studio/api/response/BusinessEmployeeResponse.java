/*
 * Holds one employee entry decoded from the JSON keys "OID" and "Name", and can be passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * fields in the same order, id first and name second.
 */
package app.major.studio.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BusinessEmployeeResponse implements Parcelable {

    @SerializedName("OID")
    private Long oid;
    @SerializedName("Name")
    private String Name;

    public Long getOid() {
        return oid;
    }

    public String getName() {
        return Name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used for the boxed Long so a missing id survives the round trip as null
        // instead of failing on unboxing.
        dest.writeValue(this.oid);
        dest.writeString(this.Name);
    }

    public BusinessEmployeeResponse() {
    }

    protected BusinessEmployeeResponse(Parcel in) {
        this.oid = (Long) in.readValue(Long.class.getClassLoader());
        this.Name = in.readString();
    }

    public static final Parcelable.Creator<BusinessEmployeeResponse> CREATOR = new Parcelable.Creator<BusinessEmployeeResponse>() {
        @Override
        public BusinessEmployeeResponse createFromParcel(Parcel source) {
            return new BusinessEmployeeResponse(source);
        }

        @Override
        public BusinessEmployeeResponse[] newArray(int size) {
            return new BusinessEmployeeResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
