/*
 * Feeds a list of inventory items to the result screen's RecyclerView, binding one holder per item
 * and reporting row taps and attachment taps to an optional listener. The list is kept by
 * reference and not copied, so changes made to it show after the adapter is notified.
 */
package app.major.studio.staff.screen.animals.movements.inventory.result;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.models.MovementInventoryItem;
import app.major.studio.staff.base.BaseAdapter;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.List;

public class MovementInventoryResultItemsAdapter extends BaseAdapter<MovementInventoryResultItemViewHolder> {

  private final List<MovementInventoryItem> items;
  private final InventoryResultClickListener clickListener;

  public MovementInventoryResultItemsAdapter(List<MovementInventoryItem> items, InventoryResultClickListener clickListener) {
    this.items = items;
    this.clickListener = clickListener;
  }

  @NonNull
  @Override
  public MovementInventoryResultItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return MovementInventoryResultItemViewHolder.create(parent);
  }

  @Override
  public void onBindViewHolder(@NonNull MovementInventoryResultItemViewHolder holder, int position) {
    MovementInventoryItem item = items.get(position);

    holder.bind(item);

    // Reads the holder's position at tap time, so the tapped item stays correct after rows shift;
    // NO_POSITION, seen while a row is being removed, makes the tap a no-op.
    holder.itemView.setOnClickListener(view -> {
      int adapterPosition = holder.getAdapterPosition();
      if (adapterPosition == RecyclerView.NO_POSITION || clickListener == null) {
        return;
      }
      clickListener.onItemClick(items.get(adapterPosition));
    });

    // Rows without files get a null listener, which clears any listener left over from a recycled
    // row.
    holder.ivAttachment.setOnClickListener(CollectionUtils.isEmpty(item.getFiles()) ? null : view -> {
      if (clickListener != null) {
        clickListener.onAttachmentClick(item);
      }
    });
  }

  @Override
  public long getItemId(int position) {
    // The item oid serves as the row id, which RecyclerView uses when stable ids are enabled.
    return items.get(position).getOid();
  }

  @Override
  public int getItemCount() {
    // A null list counts as zero rows.
    return items == null ? 0 : items.size();
  }
}
