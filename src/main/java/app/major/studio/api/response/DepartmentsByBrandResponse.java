/*
 * Wraps the single "Depart" object of a reply in a DepartmentEmployee and makes both levels
 * Parcelable. The outer class writes only the nested object. The inner class writes its nullable
 * OID with writeValue and then the full and short names. Each Parcel constructor reads in exactly
 * the order its writeToParcel writes, so a change to one side needs the same change on the other.
 * The no-argument constructors allow creation without a Parcel.
 */
package app.major.studio.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DepartmentsByBrandResponse implements Parcelable {

    @SerializedName("Depart")
    private DepartmentEmployee departmentEmployee;

    public DepartmentEmployee getDepartmentEmployee() {
        return departmentEmployee;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The payload is only the nested object; a null departmentEmployee is written as null and
        // read back as null.
        dest.writeParcelable(departmentEmployee, flags);
    }

    public DepartmentsByBrandResponse() {
    }

    protected DepartmentsByBrandResponse(Parcel in) {
        // The nested class loader is passed so DepartmentEmployee can be rebuilt; this must match
        // the single write above.
        departmentEmployee = in.readParcelable(DepartmentEmployee.class.getClassLoader());
    }

    public static final Creator<DepartmentsByBrandResponse> CREATOR = new Creator<DepartmentsByBrandResponse>() {
        @Override
        public DepartmentsByBrandResponse createFromParcel(Parcel in) {
            return new DepartmentsByBrandResponse(in);
        }

        @Override
        public DepartmentsByBrandResponse[] newArray(int size) {
            return new DepartmentsByBrandResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public static class DepartmentEmployee implements Parcelable {
        @SerializedName("OID")
        private Long oid;

        @SerializedName("FullName")
        private String fullName;

        @SerializedName("ShortName")
        private String shortName;

        public Long getOid() {
            return oid;
        }

        public String getFullName() {
            return fullName;
        }

        public String getShortName() {
            return shortName;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeValue stores a type tag with the value, so a null oid round-trips without a
            // presence byte; the strings then follow as full name, then short name.
            dest.writeValue(oid);
            dest.writeString(fullName);
            dest.writeString(shortName);
        }

        public DepartmentEmployee() {
        }

        protected DepartmentEmployee(Parcel in) {
            // Reads in the same order as writeToParcel, and the cast to Long matches the tagged
            // value that writeValue wrote.
            oid = (Long) in.readValue(Long.class.getClassLoader());
            fullName = in.readString();
            shortName = in.readString();
        }

        public static final Creator<DepartmentEmployee> CREATOR = new Creator<DepartmentEmployee>() {
            @Override
            public DepartmentEmployee createFromParcel(Parcel in) {
                return new DepartmentEmployee(in);
            }

            @Override
            public DepartmentEmployee[] newArray(int size) {
                return new DepartmentEmployee[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }

}
