/*
 * Gson model of one classifier entry, filled from the "OID" and "Name" keys. Two entries are equal
 * only when both id and name match, so duplicates collapse in a set or map key.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A country, region, city or street found in the address classifier (KLADR).
 */
public class KladrItem {
    @SerializedName("OID") private Long oid;
    @SerializedName("Name") private String name;

    public Long getOid() {
        return oid;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof KladrItem)) return false;
        KladrItem that = (KladrItem) o;
        // Objects.equals treats two nulls as equal, so items that both lack an oid still compare
        // by name.
        return Objects.equals(oid, that.oid) && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(oid, name);
    }
}
