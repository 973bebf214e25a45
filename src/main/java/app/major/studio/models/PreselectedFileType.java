/*
 * Maps the DefObjectFilesTypeOID and DefObjectFilesTypeName JSON keys to a read-only OID and name
 * pair.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

public class PreselectedFileType {

    @SerializedName("DefObjectFilesTypeOID")
    private Long oid;
    @SerializedName("DefObjectFilesTypeName")
    private String name;

    /**
     * @return The oid
     */
    public Long getOid() {
        return oid;
    }

    /**
     * @return The name
     */
    public String getName() {
        return name;
    }

}
