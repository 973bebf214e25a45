/*
 * Feeds a RecyclerView with a mixed list of consumption items and picks a row layout from each
 * item's type. The fragment hands over the whole list through setInfo, which replaces the list
 * reference and redraws every row. When binding, each item is cast to the response model that
 * matches its type. Only the KASKO-type row gets the listener given to the constructor, so switch
 * toggles in that row reach whoever created the adapter.
 */
package app.major.studio.staff.screen.cars.pages.consumption;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.response.CarConsumptionResponse;
import app.major.studio.models.CarsConsumptionItem;
import app.major.studio.staff.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class CarDetailsConsumptionAdapter extends BaseAdapter {

    /**
     * Starts as an empty list, so counting and lookups work before setInfo is first called.
     * setInfo swaps in the caller's list rather than copying it.
     */
    List<CarsConsumptionItem> carsConsumptionItems = new ArrayList<>();
    private OnKaskoCheckListener onKaskoCheckListener;

    CarDetailsConsumptionAdapter(OnKaskoCheckListener onKaskoCheckListener) {
        this.onKaskoCheckListener = onKaskoCheckListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The integer returned here comes back as viewType in onCreateViewHolder and from
        // holder.getItemViewType in onBindViewHolder, so both switches must accept the same set of
        // types.
        return carsConsumptionItems.get(position).getType();
    }

    @Override
    public long getItemId(int position) {
        return carsConsumptionItems.get(position).hashCode();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 1 - plain consumption row, 2 - KASKO row with a switch
        switch (viewType) {
            case CarsConsumptionItem.DATA_ITEM:
                return CarDetailsConsumptionViewHolder.create(parent);
            case CarsConsumptionItem.DATA_KASKO_ITEM:
                return CarDetailsConsumptionGroupViewHolder.create(parent);
        }
        // Any type other than DATA_ITEM or DATA_KASKO_ITEM fails immediately with
        // IllegalArgumentException.
        throw new IllegalArgumentException();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            // The item is cast to ConsumptionModel. An item of this type that is not that class
            // throws ClassCastException here.
            case CarsConsumptionItem.DATA_ITEM:
                ((CarDetailsConsumptionViewHolder) holder).bind((CarConsumptionResponse.ConsumptionModel) carsConsumptionItems.get(position), position);
                break;
            // This branch casts to ConsumptionKASKOModel and passes on the listener, so the switch
            // in this row can report to the fragment.
            case CarsConsumptionItem.DATA_KASKO_ITEM:
                ((CarDetailsConsumptionGroupViewHolder) holder).bind((CarConsumptionResponse.ConsumptionKASKOModel) carsConsumptionItems.get(position), onKaskoCheckListener);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public int getItemCount() {
        return carsConsumptionItems.size();
    }

    public void setInfo(List<CarsConsumptionItem> carsConsumptionItems) {
        this.carsConsumptionItems = carsConsumptionItems;
        // Redraws every row, because the new list can differ in length and order from the old one.
        notifyDataSetChanged();
    }

    public interface OnKaskoCheckListener {
        void onKaskoCheck(boolean isChecked);
    }
}
