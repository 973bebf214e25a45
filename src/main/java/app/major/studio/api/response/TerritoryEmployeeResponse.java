/*
 * Server reply wrapping one territory record under "Territory", made Parcelable so it can be
 * passed between Android components. The outer parcel holds the nested TerritoryEmployee through
 * writeParcelable. That nested record writes its oid with writeValue and its name as a string, and
 * each read mirrors that order.
 */
package app.major.studio.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TerritoryEmployeeResponse implements Parcelable {

    @SerializedName("Territory")
    private TerritoryEmployee territoryEmployee;

    public TerritoryEmployee getTerritoryEmployee() {
        return territoryEmployee;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable also writes the class name, which readParcelable below uses to find the
        // creator; a null territory comes back as null.
        dest.writeParcelable(this.territoryEmployee, flags);
    }

    /**
     * Public no-arg constructor; Gson can use it to create the instance.
     */
    public TerritoryEmployeeResponse() {
    }

    protected TerritoryEmployeeResponse(Parcel in) {
        // The nested class's loader is passed so the parcel can find TerritoryEmployee's CREATOR.
        this.territoryEmployee = in.readParcelable(TerritoryEmployee.class.getClassLoader());
    }

    public static final Parcelable.Creator<TerritoryEmployeeResponse> CREATOR = new Parcelable.Creator<TerritoryEmployeeResponse>() {
        @Override
        public TerritoryEmployeeResponse createFromParcel(Parcel source) {
            return new TerritoryEmployeeResponse(source);
        }

        @Override
        public TerritoryEmployeeResponse[] newArray(int size) {
            return new TerritoryEmployeeResponse[size];
        }
    };

    public static class TerritoryEmployee implements Parcelable {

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
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeValue tags the value with its type, so a null oid survives the round trip,
            // which writeLong could not do.
            dest.writeValue(this.oid);
            dest.writeString(this.Name);
        }

        public TerritoryEmployee() {
        }

        protected TerritoryEmployee(Parcel in) {
            // The cast matches the writeValue above; oid and name must be read in the order they
            // were written.
            this.oid = (Long) in.readValue(Long.class.getClassLoader());
            this.Name = in.readString();
        }

        public static final Parcelable.Creator<TerritoryEmployee> CREATOR = new Parcelable.Creator<TerritoryEmployee>() {
            @Override
            public TerritoryEmployee createFromParcel(Parcel source) {
                return new TerritoryEmployee(source);
            }

            @Override
            public TerritoryEmployee[] newArray(int size) {
                return new TerritoryEmployee[size];
            }
        };
    }
}
