/*
 * Feeds a list of stock combinations to a RecyclerView, one row per combination, bound by
 * position; setStocks replaces the whole list and redraws every row.
 */
package app.major.studio.staff.screen.cars.stock_details;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.major.studio.api.response.CarStocksResponse;
import app.major.studio.staff.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class CarStockCombinationAdapter extends BaseAdapter<CarStockCombinationViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 before setStocks is called.
     */
    private List<CarStocksResponse.StockCombination> items = new ArrayList<>();

    void setStocks(final List<CarStocksResponse.StockCombination> items){
        // The caller's list is kept by reference and must not be null, since getItemCount calls
        // size on it.
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CarStockCombinationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return CarStockCombinationViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull final CarStockCombinationViewHolder holder, final int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
