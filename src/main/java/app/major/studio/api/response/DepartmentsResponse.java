/*
 * Describes one department: its OID, short name and the OID of its territory, each null when the
 * key is missing.
 */
package app.major.studio.api.response;

import com.google.gson.annotations.SerializedName;

public class DepartmentsResponse {
    @SerializedName("OID")
    private Long oid;

    @SerializedName("ShortName")
    private String shortName;

    @SerializedName("TerritoryOID")
    private Long territoryOid;

    public Long getOid() {
        return oid;
    }

    public String getShortName() {
        return shortName;
    }

    public Long getTerritoryOid() {
        return territoryOid;
    }

    /**
     * Prints only oid and shortName; territoryOid is left out of this text.
     */
    @Override
    public String toString() {
        return "DepartmentsResponse{" +
                "oid=" + oid +
                ", shortName='" + shortName + '\'' +
                '}';
    }
}
