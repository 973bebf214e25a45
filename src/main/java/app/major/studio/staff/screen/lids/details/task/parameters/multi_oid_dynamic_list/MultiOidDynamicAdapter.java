/*
 * Holds the rows of the multi-select list and binds each one to a MultiOidDynamicViewHolder. Check
 * states live on the DynamicListItem objects, so the list the fragment reads on submit is the same
 * list the checkboxes edit.
 */
package app.major.studio.staff.screen.lids.details.task.parameters.multi_oid_dynamic_list;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.major.studio.models.DynamicListItem;
import app.major.studio.staff.base.BaseAdapter;

import java.util.ArrayList;

public class MultiOidDynamicAdapter extends BaseAdapter<MultiOidDynamicViewHolder> {
    private ArrayList<DynamicListItem> items;

    /**
     * Marks every item whose oid equals any selected oid as checked and never unchecks;
     * selectedOids must not be null.
     */
    public void setItems(ArrayList<DynamicListItem> items, long[] selectedOids) {

        if (selectedOids.length > 0) {
            for (int i = 0; i < selectedOids.length; i++) {
                for (DynamicListItem item : items) {
                    if (item.getOid() == selectedOids[i]) {
                        item.setChecked(true);
                    }
                }
            }
        }

        this.items = items;
        notifyDataSetChanged();
    }

    public ArrayList<DynamicListItem> getItems() {
        return items;
    }

    @Override
    public @NonNull
    MultiOidDynamicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return MultiOidDynamicViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull MultiOidDynamicViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        // The stable id comes from the item's hashCode.
        return items.get(position).hashCode();
    }
}
