/*
 * Feeds a list of car stock offers into a RecyclerView. setStocks swaps in a new list and redraws
 * every row. CarDetailsStocksViewHolder creates and fills each row, and a tap on a row passes that
 * row's item to the listener given at construction.
 */
package app.major.studio.staff.screen.cars.pages.stocks;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.major.studio.api.response.CarStocksResponse;
import app.major.studio.staff.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class CarDetailsStocksAdapter extends BaseAdapter<CarDetailsStocksViewHolder> {

    public interface OnStockClickListener {
        void onStockClick(CarStocksResponse car);
    }

    private final OnStockClickListener onStockClickListener;
    private List<CarStocksResponse> items = new ArrayList<>();

    CarDetailsStocksAdapter(OnStockClickListener onStockClickListener) {
        this.onStockClickListener = onStockClickListener;
    }

    void setStocks(List<CarStocksResponse> cars) {
        // The list is kept by reference, not copied. A null list would make getItemCount throw.
        items = cars;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CarDetailsStocksViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return CarDetailsStocksViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull CarDetailsStocksViewHolder holder, int position) {
        holder.bind(items.get(position));
        // The item is looked up again at tap time, using the position captured when the row was
        // bound.
        holder.itemView.setOnClickListener(v -> onStockClickListener.onStockClick(items.get(position)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
