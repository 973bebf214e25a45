/*
 * Flattens groups of interest cars into one RecyclerView list in which each group that has cars
 * appears as a header row followed by its car rows. It also answers the sticky-header callbacks
 * that pin the current group's name at the top. Rows are told apart by runtime type: InterestCar
 * rows are headers bound by the equipment holder, and car rows share one image holder under either
 * of two view types. The mode flag set by setDefaultView picks the car view type and decides
 * whether binding asks the CarImageLoader for a car's image URLs. Clicks and long clicks go to the
 * listeners given at construction.
 */
package app.major.studio.staff.screen.clients.interests.details.pages.car_interest;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.response.InterestCar;
import app.major.studio.models.CarsInterestItem;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.staff.screen.cars.CarImageLoader;
import app.major.studio.staff.support.StickyHeaderItemDecoration;
import app.major.studio.utils.StringUtils;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class InterestCarsInfoAdapter extends RecyclerView.Adapter<BaseViewHolder>
        implements StickyHeaderItemDecoration.StickyHeaderInterface {

    /**
     * View type codes from getItemViewType. Types 1 and 2 create the same holder class, but
     * RecyclerView pools recycled holders by view type, so changing the mode does not reuse
     * holders across the two.
     */
    private final static int TYPE_TITLE = 0;
    private final static int TYPE_ITEM_WITH_IMAGE = 1;
    private final static int TYPE_ITEM_WITHOUT_IMAGE = 2;
    /**
     * Boxed Boolean that is unboxed in getItemViewType and onBindViewHolder, so setDefaultView
     * must not receive null or those calls throw NullPointerException.
     */
    private Boolean isImageView = false;
    /**
     * Mixed list in which each InterestCar header is directly followed by its cars. Groups A with
     * 2 cars and B with 1 car give [A, a1, a2, B, b1]: five rows, with headers at 0 and 3.
     * getItems exposes this same list object to the fragment, which reads cars by position.
     */
    private List<CarsInterestItem> items = new ArrayList<>();
    private final OnItemClickListener clickListener;
    private final OnLongItemClickListener longClickListener;
    private final CarImageLoader imageLoader;

    public InterestCarsInfoAdapter(OnItemClickListener clickListener, OnLongItemClickListener longClickListener,
                                   CarImageLoader carImageLoader) {
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
        this.imageLoader = carImageLoader;
    }

    public interface OnItemClickListener {
        void onClick(InterestCar.Car car);
    }

    public interface OnLongItemClickListener {
        boolean onLongClick(View v, InterestCar.Car car, int position);
    }

    /**
     * Replaces all rows. A null list, null groups and groups with a null or empty car list add
     * nothing, so a header never appears without cars.
     */
    public void setCarsInterest(List<InterestCar> list) {
        items.clear();
        if (list != null) {
            for (InterestCar carsInterest : list) {
                if (carsInterest != null) {
                    if (!CollectionUtils.isEmpty(carsInterest.getCars())) {
                        items.add(carsInterest);
                        items.addAll(carsInterest.getCars());
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Same flattening as setCarsInterest but appends after the existing rows instead of clearing
     * them, then redraws everything.
     */
    void addItems(List<InterestCar> list) {
        if (list != null) {
            for (InterestCar carsInterest : list) {
                if (carsInterest != null) {
                    if (!CollectionUtils.isEmpty(carsInterest.getCars())) {
                        items.add(carsInterest);
                        items.addAll(carsInterest.getCars());
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Rebinding every row makes getItemViewType return the new car view type.
     */
    public void setDefaultView(Boolean imageView) {
        this.isImageView = imageView;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Unknown view types throw.
        switch (viewType) {
            case TYPE_TITLE:
                return InterestCarEquipmentViewHolder.create(parent);
            case TYPE_ITEM_WITH_IMAGE:
            case TYPE_ITEM_WITHOUT_IMAGE:
                return InterestCarImageViewHolder.create(parent, clickListener, longClickListener);
            default:
                throw new IllegalArgumentException("Illegal item type");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Dispatches on the holder class, which follows from the view type chosen for the
        // position.
        if (holder instanceof InterestCarEquipmentViewHolder){
            ((InterestCarEquipmentViewHolder) holder).bind((InterestCar) items.get(position));
        } else if(holder instanceof InterestCarImageViewHolder){
            // Only when image mode is off and the car has no URLs yet is a load requested, with
            // the car's oid and its current position. Once the loader stores URLs on the car,
            // later binds skip the request.
            if (!isImageView && items.get(position) != null && CollectionUtils.isEmpty(((InterestCar.Car) items.get(position)).getImagesUrl())){
                imageLoader.getImagesUrls(((InterestCar.Car) items.get(position)).getOid(), position);
            }
            ((InterestCarImageViewHolder) holder).bind((InterestCar.Car) items.get(position), position);
            // The listeners look up the car at the bound position when the click happens.
            holder.itemView.setOnClickListener(view -> clickListener.onClick((InterestCar.Car) items.get(position)));
            holder.itemView.setOnLongClickListener(v -> longClickListener.onLongClick(v, (InterestCar.Car) items.get(position), position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A header row is checked first, so it never gets a car view type.
        if (isHeader(position)) {
            return TYPE_TITLE;
        } else if (isImageView) {
            return TYPE_ITEM_WITH_IMAGE;
        } else {
            return TYPE_ITEM_WITHOUT_IMAGE;
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Walks back from the row just above itemPosition to the nearest header. With [A, a1, a2, B,
     * b1], item 2 gives 0 and item 4 gives 3. If no header is found, it returns 0.
     */
    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        for (int i = itemPosition - 1; i >= 0; i--) {
            if (isHeader(i)) return i;
        }
        return 0;
    }

    @Override
    public int getHeaderLayout(int headerPosition) {
        // Every group header uses the same layout.
        return R.layout.item_iterest_car_equipment;
    }

    @Override
    public void bindHeaderData(View header, int headerPosition) {
        // The item at headerPosition is cast to InterestCar, so headerPosition must be a header
        // row. When the name is empty, the header's text is left unchanged.
        TextView tv = (TextView) header.findViewById(R.id.tvCarEquipment);
        if (!CollectionUtils.isEmpty(items) && items.get(headerPosition) != null) {
            if (!StringUtils.isEmpty(((InterestCar) items.get(headerPosition)).getName())) {
                tv.setText(((InterestCar) items.get(headerPosition)).getName());
            }
        }
    }

    /**
     * Ids are the items' hash codes. The fragment turns on stable ids, so RecyclerView matches
     * rows by this value across notifyDataSetChanged.
     */
    @Override
    public long getItemId(int position) {
        return items.get(position).hashCode();
    }

    @Override
    public boolean isHeader(int itemPosition) {
        return items.get(itemPosition) instanceof InterestCar;
    }

    /**
     * Returns the live list, not a copy; changes made through it appear only after a notify call.
     */
    public List<CarsInterestItem> getItems() {
        return items;
    }
}
