/*
 * Shows a flat list of lost sales, creating each row holder with the adapter's shared listener and
 * binding the item at its position.
 */
package app.major.studio.staff.screen.lost_sales;

import android.view.ViewGroup;

import app.major.studio.api.response.LostSale;
import app.major.studio.staff.base.BaseAdapter;

import java.util.List;

public class LostSalesAdapter extends BaseAdapter<LostSaleViewHolder> {

    private List<LostSale> items;
    private final OnLostSaleListener listener;

    public LostSalesAdapter(OnLostSaleListener listener) {
        this.listener = listener;
    }

    /**
     * The list is kept by reference, not copied, and every row is redrawn; later changes by the
     * caller appear only after another notify.
     */
    public void setItems(List<LostSale> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public LostSaleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return LostSaleViewHolder.create(parent, listener);
    }

    @Override
    public void onBindViewHolder(LostSaleViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        // Before the first setItems the list is null, giving zero rows, so onBindViewHolder never
        // runs with a null list.
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        // Row ids come from the item's oid, so two items sharing an oid also share an id.
        return items.get(position).getOid();
    }
}
