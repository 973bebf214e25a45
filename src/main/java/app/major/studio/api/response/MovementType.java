/*
 * Serializable move-type entry decoded by Gson, with flags telling which inputs a move of this
 * type needs. Each flag getter treats an absent value as false. Equality and hashing depend on oid
 * alone, so two types with the same oid match in collections even if their names or flags differ.
 */
package app.major.studio.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class MovementType implements Serializable {

    @SerializedName("OID")
    private Long oid;

    @SerializedName("Name")
    private String name;

    @SerializedName("IsNeedStorageFrom")
    private Boolean isNeedStorageFrom;

    @SerializedName("IsNeedStorageTo")
    private Boolean isNeedStorageTo;

    @SerializedName("IsNeedCreateReason")
    private Boolean isNeedCreateReason;

    /**
     * Returns the oid as stored, null included.
     */
    public Long getOid() {
        return oid == null ? null : oid;
    }

    public String getName() {
        return name;
    }

    public boolean isNeedStorageFrom() {
        return isNeedStorageFrom != null && isNeedStorageFrom;
    }

    public boolean isNeedStorageTo() {
        return isNeedStorageTo != null && isNeedStorageTo;
    }

    public boolean isNeedCreateReason() {
        return isNeedCreateReason != null && isNeedCreateReason;
    }

    /**
     * Two instances with null oid are equal, because Objects.equals treats two nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MovementType that = (MovementType) o;
        return Objects.equals(oid, that.oid);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(oid);
    }
}
