/*
 * Gson-mapped client phone entry with the number, main and owner flags, a type name and code,
 * notes and two reason strings, reported as PHONE_ITEM. It matches ClientEmail's fields apart from
 * the owner flag. Each field has a getter and a setter, and the number is not validated.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

public class ClientPhone implements ClientInfoItem {
    @SerializedName("Phone") private String phone;
    /**
     * Both flags are boxed. getMain and getOwner return null when a key is absent, and unboxing
     * that null would throw a NullPointerException.
     */
    @SerializedName("IsMain") private Boolean isMain;
    @SerializedName("IsOwner") private Boolean isOwner;
    @SerializedName("TypeName") private String typeName;
    @SerializedName("TypeCode") private String typeCode;
    @SerializedName("Notes") private String notes;
    /**
     * The two reason strings are set independently; nothing here copies one into the other.
     */
    @SerializedName("LastReason") private String lastReason;
    @SerializedName("ChangeReason") private String changeReason;

    public String getPhone() {
        return phone;
    }

    public Boolean getMain() {
        return isMain;
    }

    public Boolean getOwner() {
        return isOwner;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getNotes() {
        return notes;
    }

    public String getLastReason() {
        return lastReason;
    }

    public String getChangeReason() {
        return changeReason;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setMain(Boolean main) {
        isMain = main;
    }

    public void setOwner(Boolean owner) {
        isOwner = owner;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setLastReason(String lastReason) {
        this.lastReason = lastReason;
    }

    public void setChangeReason(String changeReason) {
        this.changeReason = changeReason;
    }

    /**
     * Always PHONE_ITEM (1).
     */
    @Override
    public Integer getType() {
        return PHONE_ITEM;
    }
}
