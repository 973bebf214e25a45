/*
 * Two-level expandable group of lost sales: each group holds LostSaleSubgroup children, which in
 * turn hold LostSale rows. The selection check and the text search ask each subgroup in turn and
 * stop at the first true, and filtering rebuilds only the subgroups that have matches.
 */
package app.major.studio.staff.models;

import app.major.studio.api.response.LostSale;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.ArrayList;
import java.util.List;

public class LostSaleGroup extends ExpandableGroup<LostSaleSubgroup> {
    // идентификатор группы
    private Long groupOid = null;
    /**
     * Stays false unless the four-argument constructor sets it; nothing in this class changes it
     * later.
     */
    private boolean isOpen = false;

    public LostSaleGroup(Long groupOid, String title, List<LostSaleSubgroup> items) {
        // A null title is replaced with a fixed placeholder, so getTitle() does not return null
        // for these groups.
        super(title == null ? "Без категории" : title, items);
        this.groupOid = groupOid;
    }

    public LostSaleGroup(Long groupOid, String title, List<LostSaleSubgroup> items, boolean isOpen) {
        super(title == null ? "Без категории" : title, items);
        this.groupOid = groupOid;
        this.isOpen = isOpen;
    }

    public Long getOid() {
        return groupOid;
    }

    /**
     * Appends to the list given to the constructor, so that list must accept additions.
     */
    public void addItem(LostSaleSubgroup item) {
        getItems().add(item);
    }

    public boolean isExistSelectedItems() {
        for (LostSaleSubgroup lostSaleSubgroup : getItems()) {
            if (lostSaleSubgroup.isExistSelectedItems()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The query reaches each subgroup unchanged; lowercasing it is the caller's job.
     */
    public boolean contains(String query) {
        for (LostSaleSubgroup group : getItems()) {
            if (group.contains(query)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds new, opened subgroups that keep the oid and title and hold only the matching rows;
     * e.g. subgroup A with 2 matches and B with none give a one-element list with A's copy of 2
     * rows.
     */
    public List<LostSaleSubgroup> getFilteredResults(String query) {
        List<LostSaleSubgroup> result = new ArrayList<>();
        for (LostSaleSubgroup group : getItems()) {
            List<LostSale> items = group.getFilteredResults(query);
            if (items.size() > 0) {
                result.add(new LostSaleSubgroup(group.getOid(), group.getTitle(), items, true));
            }
        }
        return result;
    }

    public boolean isOpen() {
        return isOpen;
    }
}
