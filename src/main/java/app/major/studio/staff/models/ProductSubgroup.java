/*
 * Expandable group of Product rows under one subgroup id. It tells whether any product has a
 * non-zero count and does name search by lowercasing product names while using the query as given.
 */
package app.major.studio.staff.models;

import app.major.studio.api.response.Product;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.ArrayList;
import java.util.List;

public class ProductSubgroup extends ExpandableGroup<Product> {
    // идентификатор
    private Long subgroupOid = null;
    /**
     * Stays false except through the four-argument constructor, which ProductGroup's filtering
     * calls with true.
     */
    private boolean isOpen = false;

    public ProductSubgroup(Long subgroupOid, String title, List<Product> items) {
        super(title == null ? "Без категории": title, items);
        this.subgroupOid = subgroupOid;
    }

    public ProductSubgroup(Long subgroupOid, String title, List<Product> items, boolean isOpen) {
        super(title == null ? "Без категории" : title, items);
        this.subgroupOid = subgroupOid;
        this.isOpen = isOpen;
    }

    public Long getOid() {
        return subgroupOid;
    }

    /**
     * Relies on the constructor's list accepting additions.
     */
    public void addItem(Product item) {
        getItems().add(item);
    }

    /**
     * Present and not exactly zero means selected, negatives included; with counts null, 0.0 and 1
     * the loop returns true at the third product.
     */
    public boolean isExistSelectedItems() {
        for (Product item : getItems()) {
            if (item.getCount() != null && item.getCount().doubleValue() != 0.0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Names are lowercased but the query is not, so the caller must lowercase it for matches to
     * work.
     */
    public boolean contains(String query) {
        for (Product product : getItems()) {
            if (product.getName().toLowerCase().contains(query)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns a new list of matches in original order; the group's own items stay as they are.
     */
    public List<Product> getFilteredResults(String query) {
        List<Product> result = new ArrayList<>();
        for (Product item : getItems()) {
            if (item.getName().toLowerCase().contains(query)) {
                result.add(item);
            }
        }
        return result;
    }

    public boolean isOpen() {
        return isOpen;
    }
}
