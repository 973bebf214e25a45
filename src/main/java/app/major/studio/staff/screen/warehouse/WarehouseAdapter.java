/*
 * Shows warehouse cars as one list split into two sections, new cars then used cars, each led by a
 * title row that also acts as a sticky header. setCarsInterest rebuilds a single mixed list of
 * CarsInterestItem; rows that are InterestCar objects are titles and every other row is a car, and
 * that instanceof test decides view type, binding and header lookup alike. Car rows with no image
 * URLs ask the CarImageLoader to fetch them by car id and row position, and taps go to the shared
 * click listener.
 */
package app.major.studio.staff.screen.warehouse;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.response.InterestCar;
import app.major.studio.models.CarsInterestItem;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.staff.screen.cars.CarImageLoader;
import app.major.studio.staff.screen.clients.interests.details.pages.car_interest.InterestCarEquipmentViewHolder;
import app.major.studio.staff.screen.clients.interests.details.pages.car_interest.InterestCarImageViewHolder;
import app.major.studio.staff.screen.clients.interests.details.pages.car_interest.InterestCarsInfoAdapter;
import app.major.studio.staff.support.StickyHeaderItemDecoration;
import app.major.studio.utils.StringUtils;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class WarehouseAdapter extends RecyclerView.Adapter<BaseViewHolder> implements StickyHeaderItemDecoration.StickyHeaderInterface {

    private static final int TYPE_TITLE = 0;
    private static final int TYPE_ITEM = 1;

    /**
     * Mixed list of title rows and car rows; when non-empty, position 0 is always the new-cars
     * title.
     */
    private List<CarsInterestItem> items = new ArrayList<>();
    private final InterestCarsInfoAdapter.OnItemClickListener clickListener;
    private final CarImageLoader imageLoader;

    public WarehouseAdapter(InterestCarsInfoAdapter.OnItemClickListener clickListener, CarImageLoader imageLoader) {
        this.clickListener = clickListener;
        this.imageLoader = imageLoader;
    }

    /**
     * Example: cars [new A, used B, new C] become [new title, A, C, used title, B], five rows;
     * both titles are added even when a section has no cars.
     */
    public void setCarsInterest(List<InterestCar.Car> cars) {
        items.clear();
        List<InterestCar.Car> newCars = new ArrayList<>();
        List<InterestCar.Car> usedCars = new ArrayList<>();

        // A null or empty input leaves the list empty with no titles and still refreshes the view.
        if (CollectionUtils.isEmpty(cars)) {
            notifyDataSetChanged();
            return;
        }

        for (InterestCar.Car car : cars) {
            if (car.isUsed()) {
                usedCars.add(car);
            } else {
                newCars.add(car);
            }
        }

        items.add(new InterestCar("Новые автомобили"));
        items.addAll(newCars);

        items.add(new InterestCar("Б/у автомобили"));
        items.addAll(usedCars);

        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_TITLE:
                return InterestCarEquipmentViewHolder.create(parent);
            case TYPE_ITEM:
                // Car rows share the adapter's click listener; the third argument is passed as
                // null.
                return InterestCarImageViewHolder.create(parent, clickListener, null);
            default:
                throw new IllegalArgumentException("Illegal item type");
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder instanceof InterestCarEquipmentViewHolder) {
            ((InterestCarEquipmentViewHolder)holder).bind((InterestCar) items.get(position));
        } else if (holder instanceof InterestCarImageViewHolder) {
            // Only rows without image URLs trigger a load, so a row whose URLs are already filled
            // is not fetched again.
            if (items.get(position) != null && CollectionUtils.isEmpty(((InterestCar.Car) items.get(position)).getImagesUrl())) {
                imageLoader.getImagesUrls(((InterestCar.Car) items.get(position)).getOid(), position);
            }
            ((InterestCarImageViewHolder)holder).bind((InterestCar.Car) items.get(position), position);
            // The click reads the row at the position captured during this bind.
            holder.itemView.setOnClickListener(view -> clickListener.onClick((InterestCar.Car) items.get(position)));
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) {
            return TYPE_TITLE;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public int getItemCount() {
        // Guards a null list, although the field is initialised to an empty list.
        return items == null ? 0 : items.size();
    }

    /**
     * Returns the adapter's own list, not a copy.
     */
    public List<CarsInterestItem> getItems() {
        return items;
    }

    @Override
    public long getItemId(int position) {
        // Ids come from the item's hashCode, so items that hash equally share an id.
        return items.get(position).hashCode();
    }

    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        // Scans upward from the row above; in [T0, A, C, T3, B], item 4 gives 3 and item 2 gives
        // 0.
        for (int i = itemPosition - 1; i >= 0; i--) {
            if (isHeader(i)) {
                return i;
            }
        }

        // Falls back to 0 when no title lies above the given row.
        return 0;
    }

    @Override
    public void bindHeaderData(View header, int headerPosition) {
        TextView tvEquipment = header.findViewById(R.id.tvCarEquipment);
        // Text is set only for a non-empty name, so otherwise the header view keeps whatever text
        // it had.
        if (!CollectionUtils.isEmpty(items) && items.get(headerPosition) != null) {
            if (!StringUtils.isEmpty(((InterestCar) items.get(headerPosition)).getName())) {
                tvEquipment.setText(((InterestCar) items.get(headerPosition)).getName());
            }
        }
    }

    @Override
    public boolean isHeader(int itemPosition) {
        // Throws for a position outside the list, since it indexes the list directly.
        return items.get(itemPosition) instanceof InterestCar;
    }

    @Override
    public int getHeaderLayout(int headerPosition) {
        // Every section title uses the same header layout.
        return R.layout.item_iterest_car_equipment;
    }
}
