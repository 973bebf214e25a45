/*
 * Shows a car's detail list as two kinds of rows in a RecyclerView: single general-info rows and
 * expandable specification groups. Each item's getType() drives both the view type and the bind
 * step. onCreateViewHolder builds the holder class for that type, and onBindViewHolder casts to
 * the same class. A type that matches neither constant throws IllegalArgumentException in both
 * places.
 */
package app.major.studio.staff.screen.cars.pages.info;

import android.view.ViewGroup;

import app.major.studio.api.response.CarDetailsResponse;
import app.major.studio.models.CarDetailsItem;
import app.major.studio.models.CarGeneral;
import app.major.studio.staff.base.BaseAdapter;
import app.major.studio.staff.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CarDetailsAdapter extends BaseAdapter<BaseViewHolder> {

    /**
     * Starts empty so the count is zero before setItems is called. The list is used as given, not
     * copied.
     */
    private List<CarDetailsItem> items = new ArrayList<>();

    /**
     * Replaces the whole list and redraws every row. Passing null is tolerated only by
     * getItemCount.
     */
    public void setItems(List<CarDetailsItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    // 22 - general car info row, 77 - group of specifications
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case CarDetailsItem.SIMPLE_CAR_DETAILS_ITEM:
                return CarSimpleDetailsViewHolder.create(parent);
            case CarDetailsItem.GROUP_CAR_DETAILS_ITEM:
                return CarGroupSpecificationsViewHolder.create(parent);
            default:
                throw new IllegalArgumentException("Wrong car item type");
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Precondition: an item whose type is the simple constant must be a CarGeneral, and a
        // group item must be a CarDetailsResponse.TTX. Otherwise the cast below throws
        // ClassCastException.
        final int type = items.get(position).getType();
        switch (type) {
            case CarDetailsItem.SIMPLE_CAR_DETAILS_ITEM:
                ((CarSimpleDetailsViewHolder)holder).bind((CarGeneral) items.get(position));
                break;
            case CarDetailsItem.GROUP_CAR_DETAILS_ITEM:
                ((CarGroupSpecificationsViewHolder)holder).bind((CarDetailsResponse.TTX) items.get(position));
                break;
            default:
                throw new IllegalArgumentException("Wrong car item type");
        }
    }

    @Override
    public long getItemId(int position) {
        // Used when stable ids are on. The id is the item's own hashCode, so it stays the same
        // only while that hashCode does.
        return items.get(position).hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no bind is attempted.
        return items == null ? 0 : items.size();
    }
}
