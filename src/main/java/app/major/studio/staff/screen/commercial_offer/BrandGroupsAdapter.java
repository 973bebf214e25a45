/*
 * Drives an expandable list in which each brand group row shows its title and each child row shows
 * one model family. The base adapter calls the create methods to make rows and the bind methods to
 * fill them, passing each child its group and its index inside that group. Tapping a child sends
 * the group's brand oid and that family to the listener.
 */
package app.major.studio.staff.screen.commercial_offer;

import android.view.ViewGroup;

import app.major.studio.api.response.BrandFamilyResponse;
import app.major.studio.staff.base.BaseExpandableAdapter;
import app.major.studio.staff.models.CarBrandGroup;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.ArrayList;

public class BrandGroupsAdapter extends BaseExpandableAdapter<CarBrandGroupViewHolder, CarModelFamilyViewHolder> {

    /**
     * Set once in the constructor and shared by every child row's click handler.
     */
    private final SelectedBrandListener clickListener;

    public BrandGroupsAdapter(ArrayList<CarBrandGroup> groups, SelectedBrandListener clickListener) {
        super(groups);
        this.clickListener = clickListener;
    }

    @Override
    public CarBrandGroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        return CarBrandGroupViewHolder.create(parent);
    }

    @Override
    public void onBindGroupViewHolder(CarBrandGroupViewHolder holder, int flatPosition,
                                      ExpandableGroup group) {
        holder.bind(group.getTitle());
    }

    @Override
    public CarModelFamilyViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return CarModelFamilyViewHolder.create(parent);
    }

    @Override
    public void onBindChildViewHolder(CarModelFamilyViewHolder holder, int flatPosition,
                                      ExpandableGroup group, int childIndex) {
        // The cast assumes every group is a CarBrandGroup. Any other type throws
        // ClassCastException here.
        CarBrandGroup carBrandGroup = (CarBrandGroup) group;
        // childIndex counts within this group's own items, not the flat list position, so index 2
        // in a group of three families picks the third family.
        final BrandFamilyResponse.Family family =
                carBrandGroup.getItems().get(childIndex);
        holder.bind(family);
        holder.itemView.setOnClickListener(view ->
                clickListener.onBrandSelected(carBrandGroup.getBrandOid(), family));
    }
}
