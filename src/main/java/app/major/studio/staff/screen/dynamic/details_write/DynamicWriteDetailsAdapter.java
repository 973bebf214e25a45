/*
 * Shows a list of dynamic fields in a RecyclerView and reports a tapped item to the listener given
 * at construction. setDynamicWriteDetails replaces the whole list and redraws every row.
 */
package app.major.studio.staff.screen.dynamic.details_write;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.major.studio.models.DynamicFields;
import app.major.studio.staff.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class DynamicWriteDetailsAdapter extends BaseAdapter<DynamicWriteDetailsViewHolder> {
  /**
   * Starts empty, so the item count is zero before data arrives; after that it is the caller's
   * list itself, held by reference.
   */
  private List<DynamicFields> items = new ArrayList<>();
  private final OnDynamicWriteDetailsClickListener clickListener;

  public DynamicWriteDetailsAdapter(@NonNull OnDynamicWriteDetailsClickListener listener) {
    this.clickListener = listener;
  }

  public void setDynamicWriteDetails(List<DynamicFields> items) {
    this.items = items;
    notifyDataSetChanged();
  }

  @NonNull @Override public DynamicWriteDetailsViewHolder onCreateViewHolder(
      @NonNull ViewGroup parent, int viewType) {
    return DynamicWriteDetailsViewHolder.create(parent);
  }

  @Override public void onBindViewHolder(@NonNull DynamicWriteDetailsViewHolder holder, int position) {
    holder.bind(items.get(position));
    // At tap time the item is looked up again by the holder's current position rather than the
    // bound one, so a row that has moved since binding still reports its own item.
    holder.itemView.setOnClickListener(view -> {
      // A tap while the list changes has no position and is ignored.
      if (holder.getAdapterPosition() < 0) return;
      clickListener.onDynamicWriteDetailsClick(items.get(holder.getAdapterPosition()));
    });
  }

  @Override public long getItemId(int position) {
    // Ids come from each item's OID, so OIDs must be unique within a list once stable ids are
    // turned on.
    return items.get(position).getOID();
  }

  @Override public int getItemCount() {
    return items.size();
  }

  public List<DynamicFields> getItems() {
    // Returns the held list itself, so changes made through it are not announced to the
    // RecyclerView.
    return items;
  }

  public interface OnDynamicWriteDetailsClickListener {
    void onDynamicWriteDetailsClick(DynamicFields detailsProp);
  }
}
