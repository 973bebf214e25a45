/*
 * Feeds the full filter list: one FullFilterViewHolder row per LidFilter, followed by a single
 * "show all" button row at position filters.size(). Each filter row asks the listener for its
 * group's lids by title to decide whether to show the edit pencil. Clicks go back to the listener
 * with full set to true.
 */
package app.major.studio.staff.screen.lids.filters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.models.Lid;
import app.major.studio.models.LidFilter;

import java.util.ArrayList;
import java.util.List;

public class LidsFullFiltersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_FILTER = 0;
    private static final int TYPE_SHOW_ALL = 1;

    private List<LidFilter> filters = new ArrayList<>();
    private OnFilterClickListener onClickListener;

    public LidsFullFiltersAdapter(OnFilterClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setFilters(List<LidFilter> filters) {
        if (this.filters.equals(filters)) return;
        
        this.filters = filters;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == TYPE_FILTER) {
            return FullFilterViewHolder.create(viewGroup);
        }

        return FullFilterShowAllViewHolder.create(viewGroup);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The last position is the show-all row; with three filters, that is position 3.
        if (i == filters.size()) {
            ((FullFilterShowAllViewHolder) viewHolder).btnShowAll.setOnClickListener(view -> onClickListener.onShowAllTasksClick());
            return;
        }

        if (viewHolder instanceof FullFilterViewHolder) {
            // filter
            FullFilterViewHolder holder = (FullFilterViewHolder) viewHolder;
            LidFilter filter = filters.get(i);
            // The lids are fetched again on every bind, so the pencil follows the listener's
            // current data.
            List<Lid> list = onClickListener.getSignatureLidsOfGroup(filter.getTitle());
            holder.bind(filter, list);
            holder.itemView.setOnClickListener(view ->
                    onClickListener.onFilterClick(filter, true));
        }

    }

    @Override
    public long getItemId(int i) {
        // The show-all row gets -1, and filter rows use the filter's hashCode, so equal filters
        // share an id.
        if (i == filters.size()) return -1;

        LidFilter filter = filters.get(i);
        return filter.hashCode();
    }

    @Override
    public int getItemCount() {
        // The count is one more than the number of filters, for the show-all row; with no filters,
        // only that button remains.
        return filters != null ? filters.size() + 1 : 1;
    }

    @Override
    public int getItemViewType(int i) {
        if (i == filters.size()) {
            return TYPE_SHOW_ALL;
        } else {
            return TYPE_FILTER;
        }
    }
}
