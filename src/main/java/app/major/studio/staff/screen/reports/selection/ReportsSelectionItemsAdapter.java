/*
 * Lists the items of one report group and shows each as checked when its oid is in the selection
 * list. That list belongs to the groups adapter. A tap here toggles the oid in the shared
 * selection, passes the item's position to the group row's listener and rebinds the tapped row.
 */
package app.major.studio.staff.screen.reports.selection;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.major.studio.models.ReportsSelectionItem;
import app.major.studio.staff.base.BaseAdapter;

import java.util.List;

public class ReportsSelectionItemsAdapter extends BaseAdapter<ReportsSelectionItemViewHolder> {
    private final ReportsSelectionGroupsAdapter.OnItemCheckedChangeListener onItemCheckedChangeListener;

    private List<ReportsSelectionItem> items;
    /**
     * Held by reference, not copied; the group row passes in the groups adapter's list, so changes
     * here are seen there.
     */
    private List<Long> selectedOids;

    public ReportsSelectionItemsAdapter(List<ReportsSelectionItem> items, List<Long> selectedOids, ReportsSelectionGroupsAdapter.OnItemCheckedChangeListener onItemCheckedChangeListener) {
        setHasStableIds(true);
        this.items = items;
        this.selectedOids = selectedOids;
        this.onItemCheckedChangeListener = onItemCheckedChangeListener;
    }

    public void setItems(List<ReportsSelectionItem> items, List<Long> selectedOids) {
        this.items = items;
        this.selectedOids = selectedOids;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ReportsSelectionItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ReportsSelectionItemViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ReportsSelectionItemViewHolder holder, int position) {
        ReportsSelectionItem item = items.get(position);
        holder.bind(item, selectedOids.contains(item.getOid()));

        holder.itemView.setOnClickListener(view -> {
            // -1 while a change waits for layout: the tap is ignored.
            if (holder.getAdapterPosition() < 0) return;
            // Because oid is a Long, remove takes the object overload and deletes that value
            // rather than the element at an index.
            Long oid = items.get(holder.getAdapterPosition()).getOid();
            if (selectedOids.contains(oid))
                selectedOids.remove(oid);
            else
                selectedOids.add(oid);
            // The listener runs before the rebind, so the group row updates its checkbox from the
            // already changed selection.
            onItemCheckedChangeListener.onItemCheckedChange(holder.getAdapterPosition());
            notifyItemChanged(holder.getAdapterPosition());
        });
    }

    @Override
    public long getItemId(int position) {
        // Ids from item oids let the list keep rows matched to their items across a full data
        // change.
        return items.get(position).getOid();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
