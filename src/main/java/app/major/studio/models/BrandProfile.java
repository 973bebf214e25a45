/*
 * Read-only pair of a brand's OID and Name, filled in by Gson from the JSON keys of the same
 * names.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

public class BrandProfile {
    @SerializedName("OID")
    private Long  oid;
    @SerializedName("Name")
    private  String name;

    public Long getOid() {
        return oid;
    }

    public String getName() {
        return name;
    }
}
