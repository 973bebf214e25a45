/*
 * Compact employee record parsed by Gson: the id, the display name, the status as code, name and
 * hex colour, and whether the employee is a system user. Every field is read-only and null when
 * missing, including the boxed Boolean that getSystemUser returns.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

public class EmployeeShort {

    @SerializedName("OID")
    private Long oid;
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

    public Long getOid() {
        return oid;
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

    public Boolean getSystemUser() {
        return isSystemUser;
    }
}
