/*
 * Gson-mapped client email entry with a type code and name, the address, a main flag, notes and
 * two reason strings, reported as EMAIL_ITEM. Every field has a getter and a setter, and nothing
 * links them, so typeCode and typeName can be set to values that disagree.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

public class ClientEmail implements ClientInfoItem {
    @SerializedName("TypeCode") private String typeCode;
    @SerializedName("TypeName") private String typeName;
    @SerializedName("Email") private String email;
    /**
     * The flag is boxed; getMain returns null when the key is absent.
     */
    @SerializedName("IsMain") private Boolean isMain;
    @SerializedName("Notes") private String notes;
    @SerializedName("ChangeReason") private String changeReason;
    /**
     * The two reason strings are stored separately, and no method copies one into the other.
     */
    @SerializedName("LastReason") private String lastReason;

    public String getTypeCode() {
        return typeCode;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getEmail() {
        return email;
    }

    public Boolean getMain() {
        return isMain;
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

    /**
     * Always EMAIL_ITEM (2).
     */
    @Override
    public Integer getType() {
        return EMAIL_ITEM;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMain(Boolean main) {
        isMain = main;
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
}
