/*
 * Feeds a RecyclerView with a mutable list of option models, one row per option, and reports row
 * taps back through a listener. The list is either replaced whole by setItems or patched one slot
 * at a time by updateItem, and both notify the view so the affected rows rebind.
 * getSelectedItemsCount scans the current list for options whose select flag is set.
 */
package app.major.studio.staff.screen.animals.displacements.select_positions;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.major.studio.models.DisplacementOptionModel;
import app.major.studio.staff.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class DisplacementSelectOptionsAdapter extends BaseAdapter<DisplacementSelectOptionsViewHolder> {

    private final OnPositionClickListener listener;

    /**
     * Starts empty so the count is zero before the first load; setItems stores the caller's list
     * by reference, so updateItem writes into that same list.
     */
    private List<DisplacementOptionModel> items = new ArrayList<>();

    public DisplacementSelectOptionsAdapter(OnPositionClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<DisplacementOptionModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * The position must be inside the current list, otherwise set throws
     * IndexOutOfBoundsException.
     */
    public void updateItem(DisplacementOptionModel option, int position) {
        items.set(position, option);
        notifyItemChanged(position);
    }

    @NonNull
    @Override
    public DisplacementSelectOptionsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return DisplacementSelectOptionsViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull DisplacementSelectOptionsViewHolder holder, int position) {
        holder.bind(items.get(position));
        holder.itemView.setOnClickListener(v -> {
            // With no listener, row taps are ignored.
            if (listener!=null) listener.onPositionClick(items.get(position), position);
        });
    }

    public List<DisplacementOptionModel> getItems() {
        return items;
    }

    public int getSelectedItemsCount() {
        int count = 0;
        for (DisplacementOptionModel option : items) {
            if (option.getSelect()) count++;
        }
        return count;
    }

    @Override
    public long getItemId(int position) {
        // The article oid serves as the stable id when the owner enables stable ids, so two
        // options with the same oid would share one id.
        return items.get(position).getOption().getArticleOid();
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of a NullPointerException.
        return items == null ? 0 : items.size();
    }

    public interface OnPositionClickListener {

        void onPositionClick(DisplacementOptionModel option, int position);

    }

}
