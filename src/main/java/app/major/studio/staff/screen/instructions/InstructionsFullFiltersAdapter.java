/*
 * Feeds the group list: one row per filter, followed by one "show all" row at the end. Taps go to
 * the listener, as onFilterClick with the tapped filter or onShowAllInstructions for the last row.
 */
package app.major.studio.staff.screen.instructions;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.models.InstructionFullFilter;
import app.major.studio.staff.screen.lids.filters.FullFilterShowAllViewHolder;

import java.util.ArrayList;
import java.util.List;

public class InstructionsFullFiltersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_FILTER = 0;
    private static final int TYPE_SHOW_ALL = 1;

    private OnInstructionFilterClickListener onClickListener;
    private List<InstructionFullFilter> filters = new ArrayList<>();

    public InstructionsFullFiltersAdapter(OnInstructionFilterClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setFilters(List<InstructionFullFilter> filters) {
        // An element-wise equal list skips the full rebind. Otherwise the given list is stored as
        // is and all rows are refreshed.
        if (this.filters.equals(filters)) return;

        this.filters = filters;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FILTER) {
            return InstructionsFullFilterViewHolder.create(parent);
        }

        return FullFilterShowAllViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The position just past the filters is the "show all" row. With 2 filters, positions 0
        // and 1 are groups and position 2 is "show all".
        if (position == filters.size()) {
            ((FullFilterShowAllViewHolder) holder).btnShowAll
                    .setOnClickListener(v -> onClickListener.onShowAllInstructions());
            return;
        }

        if (holder instanceof InstructionsFullFilterViewHolder) {
            InstructionFullFilter instruction = filters.get(position);

            ((InstructionsFullFilterViewHolder) holder).bind(instruction);
            holder.itemView.setOnClickListener(v -> onClickListener.onFilterClick(instruction));
        }
    }

    @Override
    public long getItemId(int position) {
        // Group rows take their stable id from the filter's hashCode. The "show all" row has no
        // id.
        if (position == filters.size()) return RecyclerView.NO_ID;

        return filters.get(position).hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        return position == filters.size() ? TYPE_SHOW_ALL : TYPE_FILTER;
    }

    @Override
    public int getItemCount() {
        // Always one more than the filter count, for the "show all" row. A null list still yields
        // that single row.
        return filters != null ? filters.size() + 1 : 1;
    }
}
