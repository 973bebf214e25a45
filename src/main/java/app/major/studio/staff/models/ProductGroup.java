/*
 * Two-level expandable product group: each group holds ProductSubgroup children, and those hold
 * Product rows. Selection and search checks ask the subgroups in turn and return true at the first
 * hit, while filtering builds new subgroups that contain only the matches.
 */
package app.major.studio.staff.models;

import app.major.studio.api.response.Product;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.ArrayList;
import java.util.List;

public class ProductGroup extends ExpandableGroup<ProductSubgroup> {
    // идентификатор
    private Long groupOid = null;
    /**
     * False unless set by the four-argument constructor; nothing here changes it afterwards.
     */
    private boolean isOpen = false;

    public ProductGroup(Long groupOid, String title, List<ProductSubgroup> items) {
        // A null title becomes a fixed placeholder, so the title seen through getTitle() is not
        // null.
        super(title == null ? "Без категории": title, items);
        this.groupOid = groupOid;
    }

    public ProductGroup(Long groupOid, String title, List<ProductSubgroup> items, boolean isOpen) {
        super(title == null ? "Без категории" : title, items);
        this.groupOid = groupOid;
        this.isOpen = isOpen;
    }

    public Long getOid() {
        return groupOid;
    }

    /**
     * Adds to the list passed in at construction, which therefore must be modifiable.
     */
    public void addItem(ProductSubgroup item) {
        getItems().add(item);
    }

    public boolean isExistSelectedItems() {
        for (ProductSubgroup productSubgroup : getItems()) {
            if (productSubgroup.isExistSelectedItems()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The query is handed down unchanged; each subgroup compares it with lowercased product names.
     */
    public boolean contains(String query) {
        for (ProductSubgroup group : getItems()) {
            if (group.contains(query)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Subgroups with no matches are dropped; e.g. subgroups with 3, 0 and 1 matches give two new
     * opened subgroups holding 3 and 1 products, each keeping its oid and title.
     */
    public List<ProductSubgroup> getFilteredResults(String query) {
        List<ProductSubgroup> result = new ArrayList<>();
        for (ProductSubgroup group : getItems()) {
            List<Product> items = group.getFilteredResults(query);
            if (items.size() > 0) {
                result.add(new ProductSubgroup(group.getOid(), group.getTitle(), items, true));
            }
        }
        return result;
    }

    public boolean isOpen() {
        return isOpen;
    }
}
