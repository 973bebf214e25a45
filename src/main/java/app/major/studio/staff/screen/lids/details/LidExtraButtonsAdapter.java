/*
 * Feeds a list of BottomButton items to LidExtraButtonViewHolder rows, one row per item, and
 * forwards a tap on a row to the dialog's click listener as that row's position.
 */
package app.major.studio.staff.screen.lids.details;

import android.view.View;
import android.view.ViewGroup;

import app.major.studio.models.BottomButton;
import app.major.studio.staff.base.BaseAdapter;

import java.util.List;

public class LidExtraButtonsAdapter extends BaseAdapter<LidExtraButtonViewHolder> {

    private final List<BottomButton> items;
    private final LidExtraButtonsDialogFragment.OnExtraButtonClickListener clickListener;

    public LidExtraButtonsAdapter(List<BottomButton> items,
                                  LidExtraButtonsDialogFragment.OnExtraButtonClickListener clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public LidExtraButtonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return LidExtraButtonViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(LidExtraButtonViewHolder holder, int position) {
        holder.bind(items.get(position));
        // The lambda captures position at bind time, so the listener gets the index the row had
        // when it was last bound, not the item's oid.
        holder.itemView.setOnClickListener(view -> clickListener.onExtraButtonClick(position));
    }

    @Override
    public long getItemId(int position) {
        // RecyclerView's stable-id mode, which the dialog turns on, expects these oids to be
        // unique within the list.
        return items.get(position).getOid();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never asked for an item from it.
        return items == null ? 0 : items.size();
    }
}
