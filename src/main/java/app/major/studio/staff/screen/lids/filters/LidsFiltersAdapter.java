/*
 * Feeds the compact filter list: a fixed header at position 0, a subscription (bell) toggle at
 * position 1, then one row per LidFilter. The adapter holds the subscription selection itself and
 * reports clicks through OnFilterClickListener; picking a filter clears that selection and redraws
 * row 1. View type, item id and the filters index all depend on the two-row offset, so moving a
 * fixed row means changing all of them together.
 */
package app.major.studio.staff.screen.lids.filters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.models.LidFilter;

import java.util.ArrayList;
import java.util.List;

public class LidsFiltersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The negative type values also serve as the item ids of the two fixed rows, and they stay
     * apart from TYPE_FILTER.
     */
    private static final int TYPE_HEADER = -2;
    private static final int TYPE_SUBSCRIPTION_FILTER = -1;
    private static final int TYPE_FILTER = 0;

    private List<LidFilter> filters = new ArrayList<>();
    private OnFilterClickListener onClickListener;
    private boolean subscriptionFilterSelected = false;

    public LidsFiltersAdapter(OnFilterClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setFilters(List<LidFilter> filters) {
        // An equal list is ignored, which skips a full redraw. A new list replaces the held
        // reference directly, without copying.
        if (this.filters.equals(filters)) return;
        
        this.filters = filters;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (i) {
            case TYPE_HEADER:
                return LidsFilterHeaderViewHolder.create(viewGroup);

            case TYPE_SUBSCRIPTION_FILTER:
                return LidsSubscriptionFilterViewHolder.create(viewGroup);

            default:
                return LidsFilterViewHolder.create(viewGroup);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // header + subscription filter
        if (getItemViewType(i) == TYPE_HEADER) {
            viewHolder.itemView.setOnClickListener(view -> onClickListener.onFilterHeaderClick());
            return;

        } else if (getItemViewType(i) == TYPE_SUBSCRIPTION_FILTER) {
            LidsSubscriptionFilterViewHolder holder = (LidsSubscriptionFilterViewHolder) viewHolder;
            holder.bind(subscriptionFilterSelected);
            holder.itemView.setOnClickListener(view -> {
                // The listener receives the new state (the negation of the stored one) before the
                // field flips. Row 1 is then redrawn so the bell tint follows.
                onClickListener.onSubscriptionFilterClick(!subscriptionFilterSelected);
                subscriptionFilterSelected = !subscriptionFilterSelected;
                notifyItemChanged(1);
            });
            return;
        }

        // filter
        LidsFilterViewHolder holder = (LidsFilterViewHolder) viewHolder;
        // Filters start after the two fixed rows: with three filters, position 4 reads
        // filters.get(2).
        LidFilter filter = filters.get(i - 2);

        holder.bind(filter);

        holder.itemView.setOnClickListener(view -> {
            // Choosing a filter clears subscription mode and redraws the bell row.
            subscriptionFilterSelected = false;
            notifyItemChanged(1);
            onClickListener.onFilterClick(filter, false);
        });
    }

    /**
     * No redraw is requested here, so the bell row shows the new value only when it is next bound.
     */
    public void setSubscriptionFilterSelected(boolean subscriptionFilterSelected) {
        this.subscriptionFilterSelected = subscriptionFilterSelected;
    }

    @Override
    public long getItemId(int i) {
        switch (i) {
            case 0:
                return TYPE_HEADER;

            case 1:
                return TYPE_SUBSCRIPTION_FILTER;

            default:
                LidFilter filter = filters.get(i - 2);
                return filter.hashCode();
        }

    }

    @Override
    public int getItemCount() {
        // The count is always at least 2 for the fixed rows; three filters give 5 items.
        return filters != null ? filters.size() + 2 : 2;
    }

    @Override
    public int getItemViewType(int i) {
        switch (i) {
            case 0:
                return TYPE_HEADER;

            case 1:
                return TYPE_SUBSCRIPTION_FILTER;

            default:
                return TYPE_FILTER;
        }
    }
}
