/*
 * Describes one instruction document in a list, as read from JSON: type, name, purpose, OID,
 * creator, creator name, a new-document flag and a date. Several field names differ from their
 * JSON keys.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

public class Instruction {

    /**
     * The JSON "Type" object is stored in the field called name and returned by getGroupName.
     */
    @SerializedName("Type")
    private InstructionType name;
    @SerializedName("Name")
    private String caption;
    @SerializedName("Purpose")
    private String subCaption;
    @SerializedName("OID")
    private Long OID;
    /**
     * Although the field is named employeeCreatorOID, it holds the whole "Creator" object and not
     * a number.
     */
    @SerializedName("Creator")
    private InstructionCreator employeeCreatorOID;
    @SerializedName("EmployeeCreatorName")
    private String employeeCreatorName;
    @SerializedName("IsNewDoc")
    private Boolean isNewDoc;
    /**
     * The date is kept as the raw JSON string and is not parsed.
     */
    @SerializedName("Date")
    private String createDate;

    public Long getOID() {
        return OID;
    }

    public InstructionType getGroupName() {
        return name;
    }

    public String getCaption() {
        return caption;
    }

    public String getSubCaption() {
        return subCaption;
    }

    public String getCreateDate() {
        return createDate;
    }

    public InstructionCreator getEmployeeCreatorOID() {
        return employeeCreatorOID;
    }

    public String getEmployeeCreatorName() {
        return employeeCreatorName;
    }

    public Boolean getIsNewDoc() {
        return isNewDoc;
    }
}
