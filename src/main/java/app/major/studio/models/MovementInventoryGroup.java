/*
 * Gson model of one category ("Category", kept as Info) together with its list of types ("Types",
 * kept as Category). Each type also carries a client-side MovementInventoryStatus that starts as
 * EMPTY. Two groups are equal when their info OIDs match and their type lists are equal element by
 * element. Two types are equal when their status and OID match. Names and sort orders play no part
 * in either check, so a change of status alone makes a group unequal to an earlier copy of it.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class MovementInventoryGroup {

    @SerializedName("Category") private Info info;
    /**
     * Stays null when the JSON has no "Types" key, so getItems can return null.
     */
    @SerializedName("Types") private List<Category> categories = null;

    public Info getInfo() {
        return info;
    }

    public List<Category> getItems() {
        return categories;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MovementInventoryGroup that = (MovementInventoryGroup) o;
        return Objects.equals(info.oid, that.info.oid) &&
                Objects.equals(categories, that.categories);
    }

    @Override
    public int hashCode() {
        // Uses the same two parts as equals, the info OID and the list, so equal groups hash
        // alike. It falls back to null when info is absent.
        return Objects.hash(info == null ? null : info.oid, categories);
    }

    public static class Info {
        @SerializedName("OID") private Long oid;
        @SerializedName("Name") private String name;
        @SerializedName("SortOrder") private Integer sortOrder;

        public Long getOid() {
            return oid;
        }

        public String getName() {
            return name;
        }

        public Integer getSortOrder() {
            return sortOrder;
        }
    }

    public static class Category {
        @SerializedName("Type") private NestedItem item;
        /**
         * Has no JSON key name and is set by the client. Gson builds Category through its implicit
         * constructor, so it starts as EMPTY.
         */
        public MovementInventoryStatus status = MovementInventoryStatus.EMPTY;

        /**
         * These getters return null when the JSON had no "Type" object, instead of failing.
         */
        public Long getOid() {
            return item == null ? null : item.oid;
        }

        public String getName() {
            return item == null ? null : item.name;
        }

        public Integer getSortOrder() {
            return item == null ? null : item.sortOrder;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Category category = (Category) o;
            // For example, two types with OID 7 are unequal if one is IN_PROGRESS and the other is
            // FILLED.
            return status == category.status &&
                    Objects.equals(getOid(), category.getOid());
        }

        @Override
        public int hashCode() {
            return Objects.hash(status, getOid());
        }

        /**
         * Private, so its values are reached only through Category's getters.
         */
        private static class NestedItem {
            @SerializedName("OID") private Long oid;
            @SerializedName("Name") private String name;
            @SerializedName("SortOrder") private Integer sortOrder;
        }
    }
}
