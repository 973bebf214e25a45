/*
 * Email opt-out flag together with the last reason id and its note. Value has no SerializedName,
 * so Gson maps it from a key spelled Value. The empty constructor gives Gson a plain instance to
 * fill, and the three-argument constructor builds one in code.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

public class IsNoEmail {
    private Boolean Value;
    @SerializedName("LastReasonOID")
    private Long reasonOID;
    @SerializedName("LastReasonNotes")
    private String note;

    public IsNoEmail(){}
    public IsNoEmail(Boolean value, Long reasonOID, String note) {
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
