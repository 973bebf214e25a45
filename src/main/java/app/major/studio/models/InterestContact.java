/*
 * Maps one contact entry from JSON with Gson. It carries scalar ids and flags, two EmployeeShort
 * references for performer and author, a Purpose, a nested Type and a list of CalendarContactNote.
 * The date and next-date fields stay as raw strings and are not parsed or checked against each
 * other. The Boolean getters return the wrapper as it is, which may be null, except
 * isAllowUseActionMenu, which turns null into false.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InterestContact {

    @SerializedName("OID")
    private Long oid;

    @SerializedName("ParentType")
    private String parentType;

    /**
     * Paired with parentType as a type string plus an id; no set of allowed type values is checked
     * here.
     */
    @SerializedName("ParentOID")
    private Long parentOid;

    @SerializedName("ClientOID")
    private Long clientOid;

    @SerializedName("Type")
    private Type type;

    @SerializedName("CreateDate")
    private String createDate;

    @SerializedName("CloseDate")
    private String closeDate;

    @SerializedName("Performer")
    private EmployeeShort performer;

    @SerializedName("Author")
    private EmployeeShort author;

    @SerializedName("Notes")
    private String notes;

    @SerializedName("NextDateFrom")
    private String nextDateFrom;

    @SerializedName("NextDateTo")
    private String nextDateTo;

    /**
     * Kept as the server sends it; nothing here derives it from nextDateFrom and nextDateTo.
     */
    @SerializedName("NextDateDiff")
    private String nextDateDiff;

    @SerializedName("NextContactReason")
    private String nextContactReason;

    @SerializedName("IsTooLate")
    private Boolean isTooLate;

    @SerializedName("IsHasCall")
    private Boolean hasCall;

    @SerializedName("IsTD")
    private Boolean isTD;

    @SerializedName("IsFromMobile")
    private Boolean isFromMobile;

    @SerializedName("IsEvent")
    private Boolean isEvent;

    @SerializedName("Purpose")
    private Purpose purpose;

    /**
     * Left null when the key is absent; no empty list is put in its place.
     */
    @SerializedName("ContactNotes")
    private List<CalendarContactNote> contactNotes;

    @SerializedName("IsAllowUseActionMenu")
    private Boolean isAllowUseActionMenu;

    public Long getOid() {
        return oid;
    }

    public Type getType() {
        return type;
    }

    public String getParentType() {
        return parentType;
    }

    public Long getParentOid() {
        return parentOid;
    }

    public Long getClientOid() {
        return clientOid;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCloseDate() {
        return closeDate;
    }

    public EmployeeShort getPerformer() {
        return performer;
    }

    public EmployeeShort getAuthor() {
        return author;
    }

    public String getNotes() {
        return notes;
    }

    public String getNextDateFrom() {
        return nextDateFrom;
    }

    public String getNextDateTo() {
        return nextDateTo;
    }

    public String getNextDateDiff() {
        return nextDateDiff;
    }

    public String getNextContactReason() {
        return nextContactReason;
    }

    /**
     * Returns the wrapper unchanged, so unboxing it directly throws a NullPointerException when
     * the key was missing. The same holds for the Boolean getters below, except
     * isAllowUseActionMenu.
     */
    public Boolean getTooLate() {
        return isTooLate;
    }

    public Boolean getHasCall() {
        return hasCall;
    }

    public Boolean getTD() {
        return isTD;
    }

    public Boolean getEvent() {
        return isEvent;
    }

    public Boolean getFromMobile() {
        return isFromMobile;
    }

    public Purpose getPurpose() {
        return purpose;
    }

    public List<CalendarContactNote> getContactNotes() {
        return contactNotes;
    }

    /**
     * Null-safe: an absent or null IsAllowUseActionMenu key yields false.
     */
    public boolean isAllowUseActionMenu() {
        return isAllowUseActionMenu != null && isAllowUseActionMenu;
    }

    /**
     * Holds the contact type sub-object: an id, a name, a code and a color string, all read only
     * through getters.
     */
    public class Type {

        @SerializedName("OID")
        private Long oid;

        @SerializedName("Name")
        private String name;

        @SerializedName("Code")
        private String code;

        @SerializedName("Color")
        private String color;

        public Long getOid() {
            return oid;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public String getColor() {
            return color;
        }
    }
}
