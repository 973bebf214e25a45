/*
 * Expandable group of LostSale rows under one subgroup id. It can tell whether any row has a
 * non-zero count, and it can search row names that it lowercases while leaving the query as given.
 */
package app.major.studio.staff.models;

import app.major.studio.api.response.LostSale;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.ArrayList;
import java.util.List;

public class LostSaleSubgroup extends ExpandableGroup<LostSale> {
    // идентификатор
    private Long subgroupOid = null;
    /**
     * False unless the four-argument constructor sets it; the copies that
     * LostSaleGroup.getFilteredResults makes are created with true.
     */
    private boolean isOpen = false;

    public LostSaleSubgroup(Long subgroupOid, String title, List<LostSale> items) {
        super(title == null ? "Без категории": title, items);
        this.subgroupOid = subgroupOid;
    }

    public LostSaleSubgroup(Long subgroupOid, String title, List<LostSale> items, boolean isOpen) {
        super(title == null ? "Без категории" : title, items);
        this.subgroupOid = subgroupOid;
        this.isOpen = isOpen;
    }

    public Long getOid() {
        return subgroupOid;
    }

    /**
     * Adds to the constructor's list, so that list must be mutable.
     */
    public void addItem(LostSale item) {
        getItems().add(item);
    }

    public boolean isExistSelectedItems() {
        for (LostSale item : getItems()) {
            // A row counts as selected when its count is present and not exactly zero, so negative
            // counts qualify too; counts null, 0, 2.5 return true at the third row.
            if (item.getCount() != null && item.getCount().doubleValue() != 0.0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only names are lowercased, so a query such as "Oil" never matches; pass it lowercased.
     */
    public boolean contains(String query) {
        for (LostSale product : getItems()) {
            if (product.getName().toLowerCase().contains(query)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps matching rows in their original order and leaves this group's own list unchanged.
     */
    public List<LostSale> getFilteredResults(String query) {
        List<LostSale> result = new ArrayList<>();
        for (LostSale item : getItems()) {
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
