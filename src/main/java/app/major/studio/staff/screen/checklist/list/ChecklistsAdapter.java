/*
 * Supplies checklist rows to a RecyclerView. setItems replaces the whole list, each row is built
 * by ChecklistViewHolder, and a row click passes its item to the listener given at construction.
 */
package app.major.studio.staff.screen.checklist.list;

import android.view.ViewGroup;

import app.major.studio.models.ChecklistItem;
import app.major.studio.staff.base.BaseAdapter;

import java.util.List;

public class ChecklistsAdapter extends BaseAdapter<ChecklistViewHolder> {

    /**
     * Null until setItems is first called; getItemCount reports zero then, so RecyclerView asks
     * for no positions while it is null.
     */
    private List<ChecklistItem> items = null;
    private final OnChecklistClickListener listener;

    public ChecklistsAdapter(OnChecklistClickListener listener) {
        this.listener = listener;
        // Stable ids come from getItemId, so every item's oid must be unique within the list. An
        // item without an oid gets no stable id.
        setHasStableIds(true);
    }

    public void setItems(List<ChecklistItem> items) {
        this.items = items;
        // The whole list is redrawn, since no per-item change is computed.
        notifyDataSetChanged();
    }

    @Override
    public ChecklistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ChecklistViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(ChecklistViewHolder holder, int position) {
        holder.bind(items.get(position));
        holder.itemView.setOnClickListener(v -> listener.onChecklistClick(items.get(position)));
    }

    @Override
    public long getItemId(int position) {
        Long oid = items.get(position).getOid();
        return oid != null ? oid : super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public interface OnChecklistClickListener {
        void onChecklistClick(ChecklistItem item);
    }
}
