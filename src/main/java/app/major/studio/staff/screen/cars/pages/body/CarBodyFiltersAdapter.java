/*
 * Shows a header row followed by one row per CarBodyFilter, and keeps at most one filter selected.
 * Positions are shifted by one for the header, so adapter position p shows filters.get(p - 1), and
 * selectedFilterPosition holds the adapter position, not the list index. A tap selects a row and
 * moves the highlight off the previous one. A tap on the row that is already selected clears the
 * selection instead. Each case is reported to the OnFilterClickListener.
 */
package app.major.studio.staff.screen.cars.pages.body;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.models.CarBodyFilter;

import java.util.ArrayList;
import java.util.List;

public class CarBodyFiltersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Replaced as a whole by setFilters and may become null, which getItemCount treats as no
     * filters.
     */
    private List<CarBodyFilter> filters = new ArrayList<>();
    private OnFilterClickListener onClickListener;

    /**
     * -1 means nothing is selected.
     */
    private int selectedFilterPosition = -1;

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_FILTER = 1;


    public CarBodyFiltersAdapter(OnFilterClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setFilters(List<CarBodyFilter> filters) {
        // The list is kept, not copied. selectedFilterPosition is left as is, so after new data
        // arrives the highlight stays on the same adapter position.
        this.filters = filters;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_FILTER ?
                CarBodyFilterViewHolder.create(parent) : CarBodyFilterHeaderViewHolder.create(parent);
    }

    /**
     * Position 0 is the header, which gets no data and no click listener; every other row is bound
     * with its filter and whether it is the selected one.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        //header
        if (position == 0) return;

        ((CarBodyFilterViewHolder) holder).bind(filters.get(position - 1), position == selectedFilterPosition);

        holder.itemView.setOnClickListener(v -> {

            // Second tap on the selected row: the rebind requested here runs in a later layout
            // pass, when the field is already -1, so the row draws unselected.
            if (position == this.selectedFilterPosition) {
                notifyItemChanged(position);
                this.selectedFilterPosition = -1;

                onClickListener.onSelectedFilterClick();

                return;
            }

            int oldSelectedFilterPosition = this.selectedFilterPosition;
            this.selectedFilterPosition = position;

            // Both rows are redrawn: the old one loses the highlight and the new one gains it.
            notifyItemChanged(oldSelectedFilterPosition);
            notifyItemChanged(this.selectedFilterPosition);

            onClickListener.onFilterClick(filters.get(position - 1));
        });
    }

    @Override
    public int getItemCount() {
        // One extra item for the header; 3 filters give 4, and a null list leaves only the header.
        return filters != null ? filters.size() + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_FILTER;
    }

    /**
     * onFilterClick receives the newly selected filter; onSelectedFilterClick fires when the
     * selected row is tapped again and its selection has just been cleared.
     */
    public interface OnFilterClickListener {
        void onFilterClick(CarBodyFilter filter);
        void onSelectedFilterClick();
    }
}
