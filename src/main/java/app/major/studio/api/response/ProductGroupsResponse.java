/*
 * A product group from the server, holding product types that each hold a list of products.
 * changeItem walks the types in order and replaces the first product whose oid equals the given
 * item's oid. An edited product can be written back into the loaded tree in place this way.
 */
package app.major.studio.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductGroupsResponse {

    @SerializedName("GroupName")
    private String groupName;

    @SerializedName("GroupOID")
    private Long groupOID;

    @SerializedName("Type")
    private List<ProductType> types;

    public Long getGroupOID() {
        return groupOID;
    }

    public String getGroupName() {
        return groupName;
    }

    public List<ProductType> getTypes() {
        return types;
    }

    /**
     * Stops at the first type that reports a replacement, so a product listed under several types
     * is changed only in the first. getTypes must not be null here.
     */
    public boolean changeItem(Product item) {
        for (ProductType t : getTypes()) {
            if (t.changeItem(item)) return true;
        }
        return false;
    }


    public static class ProductType {

        @SerializedName("OID")
        private Long oid;

        @SerializedName("Name")
        private String name;

        @SerializedName("Article")
        private List<Product> products;

        public Long getOid() {
            return oid;
        }

        public String getName() {
            return name;
        }

        public List<Product> getProducts() {
            return products;
        }

        /**
         * Null entries are skipped; the match calls equals on the listed product's oid, puts the
         * given item into that slot and returns true on the first hit.
         */
        public boolean changeItem(Product item) {
            for (int i = 0; i < getProducts().size(); i++) {
                Product itInList = getProducts().get(i);
                if (itInList != null && itInList.getOid().equals(item.getOid())) {
                    getProducts().set(i, item);
                    return true;
                }
            }
            return false;
        }
    }
}
