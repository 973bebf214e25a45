/*
 * Full employee record read from JSON by Gson and exposed only through getters, so each field
 * stays null when its key is absent. It uses the same keys as Employee for the shared fields, but
 * maps MiddleName, Surname, Name and Petronimic to separate fields. It adds UserID, YearsWorked,
 * IsSystemUser and a Phones list of EmployeePhone, and has no cars list.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmployeeDetails {

    @SerializedName("OID")
    private Long oid;
    @SerializedName("UserID")
    private Integer userId;
    @SerializedName("MiddleName")
    private String middleName;
    @SerializedName("Surname")
    private String surname;
    @SerializedName("Name")
    private String name;
    /**
     * Bound to the key spelled Petronimic, so renaming the field changes nothing, but changing the
     * annotation would stop it being filled.
     */
    @SerializedName("Petronimic")
    private String patronymic;
    @SerializedName("StatusName")
    private String status;
    @SerializedName("StatusColorHEX")
    private String statusColor;
    @SerializedName("NearestSheduleInfo")
    private String nearestSheduleInfo;
    @SerializedName("Email")
    private String email;
    @SerializedName("MobilePhone")
    private String mobilePhone;
    @SerializedName("BirthDate")
    private String birthDate;
    @SerializedName("TerritoryShortName")
    private String territoryShortName;
    @SerializedName("PositionName")
    private String positionName;
    @SerializedName("Territory")
    private String territory;
    @SerializedName("Seniority")
    private Integer seniority;
    @SerializedName("YearsWorked")
    private Integer yearsWorked;
    /**
     * These are boxed Booleans, so getSystemUser and getBoss return null when the key is missing,
     * and unboxing them in a condition then throws NullPointerException.
     */
    @SerializedName("IsSystemUser")
    private Boolean isSystemUser;
    @SerializedName("IsBoss")
    private Boolean isBoss;
    @SerializedName("DepartOID")
    private Long departOid;
    @SerializedName("DepartOIDCalcName")
    private String departOidCalcName;
    @SerializedName("DepartOIDShortName")
    private String departOidShortName;
    /**
     * Stays null, not empty, when the JSON has no Phones key.
     */
    @SerializedName("Phones")
    private List<EmployeePhone> phones;

    public Long getOid() {
        return oid;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getSurname() {
        return surname;
    }

    public String getName() {
        return name;
    }

    public String getPatronymic() {
        return patronymic;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusColor() {
        return statusColor;
    }

    public String getNearestSheduleInfo() {
        return nearestSheduleInfo;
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

    public String getPositionName() {
        return positionName;
    }

    public String getTerritory() {
        return territory;
    }

    public Integer getSeniority() {
        return seniority;
    }

    public Integer getYearsWorked() {
        return yearsWorked;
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

    public String getDepartOidShortName() {
        return departOidShortName;
    }

    public List<EmployeePhone> getPhones() {
        return phones;
    }

    public Integer getUserId() {
        return userId;
    }

    public Boolean getSystemUser() {
        return isSystemUser;
    }
}
