/*
 * Maps one lid entry from JSON with Gson, with a nested Creator, a nested Transition and a GoTo
 * value. It also carries two flags, isBatchProcessing and isChecked, that code sets through
 * setters. Some getters turn null Boolean wrappers into false while others return the wrapper as
 * is, so callers must know which kind they are calling. getName and getAvatarStatusColor read from
 * Creator and return null when it is absent.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

public class Lid {

    @SerializedName("ID")
    private Integer id;

    @SerializedName("OID")
    private Long oid;

    /**
     * Several JSON keys map to differently named fields: Caption becomes title, SubCaption
     * subtitle, and DateTaskUpdate date.
     */
    @SerializedName("Caption")
    private String title;

    @SerializedName("SubCaption")
    private String subtitle;

    @SerializedName("DateTaskUpdate")
    private String date;

    @SerializedName("IsSubscribed")
    private Boolean isSubscribed;

    @SerializedName("IsResponsible")
    private Boolean isResponsible;

    @SerializedName("Creator")
    private Creator creator;

    @SerializedName("GroupName")
    private String group;

    @SerializedName("StatusName")
    private String status;

    @SerializedName("StatusOID")
    private Long statusOid;

    @SerializedName("StatusColorHEX")
    private String statusColor;

    @SerializedName("StatusTextColorHEX")
    private String statusTextColor;

    @SerializedName("DateCreate")
    private String dateCreate;

    @SerializedName("DateStatusUpdate")
    private String dateStatusUpdate;

    /**
     * The key spelling must match the payload exactly, or Gson leaves the field null.
     */
    @SerializedName("IsComplite")
    private Boolean isComplite;

    @SerializedName("Transition")
    private Transition transition;

    @SerializedName("IsNotifyUserMessage")
    private Boolean isNotifyUserMessage;

    @SerializedName("IsNotifyEmail")
    private Boolean isNotifyEmail;

    @SerializedName("HasDinamicParameters")
    private Boolean hasDinamicParameters;

    @SerializedName("IsLead")
    private Boolean isLead;

    /**
     * Public field with the same name as the isDontShowPhoto method; reading the field directly
     * gives the raw wrapper, which may be null.
     */
    @SerializedName("StatusIsDontShowPhoto")
    public Boolean isDontShowPhoto;

    @SerializedName("IsWarningPrice")
    private Boolean isWaringPrice;

    @SerializedName("ExtraInfoName")
    private String extraInfoName;

    /**
     * A primitive long, so a missing ExtraInfoOID key leaves it 0 rather than null.
     */
    @SerializedName("ExtraInfoOID")
    private long extraInfoOID;

    @SerializedName("ExtraInfoColorHEX")
    private String extraInfoColorHEX;

    @SerializedName("ExtraInfoTextColorHEX")
    private String extraInfoTextColorHEX;

    @SerializedName("IsGroupCommitAllow")
    private Boolean isGroupCommitAllow;

    /**
     * These three are public and also have getters; both routes read the same values.
     */
    @SerializedName("TypeQueryOID")
    public Long typeQueryOID;

    @SerializedName("TypeQueryOIDName")
    public String typeQueryOIDName;

    @SerializedName("TypeQueryOIDCode")
    public String typeQueryOIDCode;

    /**
     * These have no SerializedName and are meant to be set by code; Gson would fill them only from
     * keys spelled exactly like the field names.
     */
    private Boolean isBatchProcessing;
    private Boolean isChecked;

    @SerializedName("GoTo")
    private GoTo goTo;

    /**
     * Turns null into false, so a missing IsGroupCommitAllow key reads as not allowed.
     */
    public Boolean isGroupCommitAllow() {
        return isGroupCommitAllow != null
                ? isGroupCommitAllow
                : false;
    }

    public Transition getTransition() {
        return transition;
    }

    public Integer getId() {
        return id;
    }

    public Long getOid() {
        return oid;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDate() {
        return date;
    }

    public Boolean getSubscribed() {
        return isSubscribed;
    }

    public Creator getCreator() {
        return creator;
    }

    public String getGroup() {
        return group;
    }

    public String getStatus() {
        return status;
    }

    public Long getStatusOid() {
        return statusOid;
    }

    public String getStatusColor() {
        return statusColor;
    }

    public String getStatusTextColor() {
        return statusTextColor;
    }

    /**
     * Returns the same field as getResponsible further down; either may return null.
     */
    public Boolean getIsResponsible() {
        return isResponsible;
    }

    public String getDateCreate() {
        return dateCreate;
    }

    public String getDateStatusUpdate() {
        return dateStatusUpdate;
    }

    public Boolean getResponsible() {
        return isResponsible;
    }

    public Boolean getComplite() {
        return isComplite;
    }

    public Boolean getNotifyUserMessage() {
        return isNotifyUserMessage;
    }

    public Boolean getNotifyEmail() {
        return isNotifyEmail;
    }

    public Boolean getHasDinamicParameters() {
        return hasDinamicParameters;
    }

    public Boolean getLead() {
        return isLead;
    }

    public GoTo getGoTo() {
        return goTo;
    }

    public Long getTypeQueryOID() {
        return typeQueryOID;
    }

    public String getTypeQueryOIDName() {
        return typeQueryOIDName;
    }

    public String getTypeQueryOIDCode() {
        return typeQueryOIDCode;
    }

    /**
     * Null-safe, unlike the public field of the same name: a missing key yields false.
     */
    public Boolean isDontShowPhoto() {
        return isDontShowPhoto != null && isDontShowPhoto;
    }

    /**
     * Reads the isWaringPrice field, which is mapped from the IsWarningPrice key; null becomes
     * false.
     */
    public Boolean getIsWarningPrice() {
        return isWaringPrice != null
                ? isWaringPrice
                : false;
    }

    /**
     * False until setIsBatchProcessing is called, since nothing else sets this field in code.
     */
    public Boolean getIsBatchProcessing() {
        return isBatchProcessing != null
                ? isBatchProcessing
                : false;
    }

    public Boolean getIsChecked() {
        return isChecked != null
                ? isChecked
                : false;
    }

    /**
     * Both setters take a primitive, so once set, the field can no longer be null.
     */
    public void setIsBatchProcessing(boolean isBatchProcessing) {
        this.isBatchProcessing = isBatchProcessing;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    /**
     * Creator sub-object. Its OID is a primitive long that defaults to 0 when the key is missing,
     * and its status fields are strings passed through unchanged.
     */
    public static class Creator {

        @SerializedName("OID")
        private long OID;

        @SerializedName("Name")
        private String name;

        @SerializedName("StatusCode")
        private String statusCode;

        @SerializedName("StatusName")
        private String statusName;

        @SerializedName("StatusColorHEX")
        private String statusColorHEX;


        @SerializedName("StatusIsSystemUser")
        private String statusIsSystemUser;

        public long getOID() {
            return OID;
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

        public String getStatusIsSystemUser() {
            return statusIsSystemUser;
        }
    }

    /**
     * Transition sub-object with an id and a name; only the id has a getter, and it returns null
     * when the key was absent.
     */
    public static class Transition {

        @SerializedName("OID")
        private Long oid;

        @SerializedName("Name")
        private String name;

        public Long getOid() {
            if (oid == null) {
                return null;
            }
            return oid;
        }
    }

    /**
     * Returns the creator's name, not a name of the lid itself; null when Creator is missing.
     */
    public String getName() {
        if (creator != null) {
            return creator.getName();
        }

        return null;
    }

    /**
     * Returns the creator's status hex color string; null when Creator is missing.
     */
    public String getAvatarStatusColor() {
        if (creator != null) {
            return creator.getStatusColorHEX();
        }

        return null;
    }

    public String getExtraInfoName() {
        return extraInfoName;
    }

    public String getExtraInfoColorHEX() {
        return extraInfoColorHEX;
    }

    public String getExtraInfoTextColorHEX() {
        return extraInfoTextColorHEX;
    }

    public long getExtraInfoOID() {
        return extraInfoOID;
    }
}
