/*
 * Describes one employee as Gson decodes it: ids, names, position, colour values, sort order,
 * schedule text, a system-user flag and a list of Phone entries. Every field is a boxed or
 * reference type, so each getter can return null when its JSON key is missing. No default is
 * applied anywhere.
 */
package app.major.studio.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmployeeResponse {

    /**
     * Starts as null and stays null when "Phones" is absent, so check it before iterating.
     */
    @SerializedName("Phones")
    private List<Phone> phones = null;
    @SerializedName("Code")
    private String code;
    @SerializedName("ColorName")
    private String colorName;
    @SerializedName("Name")
    private String name;
    @SerializedName("SortOrder")
    private Integer sortOrder;
    @SerializedName("ColorHEX")
    private String colorHEX;
    @SerializedName("IsSystemUser")
    private Boolean isSystemUser;
    @SerializedName("EmployeeOID")
    private Long employeeOID;
    @SerializedName("EmployeeName")
    private String employeeName;
    @SerializedName("NearestSheduleInfo")
    private String nearestSheduleInfo;
    @SerializedName("HrPositionName")
    private String hrPositionName;

    public String getHrPositionName() {
        return hrPositionName;
    }

    public List<Phone> getPhones() {
        return phones;
    }

    public String getCode() {
        return code;
    }

    public String getColorName() {
        return colorName;
    }

    public String getName() {
        return name;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public String getColorHEX() {
        return colorHEX;
    }

    /**
     * Returns the boxed flag, which is null when the key is missing. Compare it with Boolean.TRUE
     * instead of unboxing it.
     */
    public Boolean getSystemUser() {
        return isSystemUser;
    }

    public Long getEmployeeOID() {
        return employeeOID;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getNearestSheduleInfo() {
        return nearestSheduleInfo;
    }

    /**
     * One phone number with its type code, type name and extension, each kept as the raw string
     * from JSON.
     */
    public static class Phone {

        @SerializedName("Number")
        private String number;
        @SerializedName("TypeCode")
        private String typeCode;
        @SerializedName("TypeName")
        private String typeName;
        @SerializedName("Extension")
        private String extension;

        public String getNumber() {
            return number;
        }

        public String getTypeCode() {
            return typeCode;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getExtension() {
            return extension;
        }
    }

}
