/*
 * Holds the current user's employee profile as Gson reads it from JSON. It covers personal
 * details, department, position, contact data, territory, linked brand profiles, phone entries and
 * a flag for changing the photo. Each field maps to the JSON key in its annotation, and there are
 * no setters. Every getter returns its field unchanged, which may be null, except
 * isAllowChangePhoto, which turns a missing flag into false.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Profile {

    @SerializedName("Company")
    private String company;
    /**
     * Arrives as an Integer, while the employee, department and territory OIDs are Long. Code that
     * compares these identifiers needs to keep that difference in mind.
     */
    @SerializedName("UserID")
    private Integer userId;
    @SerializedName("Brand")
    private List<BrandProfile> brands;
    /**
     * The JSON key is spelled "NearestSheduleInfo", and the field keeps that spelling.
     */
    @SerializedName("NearestSheduleInfo")
    private String nearestSheduleInfo;
    @SerializedName("YearsWorked")
    private Integer yearsWorked;
    /**
     * Filled from the "StatusName" key, which holds a display name rather than a code.
     */
    @SerializedName("StatusName")
    private String status;
    @SerializedName("EmployeeOID")
    private Long employeeOid;
    @SerializedName("FirstName")
    private String firstName;
    @SerializedName("LastName")
    private String lastName;
    /**
     * The key and field both use the spelling "Petronimic", so Gson only binds it when the server
     * sends that exact key.
     */
    @SerializedName("Petronimic")
    private String petronimic;
    @SerializedName("BirthDate")
    private String birthDate;
    @SerializedName("Email")
    private String email;
    /**
     * The "Phones" array becomes a list of EmployeePhone. This is separate from the single
     * MobilePhone string, and it is null when the key is absent.
     */
    @SerializedName("Phones")
    private List<EmployeePhone> phones;
    @SerializedName("MobilePhone")
    private String mobilePhone;
    @SerializedName("DepartOID")
    private Long departOid;
    @SerializedName("DepartOIDCalcName")
    private String departOidCalcName;
    @SerializedName("DepartOIDShortName")
    private String departOidShortName;
    @SerializedName("Position")
    private String position;
    @SerializedName("RecoveryPhone")
    private String recoveryPhone;
    @SerializedName("KPPhone")
    private String kpPhone;
    @SerializedName("KPEmail")
    private String kpEmail;
    @SerializedName("UserKey")
    private String userKey;
    @SerializedName("BarCode")
    private String barCode;
    @SerializedName("TerritoryOID")
    private Long territoryOid;
    @SerializedName("TerritoryName")
    private String territoryName;
    /**
     * Unlike the other keys, this one starts with a lowercase letter, and Gson matching is case
     * sensitive.
     */
    @SerializedName("isAllowChangePhoto")
    private Boolean isAllowChangePhoto;
    /**
     * Kept as the raw string from the JSON, without any date parsing.
     */
    @SerializedName("LastDateUpdate")
    private String lastDateUpdate;


    public String getCompany() {
        return company;
    }

    public List<BrandProfile> getBrands() {
        return brands;
    }

    public String getNearestSheduleInfo() {
        return nearestSheduleInfo;
    }

    public Integer getYearsWorked() {
        return yearsWorked;
    }

    public String getStatus() {
        return status;
    }

    public Long getEmployeeOid() {
        return employeeOid;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPetronimic() {
        return petronimic;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getEmail() {
        return email;
    }

    public String getRecoveryPhone() {
        return recoveryPhone;
    }

    public String getKpPhone() {
        return kpPhone;
    }

    public String getKpEmail() {
        return kpEmail;
    }

    public String getLastDateUpdate() {
        return lastDateUpdate;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public Long getDepartOid() {
        return departOid;
    }

    public String getDepartOidCalcName() {
        return departOidCalcName;
    }

    public String getDepartOidShortName() {
        return departOidShortName;
    }

    public String getPosition() {
        return position;
    }

    public String getUserKey() {
        return userKey;
    }

    public String getBarCode() {
        return barCode;
    }

    public Integer getUserId() {
        return userId;
    }

    public List<EmployeePhone> getPhones() {
        return phones;
    }

    public Long getTerritoryOid() {
        return territoryOid;
    }

    public String getTerritoryName() {
        return territoryName;
    }

    /**
     * Unboxes the flag and treats null as false. Absent gives false, explicit false gives false,
     * and only an explicit true returns true.
     */
    public boolean isAllowChangePhoto() {
        return isAllowChangePhoto != null && isAllowChangePhoto;
    }
}
