/*
 * Feeds the middle level of the lost-sales list: each row is one LostSaleSubgroup, bound by a
 * LostSalesSubgroupViewHolder that receives the listener handed down from the group row. setItems
 * replaces the whole list and refreshes every row; this level has no filtering.
 */
package app.major.studio.staff.screen.lost_sales;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.major.studio.staff.base.BaseAdapter;
import app.major.studio.staff.models.LostSaleSubgroup;

import java.util.ArrayList;
import java.util.List;

public class LostSalesSubgroupAdapter extends BaseAdapter<LostSalesSubgroupViewHolder> {
  private List<LostSaleSubgroup> items = new ArrayList<>();
  private OnLostSaleListener onLostSaleListener;

  public LostSalesSubgroupAdapter(OnLostSaleListener onLostSaleListener) {
    this.onLostSaleListener = onLostSaleListener;
  }

  public void setItems(List<LostSaleSubgroup> items) {
    // Stores the caller's list as is, so later edits to it appear only after another notify.
    this.items = items;
    notifyDataSetChanged();
  }

  @Override
  public LostSalesSubgroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return LostSalesSubgroupViewHolder.create(parent, onLostSaleListener);
  }

  @Override
  public void onBindViewHolder(@NonNull LostSalesSubgroupViewHolder holder, int position) {
    holder.bind(items.get(position));
  }

  @Override
  public long getItemId(int position) {
    return items.get(position).getOid();
  }

  @Override
  public int getItemCount() {
    // The null check lets setItems take null, which then shows an empty list.
    return  items == null ? 0 : items.size();
  }
}
