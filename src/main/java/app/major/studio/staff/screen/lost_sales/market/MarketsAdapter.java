/*
 * Feeds a list of markets to a RecyclerView, one MarketViewHolder per entry, and passes a tapped
 * market to the OnSelectMarketListener given at construction. Row ids come from each market's oid,
 * which lets the owner turn on stable ids.
 */
package app.major.studio.staff.screen.lost_sales.market;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import app.major.studio.api.response.MarketLostSales;
import app.major.studio.staff.base.BaseAdapter;

import java.util.ArrayList;

public class MarketsAdapter extends BaseAdapter<MarketViewHolder> {
    private ArrayList<MarketLostSales> marketLostSales;
    private final OnSelectMarketListener listener;
    private final FragmentManager childFragmentManager;

    public MarketsAdapter(ArrayList<MarketLostSales> marketLostSales,
                          FragmentManager childFragmentManager,
                          OnSelectMarketListener listener) {
        this.marketLostSales = marketLostSales;
        this.childFragmentManager = childFragmentManager;
        this.listener = listener;
        notifyDataSetChanged();
    }

    @Override
    public MarketViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return MarketViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(MarketViewHolder holder, int position) {
        holder.bind(marketLostSales.get(position));

        // The click handler looks up the market by the position this row was bound at and hands it
        // to the listener.
        holder.itemView.setOnClickListener(v -> {
            listener.onSelectClick(marketLostSales.get(position));
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        return marketLostSales == null ? 0 : marketLostSales.size();
    }

    @Override
    public long getItemId(int position) {
        // Returns the market's oid as the row id; setHasStableIds relies on it being unique per
        // market.
        return marketLostSales.get(position).getOid();
    }
}
