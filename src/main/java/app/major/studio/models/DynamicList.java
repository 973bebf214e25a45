/*
 * Gson model of one row in a DynamicBaseList. It holds the OID and employeeOID, group name,
 * caption, sub-caption, badge text and date as strings, a nextMethod string, and the two flags
 * isReadCardOpen and isWriteCardOpen.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

public class DynamicList {

    @SerializedName("OID")
    private Long OID;

    @SerializedName("employeeOID")
    private Long employeeOID;

    @SerializedName("groupName")
    private String groupName;

    @SerializedName("caption")
    private String caption;

    @SerializedName("subCaption")
    private String subCaption;

    @SerializedName("badgeText")
    private String badgeText;

    /**
     * The date is kept as the raw JSON string; nothing here parses it or checks its format.
     */
    @SerializedName("date")
    private String date;

    @SerializedName("nextMethod")
    private String nextMethod;

    /**
     * Both card flags are boxed Boolean and stay null when their key is absent, so a caller must
     * null-check them before using them in a condition.
     */
    @SerializedName("isReadCardOpen")
    private Boolean isReadCardOpen;

    @SerializedName("isWriteCardOpen")
    private Boolean isWriteCardOpen;

    public Long getOID() {
        return OID;
    }
    public String getGroupName() {
        return groupName;
    }
    public String getCaption() {
        return caption;
    }
    public String getSubCaption() {
        return subCaption;
    }
    public String getBadgeText(){
        return badgeText;
    }
    public String getDate(){
        return date;
    }
    public Long getEmployeeOID() {
        return employeeOID;
    }
    public String getNextMethod() {
        return nextMethod;
    }
    public Boolean getIsReadCardOpen() {
        return isReadCardOpen;
    }
    public Boolean getIsWriteCardOpen() {
        return isWriteCardOpen;
    }
}
