/*
 * Shows a list of DynamicUIItem rows and writes each text edit back into that row's item. The list
 * is held by reference, and the host reads the same list through getItems to collect the entered
 * values. A tap on a row's icon first blanks the stored values of every "DataList" item from that
 * row to the end. It then passes the clicked item, its position and its type to the listener.
 */
package app.major.studio.staff.screen.dynamic_ui.card;

import android.text.Editable;
import android.view.ViewGroup;

import app.major.studio.models.DynamicUIItem;
import app.major.studio.staff.base.BaseAdapter;
import app.major.studio.utils.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.List;

public class DynamicUICardAdapter extends BaseAdapter<DynamicUICardViewHolder> {

    /**
     * Replaced wholesale by setDynamicUICard without copying, so edits made here show up in the
     * caller's list and in getItems.
     */
    private List<DynamicUIItem> items = new ArrayList<>();
    private final OnDynamicUICardClickListener clickListener;


    public interface OnDynamicUICardClickListener {
        void onDynamicUICardClick(DynamicUIItem item, int position, String type);
    }

    public DynamicUICardAdapter(OnDynamicUICardClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setDynamicUICard(List<DynamicUIItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public DynamicUICardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return DynamicUICardViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(DynamicUICardViewHolder holder, int position) {
        // Holders are not recycled for other positions, so the watcher and click listener attached
        // below stay with this row.
        holder.setIsRecyclable(false);
        holder.bind(items.get(position));
        holder.etText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The item is looked up by the holder's current adapter position at edit time, and
                // the same text goes into both value and valueView.
                items.get(holder.getAdapterPosition()).setValue(s.toString());
                items.get(holder.getAdapterPosition()).setValueView(s.toString());
            }
        });
        holder.tvIcon.setOnClickListener(view -> {
            // A tap while the list changes has no position and is ignored.
            if (holder.getAdapterPosition() < 0) return;
            // Clear the values of the "DataList" fields starting from the clicked one
            for (int i = holder.getAdapterPosition(); i < getItemCount(); i++) {
                // Switching on a null type throws; the empty catch skips that item so the rest of
                // the loop still runs.
                try {
                    switch (items.get(i).getType()) {
                        case "DataList":
                            items.get(i).setValue("");
                            items.get(i).setValueView("");
                            break;
                    }
                } catch (Throwable ex) {

                }
            }
            // For example, tapping row 1 of 4 blanks the DataList values at rows 1, 2 and 3 before
            // the listener sees row 1.
            clickListener.onDynamicUICardClick(items.get(holder.getAdapterPosition()),
                    holder.getAdapterPosition(), items.get(holder.getAdapterPosition()).getType());
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<DynamicUIItem> getItems() {
        return items;
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as stable ids, matching setHasStableIds(true) in the fragment.
        return position;
    }

}
