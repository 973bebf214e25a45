/*
 * Lists interests by name in a RecyclerView and reports the tapped interest to the listener passed
 * to the constructor. getItemId returns each interest's oid, which serves as a stable id only when
 * the owner enables stable ids, as InterestSelectionDialogFragment does.
 */
package app.major.studio.staff.screen.clients.wants.creation;

import android.view.View;
import android.view.ViewGroup;

import app.major.studio.models.ClientWant;
import app.major.studio.staff.base.BaseAdapter;
import app.major.studio.staff.base.TitleViewHolder;

import java.util.List;

public class InterestSelectionAdapter extends BaseAdapter<TitleViewHolder> {

    private final List<ClientWant.Interest> items;
    private final InterestSelectionDialogFragment.OnInterestSelectedListener clickListener;

    public InterestSelectionAdapter(List<ClientWant.Interest> items,
                                    InterestSelectionDialogFragment.OnInterestSelectedListener clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public TitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return TitleViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(TitleViewHolder holder, int position) {
        holder.bind(items.get(position).getName());
        // The click hands the listener the interest at the position this row was bound to.
        holder.itemView.setOnClickListener(view -> clickListener.onInterestSelected(items.get(position)));
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getOid();
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never reached with it.
        return items == null ? 0 : items.size();
    }

}
