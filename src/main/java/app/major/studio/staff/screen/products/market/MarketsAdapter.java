/*
 * Feeds a list of markets to a RecyclerView. Each row is built by MarketViewHolder and filled with
 * the market at its position, and a tap on the row hands that market to the listener. Item ids
 * come from each market's oid, which the dialog relies on when it turns on stable ids.
 */
package app.major.studio.staff.screen.products.market;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import app.major.studio.api.response.MarketProducts;
import app.major.studio.staff.base.BaseAdapter;

import java.util.ArrayList;

public class MarketsAdapter extends BaseAdapter<MarketViewHolder> {
    private ArrayList<MarketProducts> marketProducts;
    private final FragmentManager childFragmentManager;
    private final OnSelectMarketListener listener;

    public MarketsAdapter(ArrayList<MarketProducts> modelItems,
                          FragmentManager childFragmentManager,
                          OnSelectMarketListener listener) {
        this.marketProducts = modelItems;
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
        holder.bind(marketProducts.get(position));
        // The click looks up the market at the position given at bind time when the tap happens,
        // then passes it to the listener.
        holder.itemView.setOnClickListener(v -> listener.onSelectClick(marketProducts.get(position)));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows zero rows instead of throwing.
        return marketProducts == null ? 0 : marketProducts.size();
    }

    @Override
    public long getItemId(int position) {
        return marketProducts.get(position).getOid();
    }
}
