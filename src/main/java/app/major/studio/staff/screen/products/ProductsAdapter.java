/*
 * Flat list adapter that binds each Product to a ProductViewHolder, sharing one listener across
 * all rows. setItems replaces the whole list and redraws everything.
 */
package app.major.studio.staff.screen.products;

import android.view.ViewGroup;

import app.major.studio.api.response.Product;
import app.major.studio.staff.base.BaseAdapter;

import java.util.List;

public class ProductsAdapter extends BaseAdapter<ProductViewHolder> {

    private List<Product> items;
    private final OnProductListener listener;

    public ProductsAdapter(OnProductListener listener) {
        this.listener = listener;
    }

    public void setItems(List<Product> products) {
        this.items = products;
        notifyDataSetChanged();
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ProductViewHolder.create(parent, listener);
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        // Before setItems is called the list is null, so the adapter shows nothing instead of
        // failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        // Row ids use the product oid rather than the position.
        return items.get(position).getOid();
    }
}
