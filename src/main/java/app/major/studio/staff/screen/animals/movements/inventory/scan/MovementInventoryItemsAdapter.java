/*
 * Shows a list of MovementInventoryItem rows, each bound by MovementInventoryItemViewHolder, and
 * forwards row taps and attachment icon taps to an optional listener. The list is held by
 * reference, so the caller can change items in place and then ask for single-row refreshes.
 */
package app.major.studio.staff.screen.animals.movements.inventory.scan;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.models.MovementInventoryItem;
import app.major.studio.staff.base.BaseAdapter;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class MovementInventoryItemsAdapter extends BaseAdapter<MovementInventoryItemViewHolder> {
    private final MovementInventoryItemsAdapter.OnItemClickListener clickListener;
    private List<MovementInventoryItem> items = new ArrayList<>();

    public MovementInventoryItemsAdapter(@Nullable MovementInventoryItemsAdapter.OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setItems(List<MovementInventoryItem> items) {
        // The full refresh is skipped only when the same list instance is passed again.
        if (items == this.items) {
            return;
        }
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MovementInventoryItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return MovementInventoryItemViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull MovementInventoryItemViewHolder holder, int position) {
        MovementInventoryItem item = items.get(position);
        holder.bind(item);
        // The tapped item is looked up by the holder's current position at click time rather than
        // the bound position. Taps while the holder has no position are ignored.
        holder.itemView.setOnClickListener(v -> {
            int currentPosition = holder.getAdapterPosition();
            if (currentPosition != RecyclerView.NO_POSITION && clickListener != null) {
                clickListener.onItemClick(items.get(currentPosition));
            }
        });
        // With no files, the click listener is set to null so a recycled holder loses an earlier
        // row's handler. Otherwise the handler keeps the item bound here.
        holder.ivAttachment.setOnClickListener(CollectionUtils.isEmpty(item.getFiles()) ? null : v -> {
            if (clickListener != null) {
                clickListener.onAttachmentClick(item);
            }
        });
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getOid();
    }

    @Override
    public int getItemCount() {
        // A null list, possible after setItems(null), counts as empty.
        return items == null ? 0 : items.size();
    }

    public interface OnItemClickListener {
        void onItemClick(MovementInventoryItem item);

        void onAttachmentClick(MovementInventoryItem item);
    }
}
