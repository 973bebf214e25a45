/*
 * Callbacks both filter adapters use to report clicks, and that the full list uses to fetch the
 * lids of a filter's group.
 */
package app.major.studio.staff.screen.lids.filters;

import app.major.studio.models.Lid;
import app.major.studio.models.LidFilter;

import java.util.List;

public interface OnFilterClickListener {
    /**
     * full is false from the compact list and true from the full list.
     */
    void onFilterClick(LidFilter filter, boolean full);

    void onFilterHeaderClick();

    void onSubscriptionFilterClick(boolean subscribe);

    void onShowAllTasksClick();

    /**
     * The result must not be null, since FullFilterViewHolder iterates over it.
     */
    List<Lid> getSignatureLidsOfGroup(String title);
}
