/*
 * Feeds a RecyclerView with specification entries, one CarSpecificationsViewHolder per entry,
 * reading each position straight from the held list.
 */
package app.major.studio.staff.screen.cars.pages.info;

import android.view.ViewGroup;

import app.major.studio.api.response.CarDetailsResponse;
import app.major.studio.staff.base.BaseAdapter;

import java.util.ArrayList;

public class CarSpecificationAdapter extends BaseAdapter<CarSpecificationsViewHolder> {

    private ArrayList<CarDetailsResponse.TTX.TTXItem> items;

    public CarSpecificationAdapter(ArrayList<CarDetailsResponse.TTX.TTXItem> items) {
        this.items = items;
    }

    public void setItems(ArrayList<CarDetailsResponse.TTX.TTXItem> items) {
        this.items = items;
    }

    @Override
    public CarSpecificationsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return CarSpecificationsViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(CarSpecificationsViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so binding is never asked for a position in it.
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        // Row ids follow TTXItem.hashCode, and RecyclerView consults them only when stable ids are
        // turned on.
        return items.get(position).hashCode();
    }
}
