/*
 * Holds the oid, number and name Gson reads from the "OID", "Number" and "Name" keys. Each getter
 * returns its field, or null when the key was missing.
 */
package app.major.studio.api.response;

import com.google.gson.annotations.SerializedName;

public class InfoByBarcodeResponse {

    @SerializedName("OID")
    private Long   oid;

    @SerializedName("Number")
    private String number;

    @SerializedName("Name")
    private String name;

    public Long getOid() {
        return this.oid;
    }

    public String getNumber() {
        return this.number;
    }

    public String getName() {
        return this.name;
    }
}
