/*
 * Holds one photo task as Gson fills it from JSON, with each field bound to the key named in its
 * @SerializedName annotation. The object is read-only: there are no setters or constructors, so
 * Gson sets the fields by reflection and callers only read them through the getters. The sender is
 * a nested UserFrom object, and the attached files come as a list of PhotoTaskUploadedFile
 * entries. Any key missing from the JSON leaves its field null, and that includes the numeric,
 * boolean and list fields.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PhotoTaskDetails {

    @SerializedName("OID")
    private Long oid;
    @SerializedName("Subject")
    private String subject;
    @SerializedName("Message")
    private String message;
    @SerializedName("EmployeeOID")
    private Long employeeOid;
    @SerializedName("Name")
    private String name;
    @SerializedName("ObjectOID")
    private Long objectOid;
    /**
     * Filled from the nested "UserFrom" JSON object, so it is null when the payload has no sender.
     */
    @SerializedName("UserFrom")
    private UserFrom userFrom;
    @SerializedName("UserActionOID")
    private Long userActionOid;
    @SerializedName("UserActionName")
    private String userActionName;
    @SerializedName("UserActionCaption")
    private String userActionCaption;
    /**
     * Kept as the raw JSON string; no date parsing happens here.
     */
    @SerializedName("Date")
    private String date;
    /**
     * A boxed Boolean, so it has three states: true, false, or null when the key is absent.
     */
    @SerializedName("IsTaskDone")
    private Boolean isTaskDone;
    /**
     * Null when "Files" is absent. An empty JSON array gives an empty list instead.
     */
    @SerializedName("Files")
    private List<PhotoTaskUploadedFile> files;

    /**
     * @return The oid
     */
    public Long getOid() {
        return oid;
    }

    /**
     * @return The subject
     */
    public String getSubject() {
        return subject;
    }

    /**
     * @return The message
     */
    public String getMessage() {
        return message;
    }

    /**
     * @return The employeeOid
     */
    public Long getEmployeeOid() {
        return employeeOid;
    }

    /**
     * @return The name
     */
    public String getName() {
        return name;
    }

    /**
     * @return The objectOid
     */
    public Long getObjectOid() {
        return objectOid;
    }

    /**
     * @return The userFrom
     */
    public UserFrom getUserFrom() {
        return userFrom;
    }

    /**
     * @return The userActionOid
     */
    public Long getUserActionOid() {
        return userActionOid;
    }

    /**
     * @return The userActionName
     */
    public String getUserActionName() {
        return userActionName;
    }

    /**
     * @return The userActionCaption
     */
    public String getUserActionCaption() {
        return userActionCaption;
    }

    /**
     * @return The date
     */
    public String getDate() {
        return date;
    }

    /**
     * @return The isTaskDone
     */
    public Boolean getTaskDone() {
        // Returns the boxed value unchanged, so a caller that unboxes it must first handle the
        // null case.
        return isTaskDone;
    }

    /**
     * @return The files
     */
    public List<PhotoTaskUploadedFile> getFiles() {
        return files;
    }

}
