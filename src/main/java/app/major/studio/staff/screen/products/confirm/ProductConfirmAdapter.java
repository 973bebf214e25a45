/*
 * Shows a list of products as confirm rows and hands row events to an OnProductListener. setItems
 * stores the caller's list reference, and removeItem removes from that same list. Every change
 * redraws all rows.
 */
package app.major.studio.staff.screen.products.confirm;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.major.studio.api.response.Product;
import app.major.studio.staff.base.BaseAdapter;
import app.major.studio.staff.screen.products.OnProductListener;

import java.util.List;

public class ProductConfirmAdapter extends BaseAdapter<ProductConfirmViewHolder> {

    private final OnProductListener listener;

    /**
     * Null until setItems is called; getItemCount treats null as empty.
     */
    private List<Product> items;

    public ProductConfirmAdapter(OnProductListener listener) {
        this.listener = listener;
    }

    public void setItems(List<Product> items) {
        // The list is stored as given, not copied.
        this.items = items;
        notifyDataSetChanged();
    }

    public List<Product> removeItem(Product item) {
        // Removes the first element equal to item by Product.equals and returns the same list
        // reference.
        items.remove(item);
        notifyDataSetChanged();
        return items;
    }

    @NonNull
    @Override
    public ProductConfirmViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ProductConfirmViewHolder.create(parent, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductConfirmViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so no bind call happens before setItems.
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        // With stable ids enabled, oids must be unique within the list for rows to be tracked
        // correctly.
        return items.get(position).getOid();
    }
}
