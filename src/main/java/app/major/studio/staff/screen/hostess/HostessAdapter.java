/*
 * Shows hostesses in a list, narrows them to one position through a Filter, and tracks which
 * hostess oids the user has tapped as selected. allItems holds the full list and filteredItems the
 * rows shown. They are the same list object whenever no filter is applied, and isFiltered relies
 * on that identity. Loading a different list, filtering, clearing the filter and clear all empty
 * the selection before redrawing.
 */
package app.major.studio.staff.screen.hostess;

import android.view.ViewGroup;
import android.widget.Filter;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import app.major.studio.models.Hostess;
import app.major.studio.staff.base.BaseAdapter;
import app.major.studio.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class HostessAdapter extends BaseAdapter<HostessViewHolder> {

    private List<Hostess> allItems = new ArrayList<>();
    private List<Hostess> filteredItems = new ArrayList<>();

    private ObservableArrayList<Long> selectedItems;

    public HostessAdapter(HostessClickListener clickListener) {
        this.selectedItems = new ObservableArrayList<>();
        // Every callback, whatever the kind of change, forwards only the current size, so the
        // listener gets the count after adds, removes and clears alike.
        this.selectedItems.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableArrayList<Long>>() {

            @Override
            public void onChanged(ObservableArrayList<Long> sender) {
                clickListener.onSelectedHostessListUpdated(sender.size());
            }

            @Override
            public void onItemRangeChanged(ObservableArrayList<Long> sender, int positionStart, int itemCount) {
                clickListener.onSelectedHostessListUpdated(sender.size());
            }

            @Override
            public void onItemRangeInserted(ObservableArrayList<Long> sender, int positionStart, int itemCount) {
                clickListener.onSelectedHostessListUpdated(sender.size());
            }

            @Override
            public void onItemRangeMoved(ObservableArrayList<Long> sender, int fromPosition, int toPosition, int itemCount) {
                clickListener.onSelectedHostessListUpdated(sender.size());
            }

            @Override
            public void onItemRangeRemoved(ObservableArrayList<Long> sender, int positionStart, int itemCount) {
                clickListener.onSelectedHostessListUpdated(sender.size());
            }
        });
    }

    public void setHostess(List<Hostess> newItems) {
        // Passing the same list object again is ignored and keeps the current selection. Otherwise
        // both fields point at newItems, which leaves the adapter unfiltered.
        if (newItems == allItems) return;
        allItems = newItems;
        filteredItems = newItems;
        selectedItems.clear();
        notifyDataSetChanged();
    }

    @Override
    public HostessViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return HostessViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(HostessViewHolder holder, int position) {
        Hostess hostess = filteredItems.get(position);
        holder.bind(hostess, selectedItems.contains(hostess.getOid()));
        // A tap toggles the hostess oid in or out of the selection, which fires the count
        // callback, then redraws only this row; the position used is the one captured at bind
        // time.
        holder.itemView.setOnClickListener(v -> {
            if (selectedItems.contains(filteredItems.get(position).getOid()))
                selectedItems.remove(filteredItems.get(position).getOid());
            else selectedItems.add(filteredItems.get(position).getOid());
            notifyItemChanged(position);
        });
    }

    @Override
    public long getItemId(int position) {
        return filteredItems.get(position).getOid();
    }

    public Filter getPositionFilter() {
        return new Filter() {

            // Keeps hostesses whose position oid equals the query text
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String positionOid = charSequence.toString();
                List<Hostess> filteredList = new ArrayList<>();

                // An empty query returns allItems itself, so after publishing filteredItems ==
                // allItems and isFiltered reports false.
                if (StringUtils.isEmpty(positionOid)) {
                    filteredList = allItems;
                } else {
                    for (Hostess item : allItems) {
                        // The trimmed, lowercased query must equal the decimal text of the
                        // position oid, e.g. " 12" keeps hostesses whose position oid is 12;
                        // hostesses with no position or position oid never match.
                        String oid = positionOid.trim().toLowerCase();
                        if (item.getPosition() != null && item.getPosition().getOid() != null
                                && Long.toString(item.getPosition().getOid()).equals(oid))
                            filteredList.add(item);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults results) {
                if (results.values != null)
                    filteredItems = (ArrayList<Hostess>) results.values;
                else
                    filteredItems = new ArrayList<>();
                selectedItems.clear();
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Scans only the rows currently shown, so hostesses hidden by the filter are left out; the
     * boxed position oid is unboxed for the == comparison.
     */
    public List<Long> getOidsByPosition(long positionOid) {
        List<Long> result = new ArrayList<>();
        for (Hostess item : filteredItems) {
            if (item.getPosition() != null && item.getPosition().getOid() != null && item.getPosition().getOid() == positionOid)
                result.add(item.getOid());
        }
        return result;
    }

    public boolean isFiltered() {
        return filteredItems != allItems;
    }

    public void clearFilter() {
        if (filteredItems == allItems) return;
        filteredItems = allItems;
        selectedItems.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live selection list rather than a copy, so adding or removing through it also
     * triggers the count callback.
     */
    public List<Long> getSelectedHostessList() {
        return selectedItems;
    }

    public void clearSelection() {
        selectedItems.clear();
        notifyDataSetChanged();
    }

    /**
     * Clears allItems in place, so the list last passed to setHostess is emptied too, and
     * filteredItems is pointed back at it.
     */
    public void clear() {
        allItems.clear();
        filteredItems = allItems;
        selectedItems.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return filteredItems == null ? 0 : filteredItems.size();
    }
}
