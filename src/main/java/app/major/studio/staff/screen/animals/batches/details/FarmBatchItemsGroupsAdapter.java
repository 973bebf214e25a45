/*
 * Feeds the list of batch rows to the outer RecyclerView, one group holder per row. The same
 * remove listener is passed down to every group, so removal clicks from any nested list reach one
 * handler. setItems replaces the list wholesale and redraws everything.
 */
package app.major.studio.staff.screen.animals.batches.details;

import android.view.ViewGroup;

import app.major.studio.api.response.FarmBatchDetails;
import app.major.studio.staff.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class FarmBatchItemsGroupsAdapter extends BaseAdapter<FarmBatchItemsGroupViewHolder> {

  private List<FarmBatchDetails.Row> items = new ArrayList<>();
  private final FarmBatchItemsAdapter.OnItemRemoveListener onItemRemoveListener;

  public FarmBatchItemsGroupsAdapter(FarmBatchItemsAdapter.OnItemRemoveListener onItemRemoveListener) {
    this.onItemRemoveListener = onItemRemoveListener;
  }

  public void setItems(List<FarmBatchDetails.Row> items) {
    this.items = items;
    notifyDataSetChanged();
  }

  @Override
  public FarmBatchItemsGroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return FarmBatchItemsGroupViewHolder.create(parent);
  }

  @Override
  public void onBindViewHolder(FarmBatchItemsGroupViewHolder holder, int position) {
    holder.bind(items.get(position), onItemRemoveListener);
  }

  @Override
  public long getItemId(int position) {
    // Ids come from each row's article identifier, not its position, so two rows with the same
    // article would share an id.
    return items.get(position).getArticleOID();
  }

  @Override
  public int getItemCount() {
    // Passing null to setItems gives a count of zero instead of a crash.
    return items == null ? 0 : items.size();
  }
}
