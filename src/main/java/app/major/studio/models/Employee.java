/*
 * Employee summary that Gson fills from the JSON keys in the annotations, or that the public
 * constructor fills partly, and that moves between Android components as a Parcelable.
 * writeToParcel and the protected Parcel constructor form a pair that must handle the same
 * seventeen fields in exactly the same order with matching methods, so a new field goes at the
 * same place in both. Boxed numbers and the Boolean use writeValue and readValue so that null
 * survives the round trip.
 */
package app.major.studio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Employee implements Parcelable {

    @SerializedName("OID")
    private Long oid;
    /**
     * Filled from the MiddleName key, not a Name key, and returned by getName.
     */
    @SerializedName("MiddleName")
    private String name;
    @SerializedName("StatusName")
    private String status;
    @SerializedName("StatusColorHEX")
    private String statusColor;
    /**
     * Holds the NearestSheduleInfo text; the public constructor sets it directly as time.
     */
    @SerializedName("NearestSheduleInfo")
    private String time;
    @SerializedName("Email")
    private String email;
    @SerializedName("MobilePhone")
    private String mobilePhone;
    @SerializedName("BirthDate")
    private String birthDate;
    @SerializedName("TerritoryShortName")
    private String territoryShortName;
    /**
     * The three tag fields are filled from PositionName, Territory and DepartOIDShortName.
     */
    @SerializedName("PositionName")
    private String tagPosition;
    @SerializedName("Territory")
    private String tagLocation;
    @SerializedName("Seniority")
    private Integer seniority;
    @SerializedName("IsBoss")
    private Boolean isBoss;
    @SerializedName("DepartOID")
    private Long departOid;
    @SerializedName("DepartOIDCalcName")
    private String departOidCalcName;
    @SerializedName("DepartOIDShortName")
    private String tagDepartment;
    @SerializedName("Car")
    private List<EmployeeCar> cars;

    /**
     * Sets only oid, name, time and tagPosition; every other field, cars included, stays null
     * until Gson or a parcel fills it.
     */
    public Employee(Long oid, String name, String time, String tagPosition) {
        this.oid = oid;
        this.name = name;
        this.time = time;
        this.tagPosition = tagPosition;
    }

    public Long getOid() {
        return oid;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusColor() {
        return statusColor;
    }

    public String getTime() {
        return time;
    }

    public String getEmail() {
        return email;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getTerritoryShortName() {
        return territoryShortName;
    }

    public String getTagPosition() {
        return tagPosition;
    }

    public String getTagLocation() {
        return tagLocation;
    }

    public Integer getSeniority() {
        return seniority;
    }

    public Boolean getBoss() {
        return isBoss;
    }

    public Long getDepartOid() {
        return departOid;
    }

    public String getDepartOidCalcName() {
        return departOidCalcName;
    }

    public String getTagDepartment() {
        return tagDepartment;
    }

    public List<EmployeeCar> getCars() {
        return cars;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.oid);
        dest.writeString(this.name);
        dest.writeString(this.status);
        dest.writeString(this.statusColor);
        dest.writeString(this.time);
        dest.writeString(this.email);
        dest.writeString(this.mobilePhone);
        dest.writeString(this.birthDate);
        dest.writeString(this.territoryShortName);
        dest.writeString(this.tagPosition);
        dest.writeString(this.tagLocation);
        dest.writeValue(this.seniority);
        dest.writeValue(this.isBoss);
        dest.writeValue(this.departOid);
        dest.writeString(this.departOidCalcName);
        dest.writeString(this.tagDepartment);
        // Written last, so the constructor reads it last; moving it breaks every read after it.
        dest.writeList(this.cars);
    }

    protected Employee(Parcel in) {
        this.oid = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.status = in.readString();
        this.statusColor = in.readString();
        this.time = in.readString();
        this.email = in.readString();
        this.mobilePhone = in.readString();
        this.birthDate = in.readString();
        this.territoryShortName = in.readString();
        this.tagPosition = in.readString();
        this.tagLocation = in.readString();
        // Each cast must match the type written: Integer for seniority, Boolean for isBoss and
        // Long for departOid, otherwise the read throws ClassCastException.
        this.seniority = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isBoss = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.departOid = (Long) in.readValue(Long.class.getClassLoader());
        this.departOidCalcName = in.readString();
        this.tagDepartment = in.readString();
        // A fresh list is created before readList fills it, so cars is never null after
        // unparcelling.
        this.cars = new ArrayList<EmployeeCar>();
        in.readList(this.cars, EmployeeCar.class.getClassLoader());
    }

    /**
     * Lets Parcel and Bundle rebuild Employee objects and arrays of them.
     */
    public static final Parcelable.Creator<Employee> CREATOR = new Parcelable.Creator<Employee>() {
        @Override
        public Employee createFromParcel(Parcel source) {
            return new Employee(source);
        }

        @Override
        public Employee[] newArray(int size) {
            return new Employee[size];
        }
    };
}
