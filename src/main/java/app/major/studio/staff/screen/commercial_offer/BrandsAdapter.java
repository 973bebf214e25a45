/*
 * Flat RecyclerView adapter over a list of brand family models. Each row is a BrandViewHolder, and
 * a tap hands that row's model to the listener given at construction. setBrands replaces the list
 * as a whole and triggers a full redraw.
 */
package app.major.studio.staff.screen.commercial_offer;

import android.os.Parcelable;
import android.view.ViewGroup;

import app.major.studio.models.BrandFamilyModel;
import app.major.studio.staff.base.BaseAdapter;

import java.util.ArrayList;

public class BrandsAdapter extends BaseAdapter<BrandViewHolder> {

    /**
     * Extends Parcelable so the listener can be placed in a fragment's arguments bundle.
     */
    public interface OnSelectedBrandListener extends Parcelable {
        void onBrandSelected(BrandFamilyModel brandFamilyModel);
    }

    private final OnSelectedBrandListener clickListener;
    private ArrayList<BrandFamilyModel> items = new ArrayList<>();

    BrandsAdapter(OnSelectedBrandListener clickListener) {
        this.clickListener = clickListener;
    }

    void setBrands(ArrayList<BrandFamilyModel> brandFamilyModels) {
        // Passing the same list instance again does nothing, so in-place edits to that list are
        // not redrawn by this call.
        if (brandFamilyModels == items) {
            return;
        }
        items = brandFamilyModels;
        notifyDataSetChanged();
    }

    @Override
    public BrandViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return BrandViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(BrandViewHolder holder, int position) {
        holder.bind(items.get(position));
        holder.itemView.setOnClickListener(view -> clickListener.onBrandSelected(items.get(position)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
