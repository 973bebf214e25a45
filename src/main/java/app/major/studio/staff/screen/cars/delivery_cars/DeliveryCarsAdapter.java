/*
 * Feeds the RecyclerView of delivery cars: setItems replaces the list and redraws, and each bind
 * hands the item and the click listener to the view holder. Rows whose item has no image URL also
 * ask the image loader to fetch one. The fragment acts as that loader: it reads the same list
 * through getItems, stores a URL on the item and calls onBind again for the holder.
 */
package app.major.studio.staff.screen.cars.delivery_cars;

import android.view.ViewGroup;

import app.major.studio.api.response.DeliveryCarResponse;
import app.major.studio.staff.base.BaseAdapter;
import app.major.studio.staff.screen.cars.CarImageDeliveryLoader;
import app.major.studio.utils.StringUtils;

import java.util.List;

public class DeliveryCarsAdapter extends BaseAdapter<DeliveryCarsViewHolder> {

    /**
     * Each callback receives the car, client and interest ids of a row; the holder gets this
     * listener in bind and decides which tap calls which method.
     */
    public interface OnCarClickListener {
        void onCarTopClick(Long carOid, Long clientOid, Long interestOid);

        void onCarBottomClick(Long carOid, Long clientOid, Long interestOid);
    }

    private List<DeliveryCarResponse> items;
    private final OnCarClickListener listener;
    private final CarImageDeliveryLoader imageLoader;

    public DeliveryCarsAdapter(OnCarClickListener listener, CarImageDeliveryLoader imageLoader) {
        this.listener = listener;
        this.imageLoader = imageLoader;
    }

    /**
     * Stores the given list itself, not a copy, and redraws every row; a null list shows zero rows
     * through getItemCount.
     */
    public void setItems(List<DeliveryCarResponse> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public DeliveryCarsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return DeliveryCarsViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(DeliveryCarsViewHolder holder, int position) {
        // When the item has no image URL yet, it is bound at once and the image loader, which
        // stores a URL, binds it again later. Items that already have one are bound at once.
        if (StringUtils.isEmpty(items.get(position).getImageUrl())) {
            onBind(holder, position);
            imageLoader.getImagesUrls(items.get(position).getOid(), position, holder);
        } else {
            onBind(holder, position);
        }
    }

    /**
     * Called here and by the image loader after a URL is stored; it reads the item from the
     * current list, so position must still be in range.
     */
    public void onBind(DeliveryCarsViewHolder holder, int position) {
        holder.bind(items.get(position), listener);
    }

    public List<DeliveryCarResponse> getItems() {
        return items;
    }

    /**
     * Gives the item's oid as the row id, which matters because the fragment turns stable ids on;
     * a null oid falls back to the base class's id for that position.
     */
    @Override
    public long getItemId(int position) {
        Long oid = items.get(position).getOid();
        return oid != null ? oid : super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
