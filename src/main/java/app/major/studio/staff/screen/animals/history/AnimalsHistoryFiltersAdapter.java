/*
 * Shows one header row followed by one row per LidFilter, and reports taps on filter rows to the
 * listener given at construction. Position 0 is always the header and position n maps to
 * filters.get(n - 1), so getItemCount, getItemId, getItemViewType and onBindViewHolder all rely on
 * the same one-row shift.
 */
package app.major.studio.staff.screen.animals.history;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.models.LidFilter;
import app.major.studio.staff.screen.lids.filters.LidsFilterHeaderViewHolder;
import app.major.studio.staff.screen.lids.filters.LidsFilterViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AnimalsHistoryFiltersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = -2;
    private static final int TYPE_FILTER = 0;

    private List<LidFilter> filters = new ArrayList<>();
    private AnimalsHistoryFiltersAdapter.OnFilterClickListener onClickListener;

    public AnimalsHistoryFiltersAdapter(OnFilterClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Skips the full refresh when the new list equals the current one element by element. A null
     * list is stored as is and then counts as the header alone.
     */
    public void setFilters(List<LidFilter> filters) {
        if (this.filters.equals(filters)) {
            return;
        }
        this.filters = filters;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every type other than the header gets a filter row, so any new view type would also land
        // in this branch.
        if (viewType != TYPE_HEADER) {
            return LidsFilterViewHolder.create(parent);
        } else {
            return LidsFilterHeaderViewHolder.create(parent);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The header row has no data to bind, so it is left as created.
        if (getItemViewType(position) == TYPE_HEADER) {
            return;
        }

        LidsFilterViewHolder lidsHolder = (LidsFilterViewHolder) holder;

        // Position 0 is the header, so filters are shifted by one
        LidFilter filter = filters.get(position - 1);
        lidsHolder.bind(filter);

        // The listener always receives false for the selection flag.
        lidsHolder.itemView.setOnClickListener(view -> onClickListener.onFilterClick(filter, false));
    }

    @Override
    public long getItemId(int position) {
        // The header's id is fixed at -2. Filter ids come from LidFilter.hashCode, so while stable
        // ids are on, two equal filters share an id.
        if (position == 0) {
            return -2;
        }
        return filters.get(position - 1).hashCode();
    }

    @Override
    public int getItemCount() {
        // A null list still yields one row, the header. For example, three filters give four rows.
        return filters != null ? filters.size() + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        } else {
            return TYPE_FILTER;
        }
    }

    public interface OnFilterClickListener {
        void onFilterClick(LidFilter filter, boolean isSelected);
    }
}
