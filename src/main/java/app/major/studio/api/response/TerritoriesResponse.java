/*
 * Territory entry holding an oid and a full name.
 */
package app.major.studio.api.response;

import com.google.gson.annotations.SerializedName;

public class TerritoriesResponse {

    @SerializedName("OID")
    private Long oid;

    @SerializedName("FullName")
    private String fullName;

    public Long getOid() {
        return oid;
    }

    public String getFullName() {
        return fullName;
    }

    /**
     * Formats both fields; oid 5 and name "North" give TerritoriesResponse{oid=5,
     * fullName='North'}.
     */
    @Override
    public String toString() {
        return "TerritoriesResponse{" +
                "oid=" + oid +
                ", fullName='" + fullName + '\'' +
                '}';
    }
}
