/*
 * Feeds a RecyclerView from a list of RecentTab items, building each row with RecentTabViewHolder
 * and routing row taps and remove taps to an OnTabClickListener with the item and its current
 * position. The list is held by reference and replaced whole by setItems, which redraws every row.
 * Item ids come from each tab's oid, so the owner can turn on stable ids.
 */
package app.major.studio.staff.screen.recent_tabs;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.models.RecentTab;
import app.major.studio.staff.base.BaseAdapter;

import java.util.List;

public class RecentTabsAdapter extends BaseAdapter<RecentTabViewHolder> {
    private List<RecentTab> items;
    private final OnTabClickListener clickListener;

    public RecentTabsAdapter(List<RecentTab> items, OnTabClickListener clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    public void setItems(List<RecentTab> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    @Override
    public RecentTabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecentTabViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(RecentTabViewHolder holder, int position) {
        RecentTab item = items.get(holder.getAdapterPosition());
        holder.bind(item);

        holder.itemView.setOnClickListener(view -> {
            // The position is read at tap time rather than captured at bind time, so a tap after
            // rows have shifted still reaches the right entry; NO_POSITION means the holder is
            // leaving the list, and the tap is ignored.
            int clickedPos = holder.getAdapterPosition();
            if (clickedPos != RecyclerView.NO_POSITION)
                clickListener.onTabClick(items.get(clickedPos), clickedPos);
        });
        holder.ivRemove.setOnClickListener(view -> {
            int clickedPos = holder.getAdapterPosition();
            if (clickedPos != RecyclerView.NO_POSITION)
                clickListener.onRemoveTabClick(items.get(clickedPos), clickedPos);
        });
    }

    @Override
    public long getItemId(int position) {
        // Unboxing a null oid would throw, so a tab without one maps to NO_ID.
        Long oid = items.get(position).getOid();
        return oid != null ? oid : RecyclerView.NO_ID;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    interface OnTabClickListener {
        void onTabClick(RecentTab item, int position);

        void onRemoveTabClick(RecentTab item, int position);
    }
}
