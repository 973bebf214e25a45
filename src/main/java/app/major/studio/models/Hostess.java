/*
 * Gives an employee entry read from JSON: identity, system-user flag, display color, status,
 * nearest schedule text, and nested department, position and employment objects.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

public class Hostess {
    @SerializedName("OID")
    private Long oid;
    @SerializedName("Name")
    private String name;
    @SerializedName("IsSystemUser")
    private Boolean isSystemUser;
    /**
     * The color is given both as a HEX string and as a name; nothing here converts or checks
     * either one.
     */
    @SerializedName("ColorHEX")
    private String colorHEX;
    @SerializedName("ColorName")
    private String colorName;
    @SerializedName("StatusName")
    private String statusName;
    @SerializedName("StatusCode")
    private String statusCode;
    /**
     * The key is spelled "NearestSheduleInfo" and must keep that spelling to match the JSON.
     */
    @SerializedName("NearestSheduleInfo")
    private String nearestSheduleInfo;
    @SerializedName("Depart")
    private HostessDepartment department;
    @SerializedName("Position")
    private HostessPosition position;
    @SerializedName("Employment")
    private HostessEmployment employment;

    public Long getOid() {
        return oid;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the raw Boolean, which may be null when the JSON omits it.
     */
    public Boolean getSystemUser() {
        return isSystemUser;
    }

    public String getColorHEX() {
        return colorHEX;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getColorName() {
        return colorName;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getNearestSheduleInfo() {
        return nearestSheduleInfo;
    }

    public HostessDepartment getDepartment() {
        return department;
    }

    public HostessPosition getPosition() {
        return position;
    }

    public HostessEmployment getEmployment() {
        return employment;
    }
}
