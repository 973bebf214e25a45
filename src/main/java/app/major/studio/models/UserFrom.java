package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Employee and status data read from JSON. The status colour stays a raw hex string. Serializable,
 * so ChatMessage can write its sender to a Parcel.
 */
public class UserFrom implements Serializable {

    @SerializedName("EmployeeOID")
    private Long employeeOid;
    @SerializedName("Name")
    private String name;
    @SerializedName("StatusCode")
    private String statusCode;
    @SerializedName("StatusName")
    private String statusName;
    @SerializedName("StatusColorHEX")
    private String statusColorHEX;
    @SerializedName("IsSystemUser")
    private Boolean isSystemUser;
    @SerializedName("UserID")
    private Integer userId;

    public Long getEmployeeOid() {
        return employeeOid;
    }

    public String getName() {
        return name;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getStatusColorHEX() {
        return statusColorHEX;
    }

    /**
     * Returns the boxed value, which is null when the key was absent. Unboxing callers must check
     * first.
     */
    public Boolean getSystemUser() {
        return isSystemUser;
    }

    public Integer getUserId() {
        return userId;
    }
}
