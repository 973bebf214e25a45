/*
 * Shows a list of BidsResponse rows in a RecyclerView, building each row with BidsViewHolder and
 * sending taps back to the listener given at construction. setBids replaces the whole list and
 * rebinds every row, and the last row hides its divider.
 */
package app.major.studio.staff.screen.products.bids;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.major.studio.api.response.BidsResponse;
import app.major.studio.staff.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class BidsAdapter extends BaseAdapter<BidsViewHolder> {
    private final OnBidClickListener clickListener;
    private List<BidsResponse> items = new ArrayList<>();

    public BidsAdapter(OnBidClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The list is swapped by reference as a whole, so every visible row is rebound.
     */
    public void setBids(List<BidsResponse> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BidsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return BidsViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull BidsViewHolder holder, int position) {
        holder.bind(items.get(position));
        // Holders are recycled, so VISIBLE must be set again in the else branch; a holder that
        // last showed the final row would otherwise keep its divider hidden.
        if (position == items.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        // The click reads the holder's current position rather than the bound position, so a row
        // that has moved since binding still reports its own bid.
        holder.itemView.setOnClickListener(view -> {
            // -1 while a change waits for layout: the tap is ignored.
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition >= 0) {
                clickListener.onBidClick(items.get(adapterPosition));
            }
        });
    }

    /**
     * Ids come from each bid's oid; RecyclerView uses them only when stable ids are turned on for
     * the adapter.
     */
    @Override
    public long getItemId(int position) {
        return items.get(position).getOid();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnBidClickListener {
        void onBidClick(BidsResponse item);
    }
}
