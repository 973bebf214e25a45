/*
 * Feeds a list of product subgroups into a RecyclerView, with one expandable subgroup row per
 * entry. It passes the same product listener down to each row, so product events from every nested
 * list reach one shared callback.
 */
package app.major.studio.staff.screen.products;

import android.view.ViewGroup;

import app.major.studio.staff.base.BaseAdapter;
import app.major.studio.staff.models.ProductSubgroup;

import java.util.ArrayList;
import java.util.List;

public class ProductsSubgroupAdapter extends BaseAdapter<ProductsSubgroupViewHolder> {

  private List<ProductSubgroup> items = new ArrayList<>();
  private OnProductListener onProductListener;

  public ProductsSubgroupAdapter(OnProductListener onProductListener) {
    this.onProductListener = onProductListener;
  }

  public void setItems(List<ProductSubgroup> items) {
    // The list is stored by reference, not copied, and the whole list is redrawn after each
    // replacement.
    this.items = items;
    notifyDataSetChanged();
  }

  @Override
  public ProductsSubgroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return ProductsSubgroupViewHolder.create(parent, onProductListener);
  }

  @Override
  public void onBindViewHolder(ProductsSubgroupViewHolder holder, int position) {
    holder.bind(items.get(position));
  }

  @Override
  public long getItemId(int position) {
    return items.get(position).getOid();
  }

  @Override
  public int getItemCount() {
    return items == null ? 0 : items.size();
  }
}
