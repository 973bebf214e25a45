/*
 * A Gson-mapped, read-only record of an employee: id, name, status code, name and colour, sort
 * order, colour name, system-user flag and nearest schedule text. Boxed types leave any absent key
 * as null, and with no setters, values come only from JSON.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class Creator {

    @SerializedName("EmployeeOID")
    private Long employeeOID;
    @SerializedName("EmployeeName")
    private String employeeName;
    @SerializedName("StatusCode")
    private String statusCode;
    @SerializedName("StatusName")
    private String statusName;
    @SerializedName("SortOrder")
    private Integer sortOrder;
    @SerializedName("StatusColorHEX")
    private String statusColorHEX;
    @SerializedName("ColorName")
    private String colorName;
    @SerializedName("IsSystemUser")
    private Boolean isSystemUser;
    /**
     * This key is spelled NearestScheduleInfo, while ClientWant.Author reads NearestSheduleInfo.
     * Each class fills only from its own exact spelling.
     */
    @SerializedName("NearestScheduleInfo")
    private String nearestScheduleInfo;

    public Long getEmployeeOID() {
        return employeeOID;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusName() {
        return statusName;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public String getStatusColorHEX() {
        return statusColorHEX;
    }

    public String getColorName() {
        return colorName;
    }

    public Boolean getSystemUser() {
        return isSystemUser;
    }

    public String getNearestScheduleInfo() {
        return nearestScheduleInfo;
    }
}
