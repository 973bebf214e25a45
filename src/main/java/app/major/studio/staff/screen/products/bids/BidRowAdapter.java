/*
 * Lists the rows of a bid in a RecyclerView, one BidRowsViewHolder per row, and hides the divider
 * only under the last row.
 */
package app.major.studio.staff.screen.products.bids;

import android.view.View;
import android.view.ViewGroup;

import app.major.studio.api.response.BidRowsResponse;
import app.major.studio.staff.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class BidRowAdapter extends BaseAdapter<BidRowsViewHolder> {

  private List<BidRowsResponse> items = new ArrayList<>();

  public void setBidRows(List<BidRowsResponse> bidRows) {
    this.items = bidRows;
    notifyDataSetChanged();
  }

  @Override
  public BidRowsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return BidRowsViewHolder.create(parent);
  }

  @Override
  public void onBindViewHolder(BidRowsViewHolder holder, int position) {
    holder.bind(items.get(position));
    // Both branches set the divider, because a recycled holder may move from the last position to
    // another one, or the reverse. With 3 rows, position 2 hides it and positions 0 and 1 show it.
    if (position == items.size() - 1) {
      holder.divider.setVisibility(View.GONE);
    } else {
      holder.divider.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public long getItemId(int position) {
    return items.get(position).getOid();
  }

  @Override
  public int getItemCount() {
    return items.size();
  }
}
