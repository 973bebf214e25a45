/*
 * Gson maps a batch row's capitalized keys onto read-only fields; each is boxed or a String, so
 * any absent key reads back as null.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

/**
 * A farm batch in the batches list.
 */
public class FarmBatch {
    @SerializedName("OID") private Long oid;
    /**
     * OID and ID are separate keys, both kept and returned by getOid and getId.
     */
    @SerializedName("ID") private Long id;
    @SerializedName("Title") private String title;
    @SerializedName("EmployeeName") private String employeeName;
    @SerializedName("CreationDate") private String creationDate;

    public Long getOid() {
        return oid;
    }

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getCreationDate() {
        return creationDate;
    }
}
