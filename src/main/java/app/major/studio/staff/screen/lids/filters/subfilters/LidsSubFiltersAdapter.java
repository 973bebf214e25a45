/*
 * RecyclerView adapter for the sub-filter chips. An optional header row at position 0 shows the
 * selected filter's title, and below it come one row per filter. It keeps a single selected filter
 * together with its adapter position, and toggles that selection on clicks. Every click is
 * reported to the listener before the selection changes. setFilters replaces the data and tries to
 * keep the current selection by equality.
 */
package app.major.studio.staff.screen.lids.filters.subfilters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.models.LidSubFilter;

import java.util.ArrayList;
import java.util.List;

public class LidsSubFiltersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_FILTER = 1;

    public interface OnSubFilterClickListener {
        /**
         * selected is true when the clicked filter was already selected, i.e. the click is about
         * to deselect it. position is the holder's current adapter position, which includes the
         * header offset.
         */
        void onSubFilterClick(LidSubFilter filter, boolean selected, int position);

        void onSelectedFilterClick();
    }

    private String selectedFilterTitle;
    private List<LidSubFilter> filters = new ArrayList<>();
    private LidSubFilter selectedFilter = null;
    /**
     * Adapter position, not list index: when the header is on, the filter at list index i sits at
     * position i + 1.
     */
    private int selectedFilterPosition = RecyclerView.NO_POSITION;

    /**
     * Always true here, so position 0 is the header. Every index conversion below depends on this
     * flag.
     */
    private boolean addHeader = true;

    private OnSubFilterClickListener onClickListener;

    public LidsSubFiltersAdapter(OnSubFilterClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setFilters(String selectedFilterTitle, List<LidSubFilter> filters) {
        this.selectedFilterTitle = selectedFilterTitle;
        this.filters = filters;
        // The old selection is looked up again by equals in the new list. For example, if it now
        // sits at index 2 with the header on, selectedFilterPosition becomes 3.
        if (selectedFilter != null) {
            selectedFilterPosition = RecyclerView.NO_POSITION;
            for (int i = 0; i < filters.size(); i++) {
                if (filters.get(i).equals(selectedFilter)) {
                    selectedFilterPosition = addHeader ? i + 1 : i;
                    break;
                }
            }
            // The selected filter is no longer in the list, so the selection is dropped rather
            // than left pointing at a stale row.
            if (selectedFilterPosition == RecyclerView.NO_POSITION) {
                selectedFilter = null;
            }
        } else {
            selectedFilterPosition = RecyclerView.NO_POSITION;
        }
        // A full refresh is needed because both the list and the header title may have changed.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_FILTER ? LidSubFilterViewHolder.create(parent) : LidSubFilterHeaderViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HEADER) {
            LidSubFilterHeaderViewHolder headerViewHolder = (LidSubFilterHeaderViewHolder) holder;
            headerViewHolder.bind(selectedFilterTitle);
            // Clears the selection before telling the listener, but does not notify the adapter.
            // Chips keep their active look until something rebinds them, e.g. setFilters.
            headerViewHolder.itemView.setOnClickListener(v -> {
                selectedFilter = null;
                selectedFilterPosition = RecyclerView.NO_POSITION;
                onClickListener.onSelectedFilterClick();
            });
        } else {
            LidSubFilterViewHolder filterViewHolder = (LidSubFilterViewHolder) holder;
            // subtract 1 if header is added, because the list does not have header item
            LidSubFilter filter = filters.get(addHeader ? position - 1 : position);
            filterViewHolder.bind(filter, selectedFilter != null && selectedFilter.equals(filter));
            filterViewHolder.itemView.setOnClickListener(v -> {
                // The listener is called while the selection is still the old one, so
                // filter.equals(selectedFilter) tells it whether this click deselects.
                onClickListener.onSubFilterClick(filter, filter.equals(selectedFilter), holder.getAdapterPosition());
                // Redraws the previously selected row as inactive before the selection moves. It
                // runs before the fields change, because afterwards the old position would be
                // lost.
                notifyItemChanged(selectedFilterPosition);
                if (filter.equals(selectedFilter)) {
                    selectedFilter = null;
                    selectedFilterPosition = RecyclerView.NO_POSITION;
                } else {
                    selectedFilter = filter;
                    // Stores the position captured when this row was bound, so the next click on
                    // another chip can redraw this one.
                    selectedFilterPosition = position;
                    notifyItemChanged(position);
                }
            });
        }
    }

    @Override
    public long getItemId(int position) {
        if (addHeader) {
            // The header gets id -1. Filter ids are identity hashes: filters built from a title
            // alone all compare equal (and hash alike), and stable ids must be unique.
            return position == 0 ? -1 : System.identityHashCode(filters.get(position - 1));
        }
        return System.identityHashCode(filters.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        return addHeader && position == 0 ? TYPE_HEADER : TYPE_FILTER;
    }

    @Override
    public int getItemCount() {
        if (addHeader) {
            // With the header on, a null list still yields one row, the header alone.
            return filters != null ? filters.size() + 1 : 1;
        }
        return filters == null ? 0 : filters.size();
    }
}
