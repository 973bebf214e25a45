/*
 * Summary data of one task as decoded by Gson: ids, captions, dates kept as raw strings, creator,
 * notification and subscription flags, status, type and upload settings. Most getters hand back
 * the boxed values, so callers see null for missing keys. isROPTask and getFastUploadFileType
 * instead turn a missing value into false or an empty list.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LidTaskInfo {
    @SerializedName("ID")
    private Integer id;
    @SerializedName("OID")
    private Long oid;
    @SerializedName("Caption")
    private String caption;
    @SerializedName("SubCaption")
    private String subCaption;
    /**
     * Dates stay as the server's strings; no parsing happens in this class.
     */
    @SerializedName("DateCreate")
    private String dateCreate;
    @SerializedName("DateStatusUpdate")
    private String dateStatusUpdate;
    @SerializedName("DateTaskUpdate")
    private String dateTaskUpdate;
    @SerializedName("Creator")
    private LidTaskInfoCreator creator;
    @SerializedName("GroupName")
    private String groupName;
    /**
     * The JSON key is "IsShowToDo"; getShowWhatToDo returns it.
     */
    @SerializedName("IsShowToDo")
    private Boolean isShowWhatToDo;
    @SerializedName("IsSubscribed")
    private Boolean subscribed;
    @SerializedName("IsNotifyEmail")
    private Boolean isNotifyEmail;
    @SerializedName("IsNotifyUserMessage")
    private Boolean isNotifyUserMessage;
    @SerializedName("WhatToDo")
    private String whatToDo;
    @SerializedName("StatusOID")
    private Long statusOID;
    @SerializedName("IsLead")
    private Boolean isLead;
    @SerializedName("Type")
    private Type type;
    /**
     * The key is spelled "AssignEmploye" and must stay that way to match the JSON.
     */
    @SerializedName("AssignEmploye")
    private String assignEmployee;
    @SerializedName("IsROPTask")
    private Boolean isROPTask;
    @SerializedName("Warning")
    private String warning;
    @SerializedName("FastUploadFileType")
    private List<Long> fastUploadFileType;

    public Integer getId() {
        return id;
    }

    public Long getOid() {
        return oid;
    }

    public String getCaption() {
        return caption;
    }

    public String getSubCaption() {
        return subCaption;
    }

    public String getDateCreate() {
        return dateCreate;
    }

    public String getDateStatusUpdate() {
        return dateStatusUpdate;
    }

    public String getDateTaskUpdate() {
        return dateTaskUpdate;
    }

    public LidTaskInfoCreator getCreator() {
        return creator;
    }

    public String getGroupName() {
        return groupName;
    }

    public Boolean getSubscribed() {
        return subscribed;
    }

    public Boolean getNotifyEmail() {
        return isNotifyEmail;
    }

    public Boolean getNotifyUserMessage() {
        return isNotifyUserMessage;
    }

    public Boolean getShowWhatToDo() {
        return isShowWhatToDo;
    }

    public Long getStatusOID() {
        return statusOID;
    }

    public Boolean getLead() {
        return isLead;
    }

    public String getWhatToDo() {
        return whatToDo;
    }

    public Type getType() {
        return type;
    }

    public String getAssignEmployee() {
        return assignEmployee;
    }

    /**
     * A missing or null "IsROPTask" counts as false.
     */
    public boolean isROPTask() {
        return isROPTask != null && isROPTask;
    }

    public String getWarning() {
        return warning;
    }

    /**
     * When "FastUploadFileType" is absent a fresh empty list is returned on each call. Items added
     * to that list are not kept in this object, but the decoded list, when present, is returned
     * directly.
     */
    public List<Long> getFastUploadFileType() {
        if (fastUploadFileType == null) {
            return new ArrayList<>();
        }

        return fastUploadFileType;
    }

    /**
     * The task type reference with its id, display name and code.
     */
    public static class Type {
        @SerializedName("OID")
        private Long oid;
        @SerializedName("Name")
        private String name;
        @SerializedName("Code")
        private String code;

        public Long getOid() {
            return oid;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }
    }
}
