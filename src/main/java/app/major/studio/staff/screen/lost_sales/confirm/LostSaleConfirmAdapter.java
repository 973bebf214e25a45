/*
 * Feeds the shared list of picked lost sales into a RecyclerView, one LostSaleConfirmViewHolder
 * per item, each wired to the same listener. setItems keeps the list reference it is given rather
 * than a copy.
 */
package app.major.studio.staff.screen.lost_sales.confirm;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.major.studio.api.response.LostSale;
import app.major.studio.staff.base.BaseAdapter;
import app.major.studio.staff.screen.lost_sales.OnLostSaleListener;

import java.util.List;

public class LostSaleConfirmAdapter extends BaseAdapter<LostSaleConfirmViewHolder> {
    private final OnLostSaleListener listener;

    private List<LostSale> items;

    public LostSaleConfirmAdapter(OnLostSaleListener listener) {
        this.listener = listener;
    }

    public void setItems(List<LostSale> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * List.remove matches the item with equals and drops only its first occurrence. The same list
     * is returned.
     */
    public List<LostSale> removeItem(LostSale lostSale) {
        items.remove(lostSale);
        notifyDataSetChanged();
        return items;
    }

    @NonNull
    @Override
    public LostSaleConfirmViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return LostSaleConfirmViewHolder.create(parent, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull LostSaleConfirmViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        // The count is 0 until setItems has been called with a list.
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        // The item's oid serves as the stable id, which the fragment turns on with
        // setHasStableIds.
        return items.get(position).getOid();
    }
}
