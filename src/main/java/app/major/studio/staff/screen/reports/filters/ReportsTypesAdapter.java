/*
 * Lists report types with a checkbox each and keeps the chosen ones in a mutable list that row
 * clicks toggle. setItems replaces the data and redraws all rows, and each click flips the clicked
 * type's membership and redraws that row. Callers read the result through getSelectedTypes.
 */
package app.major.studio.staff.screen.reports.filters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.models.ReportType;
import app.major.studio.staff.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class ReportsTypesAdapter extends BaseAdapter<ReportTypeViewHolder> {
    private final List<ReportType> selectedTypes;
    private List<ReportType> items;

    public ReportsTypesAdapter(List<ReportType> selectedTypes) {
        // Stable ids come from each type's oid, so oids must be unique within the list.
        setHasStableIds(true);
        // A list passed in is used and changed in place, so the caller's list sees every toggle.
        this.selectedTypes = selectedTypes == null ? new ArrayList<>() : selectedTypes;
    }

    public void setItems(List<ReportType> types) {
        this.items = types;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ReportTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ReportTypeViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ReportTypeViewHolder holder, int position) {
        ReportType item = items.get(position);
        // Selection is tested with contains, so it depends on ReportType's equals.
        holder.bind(item, selectedTypes.contains(item));
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time rather than captured at bind time because rows
            // can move; NO_POSITION means the row is no longer in the adapter, and the click is
            // ignored.
            int clickedPosition = holder.getAdapterPosition();
            if (clickedPosition == RecyclerView.NO_POSITION) {
                return;
            }
            ReportType clickedItem = items.get(clickedPosition);
            if (selectedTypes.contains(clickedItem)) {
                selectedTypes.remove(clickedItem);
            } else {
                selectedTypes.add(clickedItem);
            }
            notifyItemChanged(clickedPosition);
        });
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getOid();
    }

    @Override
    public int getItemCount() {
        // Zero until setItems is called, so the list shows nothing before items arrive.
        return items == null ? 0 : items.size();
    }

    public List<ReportType> getItems() {
        return items;
    }

    public List<ReportType> getSelectedTypes() {
        return selectedTypes;
    }
}
