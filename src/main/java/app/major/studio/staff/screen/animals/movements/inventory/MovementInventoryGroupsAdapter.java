/*
 * Supplies group rows to a RecyclerView and gives every holder the same category click listener.
 * setGroups keeps the caller's list itself rather than a copy. When the current list is empty it
 * refreshes everything. Otherwise it diffs the old list against the new one, matching groups by
 * oid and comparing their contents with equals, so that only changed rows update.
 */
package app.major.studio.staff.screen.animals.movements.inventory;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;

import app.major.studio.models.MovementInventoryGroup;
import app.major.studio.staff.base.BaseAdapter;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class MovementInventoryGroupsAdapter extends BaseAdapter<MovementInventoryGroupViewHolder> {

  private List<MovementInventoryGroup> items = new ArrayList<>();
  private final OnCategoryClickListener onClickListener;

  public interface OnCategoryClickListener { void onCategoryClick(MovementInventoryGroup.Category item); }

  public MovementInventoryGroupsAdapter(OnCategoryClickListener onClickListener) { this.onClickListener = onClickListener; }

  public void setGroups(List<MovementInventoryGroup> items) {
    // With nothing shown there is nothing to diff against, so a full refresh is used.
    if(CollectionUtils.isEmpty(this.items)) {
      this.items = items;
      notifyDataSetChanged();
    } else {
      // The diff must be computed before items is replaced, because it reads the old list. The
      // updates are dispatched only after the swap, so the rebinds read the new data.
      DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffCallback(this.items, items));
      this.items = items;
      diffResult.dispatchUpdatesTo(this);
    }
  }

  @Override
  public MovementInventoryGroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return MovementInventoryGroupViewHolder.create(parent);
  }

  @Override
  public void onBindViewHolder(MovementInventoryGroupViewHolder holder, int position) { holder.bind(this.items.get(position), onClickListener); }

  @Override
  public long getItemId(int i) { return this.items.get(i).getInfo().getOid(); }

  @Override
  public int getItemCount() { return this.items == null ? 0 : this.items.size(); }

  public List<MovementInventoryGroup> getItems() {return this.items; }

  private class DiffCallback extends DiffUtil.Callback {

    protected List<MovementInventoryGroup> oldList;
    protected List<MovementInventoryGroup> newList;
    public DiffCallback(List<MovementInventoryGroup> oldList, List<MovementInventoryGroup> newList) {
      this.oldList = oldList;
      this.newList = newList;
    }
    @Override
    public int getOldListSize() {return oldList == null ? 0 : oldList.size(); }
    @Override
    public int getNewListSize() {  return newList == null ? 0 : newList.size(); }
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) { return this.oldList.get(oldItemPosition).getInfo().getOid().equals(this.newList.get(newItemPosition).getInfo().getOid()); }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) { return this.oldList.get(oldItemPosition).equals(this.newList.get(newItemPosition)); }
  }
}
