/*
 * Shows redeemable cars as one flat list in which each brand row is followed by its model rows. It
 * also serves as the header source for StickyHeaderItemDecoration, so the current brand stays
 * pinned while scrolling. setBrands rebuilds the list and resets selection. Tapping a model row
 * toggles its selection, reports the change to the OnCarClickListener and redraws that row. Row
 * type is decided by the item's class: brands are headers, and every other item is a model.
 */
package app.major.studio.staff.screen.redeem;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.models.RedeemCarBrand;
import app.major.studio.models.RedeemCarItem;
import app.major.studio.models.RedeemCarModel;
import app.major.studio.staff.R;
import app.major.studio.staff.support.StickyHeaderItemDecoration;
import app.major.studio.utils.StringUtils;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class RedeemCarsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyHeaderItemDecoration.StickyHeaderInterface {

    private final OnCarClickListener clickListener;
    /**
     * Brands and models are mixed in display order, so an index here is the adapter position.
     */
    private final List<RedeemCarItem> items = new ArrayList<>();
    /**
     * Holds the adapter positions of the selected model rows. These are only meaningful for the
     * current items, which is why setBrands clears them.
     */
    private List<Integer> selectedItemsPositions = new ArrayList<>();

    private static final int TYPE_BRAND = 0;
    private static final int TYPE_MODEL = 1;

    public RedeemCarsAdapter(OnCarClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setBrands(List<RedeemCarBrand> brands) {
        items.clear();
        selectedItemsPositions.clear();
        for(RedeemCarBrand brand : brands) {
            // Brands without models are dropped, so every header has at least one model below it.
            // For example, brands A (2 models), B (0) and C (1) give [A, a1, a2, C, c1].
            if(brand != null && brand.getModels() != null && !brand.getModels().isEmpty()) {
                items.add(brand);
                items.addAll(brand.getModels());
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than TYPE_BRAND becomes a model row.
        if(viewType == TYPE_BRAND) {
            return RedeemCarBrandViewHolder.create(parent);
        } else {
            return RedeemCarModelViewHolder.create(parent);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RedeemCarItem item = items.get(position);

        if(holder instanceof RedeemCarBrandViewHolder) {
            ((RedeemCarBrandViewHolder) holder).bind((RedeemCarBrand) item);

        } else if(holder instanceof RedeemCarModelViewHolder) {
            ((RedeemCarModelViewHolder) holder).bind((RedeemCarModel) item, selectedItemsPositions.contains(position));

            // The listener captures this bind's position and item. Each tap adds or removes that
            // position, calls the listener, and then redraws the row.
            holder.itemView.setOnClickListener(view -> {
                if(selectedItemsPositions.contains(position)) {
                    clickListener.onCarDeselected((RedeemCarModel) item);
                    try {
                        // Casting to Integer makes remove(Object) drop that value instead of the
                        // element at that index.
                        selectedItemsPositions.remove((Integer) position);
                    } catch (NullPointerException ignored) { }
                } else {
                    clickListener.onCarSelected((RedeemCarModel) item);
                    selectedItemsPositions.add(position);
                }
                // Rebinding the row reapplies the background for the new selection state.
                notifyItemChanged(holder.getAdapterPosition());
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        return isHeader(position) ? TYPE_BRAND : TYPE_MODEL;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        // Walks back from the row above itemPosition to the nearest brand, falling back to 0 if
        // none is found. With [A, a1, a2, C, c1], position 4 gives 3 and position 2 gives 0.
        int headerPosition = 0;
        for (int i = itemPosition - 1; i >= 0; i--) {
            if (isHeader(i)) {
                headerPosition = i;
                break;
            }
        }
        return headerPosition;
    }

    @Override
    public int getHeaderLayout(int headerPosition) {
        // The pinned header reuses the brand row layout, so bindHeaderData finds the same view
        // ids.
        return R.layout.item_redeem_car_brand;
    }

    @Override
    public void bindHeaderData(View header, int headerPosition) {
        // The views are looked up by id on every call; if any of the three is missing, nothing is
        // bound.
        ImageView ivIcon = header.findViewById(R.id.ivIcon);
        TextView tvBrand = header.findViewById(R.id.tvBrand);
        TextView tvSubtitle = header.findViewById(R.id.tvSubtitle);

        if(ivIcon != null && tvBrand != null && tvSubtitle != null) {
            // The cast expects headerPosition to point at a brand, which getHeaderPositionForItem
            // returns whenever items starts with a brand.
            RedeemCarBrand item = ((RedeemCarBrand) items.get(headerPosition));

            if(item == null) {
                return;
            }

            // This repeats RedeemCarBrandViewHolder.bind, so the pinned header looks the same as
            // the scrolled brand row.
            if(!StringUtils.isEmpty(item.getLogo())) {
                Picasso.get().load(item.getLogo()).into(ivIcon);
                ivIcon.setVisibility(View.VISIBLE);
            } else {
                ivIcon.setVisibility(View.INVISIBLE);
            }

            if(!StringUtils.isEmpty(item.getName())) {
                tvBrand.setText(item.getName());
            } else {
                tvBrand.setText("-");
            }

            StringBuilder sbSubtitle = new StringBuilder();
            if(!StringUtils.isEmpty(item.getCarCountBrand())) {
                sbSubtitle.append(item.getCarCountBrand());
                sbSubtitle.append(" | ");
            }
            if(!StringUtils.isEmpty(item.getTotalPrice())) {
                sbSubtitle.append(item.getTotalPrice());
            }

            if(sbSubtitle.length() > 0) {
                tvSubtitle.setText(sbSubtitle.toString());
                tvSubtitle.setVisibility(View.VISIBLE);
            } else {
                tvSubtitle.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public long getItemId(int position) {
        // The id is the item's hashCode, so equal items get the same id.
        return items.get(position).hashCode();
    }

    @Override
    public boolean isHeader(int itemPosition) {
        // Brand items are headers; this test also drives getItemViewType.
        return items.get(itemPosition) instanceof RedeemCarBrand;
    }

    /**
     * Implemented by the screen that keeps the list of selected models.
     */
    interface OnCarClickListener {
        void onCarSelected(RedeemCarModel model);
        void onCarDeselected(RedeemCarModel model);
    }

}
