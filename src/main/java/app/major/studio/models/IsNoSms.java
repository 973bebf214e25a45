/*
 * SMS counterpart of the email opt-out model. Value maps by its field name, and the reason id and
 * note map from LastReasonOID and LastReasonNotes. Only the three-argument constructor is
 * declared.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

public class IsNoSms {
    private Boolean Value;
    @SerializedName("LastReasonOID")
    private Long reasonOID;
    @SerializedName("LastReasonNotes")
    private String note;

    public IsNoSms(Boolean value, Long reasonOID, String note) {
        Value = value;
        this.reasonOID = reasonOID;
        this.note = note;
    }

    public Boolean getValue() {
        return Value;
    }

    public Long getReasonOID() {
        return reasonOID;
    }

    public String getNote() {
        return note;
    }
}
