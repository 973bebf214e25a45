/*
 * Gson model of one task record: its id, done flag, raw date, object id, the user action with name
 * and caption, and a subject, message and sender. It has no setters or constructor, so only
 * deserialization fills the fields.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

public class PhotoTask {

    @SerializedName("OID")
    private Long oid;
    @SerializedName("isTaskDone")
    private Boolean isTaskDone;
    /**
     * Kept as the raw JSON string; no parsing happens here.
     */
    @SerializedName("Date")
    private String date;
    @SerializedName("ObjectOID")
    private Long objectOid;
    @SerializedName("UserActionOID")
    private Long userActionOid;
    @SerializedName("UserActionName")
    private String userActionName;
    @SerializedName("UserActionCaption")
    private String userActionCaption;
    @SerializedName("Subject")
    private String subject;
    @SerializedName("Message")
    private String message;
    @SerializedName("UserFrom")
    private UserFrom userFrom;

    public Long getOid() {
        return oid;
    }

    public String getSubject() {
        return subject;
    }

    public String getMessage() {
        return message;
    }

    public UserFrom getUserFrom() {
        return userFrom;
    }

    public Long getUserActionOid() {
        return userActionOid;
    }

    public String getUserActionName() {
        return userActionName;
    }

    public String getUserActionCaption() {
        return userActionCaption;
    }

    public String getDate() {
        return date;
    }

    public Long getObjectOid() {
        return objectOid;
    }

    /**
     * Boxed isTaskDone, so it is null when the key is absent.
     */
    public Boolean getTaskDone() {
        return isTaskDone;
    }
}
