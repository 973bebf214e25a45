/*
 * Wraps the creator's OID from an instruction's "Creator" JSON object.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

public class InstructionCreator {
    @SerializedName("OID")
    private Long OID;

    public Long getOID() {
        return OID;
    }
}
