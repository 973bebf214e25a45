/*
 * Shows a list of DynamicUIItem rows and reports a tapped row to a listener. The owner hands in
 * the whole list with setDynamicUIChoose. Every bind creates a holder view and attaches a click
 * handler that looks up the item at click time.
 */
package app.major.studio.staff.screen.dynamic_ui.choose;

import android.view.ViewGroup;

import app.major.studio.models.DynamicUIItem;
import app.major.studio.staff.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class DynamicUIChooseAdapter extends BaseAdapter<DynamicUIChooseViewHolder> {

    /**
     * Starts empty, so the count is 0 until data arrives. A list given later is kept as the same
     * reference, not copied, and a null list would make getItemCount throw.
     */
    private List<DynamicUIItem> items = new ArrayList<>();
    private final OnDynamicUIChooseClickListener clickListener;

    public DynamicUIChooseAdapter(OnDynamicUIChooseClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setDynamicUIChoose(List<DynamicUIItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public DynamicUIChooseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return DynamicUIChooseViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(DynamicUIChooseViewHolder holder, int position) {
        // Holders are never recycled, so each bind works on a fresh view.
        holder.setIsRecyclable(false);
        holder.bind(items.get(position));
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the tap happens, and the range check drops taps whose row
            // is no longer in the list, such as NO_POSITION (-1).
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition >= 0 && adapterPosition < items.size()) {
                clickListener.onDynamicUIChooseClick(items.get(adapterPosition));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public List<DynamicUIItem> getItems() {
        return items;
    }

    public interface OnDynamicUIChooseClickListener {
        void onDynamicUIChooseClick(DynamicUIItem item);
    }
}
