/*
 * Feeds a list of orientation categories into a RecyclerView. Each row comes from
 * ClientOrientationHolder and is filled from the category at its position, and a tap hands that
 * category to the listener given at construction. The list starts empty and is replaced whole by
 * setWorkSpaceItems.
 */
package app.major.studio.staff.screen.clients.orientation;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.major.studio.models.OrientationCategoriesModel;
import app.major.studio.staff.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class ClientOrientationAdapter extends BaseAdapter<ClientOrientationHolder> {

    private final OnOrientationItemClickListener clickListener;
    private List<OrientationCategoriesModel> items = new ArrayList<>();

    public ClientOrientationAdapter(OnOrientationItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The list is kept by reference, not copied, and notifyDataSetChanged redraws every row.
     * Passing null would fail at the next getItemCount call.
     */
    public void setWorkSpaceItems(List<OrientationCategoriesModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ClientOrientationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ClientOrientationHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(ClientOrientationHolder holder, int position) {
        holder.bind(items.get(position));
        holder.itemView.setOnClickListener(view -> clickListener.onOrientationItemClick(items.get(position)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    interface OnOrientationItemClickListener {
        void onOrientationItemClick(OrientationCategoriesModel orientationCategoriesModel);
    }
}
