/*
 * Lists the simple dynamic-list items one per row and reports a tapped row's oid and shown value
 * to the listener, then dismisses the given dialog if there is one. The list, listener and dialog
 * are fixed at construction, so a listener set later never reaches this adapter.
 */
package app.major.studio.staff.screen.lids.details.task.parameters.dynamic_list;

import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import app.major.studio.models.DynamicListItem;
import app.major.studio.staff.base.BaseAdapter;

import java.util.ArrayList;

public class LidSimpleDynamicListAdapter extends BaseAdapter<LidSimpleDynamicListViewHolder> {

    private ArrayList<DynamicListItem> items;
    private DynamicValueSelectedListener listener;
    private DialogFragment dialog;

    public LidSimpleDynamicListAdapter(ArrayList<DynamicListItem> items,
                                       DynamicValueSelectedListener listener,
                                       DialogFragment dialog) {
        this.items = items;
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public LidSimpleDynamicListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return LidSimpleDynamicListViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(LidSimpleDynamicListViewHolder holder, int position) {
        holder.bind(items.get(position));

        // With a null listener rows get no click handler; the lambda uses the position captured
        // when the row was bound.
        if (listener != null) {
            holder.itemView.setOnClickListener(v -> {
                listener.onDynamicValueSelected(items.get(position).getOid(), items.get(position).getValueView());
                if (dialog != null) {
                    dialog.dismiss();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids come from the item's hashCode for use with stable ids, so items with equal hashes
        // get equal ids.
        return items.get(position).hashCode();
    }
}
