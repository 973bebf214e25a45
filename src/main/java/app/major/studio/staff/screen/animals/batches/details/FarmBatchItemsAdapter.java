/*
 * Supplies one row's scanned items to a nested RecyclerView. Each item is bound together with its
 * parent row and the remove listener, so a removal click can report which row and position it came
 * from. The adapter holds the list reference taken from the row when it is constructed.
 */
package app.major.studio.staff.screen.animals.batches.details;

import android.view.ViewGroup;

import app.major.studio.api.response.FarmBatchDetails;
import app.major.studio.staff.base.BaseAdapter;

import java.util.List;

public class FarmBatchItemsAdapter extends BaseAdapter<FarmBatchItemViewHolder> {

  private final FarmBatchDetails.Row row;
  private final List<FarmBatchDetails.Row.ScannedItem> items;
  private final OnItemRemoveListener removeListener;

  public interface OnItemRemoveListener {
    void onItemRemoveClick(FarmBatchDetails.Row row, int position);
  }

  public FarmBatchItemsAdapter(FarmBatchDetails.Row row, OnItemRemoveListener removeListener) {
    this.row = row;
    this.items = row.getScannedItems();
    this.removeListener = removeListener;
    setHasStableIds(true);
  }

  @Override
  public FarmBatchItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return FarmBatchItemViewHolder.create(parent);
  }

  @Override
  public void onBindViewHolder(FarmBatchItemViewHolder holder, int position) {
    holder.bind(items.get(position), row, removeListener);
  }

  @Override
  public int getItemCount() {
    // A row whose scanned-items list is null shows no children instead of failing.
    return items == null ? 0 : items.size();
  }

  @Override
  public long getItemId(int position) {
    // The id is the position itself, so the item at position 0 has id 0 whichever scanned item
    // sits there.
    return position;
  }
}
