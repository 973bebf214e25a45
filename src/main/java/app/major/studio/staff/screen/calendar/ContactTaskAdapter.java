/*
 * Shows a list of ActionsIssuanceResponse items, one ContactTaskViewHolder per row, and reports a
 * tapped row's item to the listener given at construction. setItems replaces the whole list and
 * redraws every row.
 */
package app.major.studio.staff.screen.calendar;

import android.view.View;
import android.view.ViewGroup;

import app.major.studio.api.response.ActionsIssuanceResponse;
import app.major.studio.staff.base.BaseAdapter;

import java.util.List;

public class ContactTaskAdapter extends BaseAdapter<ContactTaskViewHolder> {
    private List<ActionsIssuanceResponse> items;

    private final OnContactTaskItemClickListener clickListener;

    public ContactTaskAdapter(OnContactTaskItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public ContactTaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ContactTaskViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(ContactTaskViewHolder holder, int position) {
        holder.bind(items.get(position));
        // The position captured here stays valid because setItems rebinds every row through
        // notifyDataSetChanged.
        holder.itemView.setOnClickListener((v) -> clickListener.onContactTaskItemClick(items.get(position)));
    }

    public void setItems(List<ActionsIssuanceResponse> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Ids come from each item's hashCode, so items that compare equal share an id.
        return items.get(position).hashCode();
    }

    @Override
    public int getItemCount() {
        // items is null until setItems runs, so the adapter needs its items before the list asks
        // for a count.
        return items.size();
    }

    interface OnContactTaskItemClickListener {
        void onContactTaskItemClick(ActionsIssuanceResponse item);
    }
}
