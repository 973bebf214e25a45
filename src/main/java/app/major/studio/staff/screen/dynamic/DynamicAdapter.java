/*
 * Holds the feed entries for a RecyclerView. It creates and binds DynamicViewHolder rows and
 * passes a tapped entry to the listener given at construction. setDynamic replaces the whole list
 * and redraws every row, and getItemId takes each row's id from the entry's OID.
 */
package app.major.studio.staff.screen.dynamic;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.major.studio.models.DynamicList;
import app.major.studio.staff.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class DynamicAdapter extends BaseAdapter<DynamicViewHolder> {

    private List<DynamicList> items = new ArrayList<>();
    private final OnDynamicClickListener clickListener;

    public DynamicAdapter(OnDynamicClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Keeps the caller's list itself rather than a copy. It redraws every row because no per-item
     * change is reported.
     */
    public void setDynamic(List<DynamicList> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DynamicViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        return DynamicViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull final DynamicViewHolder holder, int position) {
        holder.bind(items.get(position));
        // The click reads the position when the tap happens instead of capturing position here, so
        // a row rebound to another entry reports the entry it now shows.
        holder.itemView.setOnClickListener(view -> {
            // A tap while the list changes has no position and is ignored.
            if (holder.getAdapterPosition() < 0) return;
            clickListener.onDynamicClick(items.get(holder.getAdapterPosition()));
        });
    }

    /**
     * Serves as the stable id when the owner turns stable ids on, so OIDs need to be unique within
     * one list.
     */
    @Override
    public long getItemId(final int position) {
        return items.get(position).getOID();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<DynamicList> getItems() {
        return items;
    }

    public interface OnDynamicClickListener {
        void onDynamicClick(DynamicList it);
    }

}
