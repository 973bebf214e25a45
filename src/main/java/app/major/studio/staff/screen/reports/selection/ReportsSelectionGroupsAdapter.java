/*
 * Feeds the report selection screen a list of groups and owns the list of selected item ids shared
 * by every row and nested item list. The full list from setItems is kept apart from the shown
 * list, which the search filter or resetList replaces. Each bind checks the group box only when
 * all of that group's item ids are selected. Group checkbox clicks add or remove the whole group's
 * ids and rebind the row. Item clicks in the nested lists flow back through the row's listener,
 * which rechecks the group box before passing the position on.
 */
package app.major.studio.staff.screen.reports.selection;

import android.annotation.SuppressLint;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;

import androidx.annotation.NonNull;

import app.major.studio.models.ReportsSelectionGroup;
import app.major.studio.models.ReportsSelectionItem;
import app.major.studio.staff.base.BaseAdapter;
import app.major.studio.utils.StringUtils;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

public class ReportsSelectionGroupsAdapter extends BaseAdapter<ReportsSelectionGroupViewHolder> {
    private final OnItemCheckedChangeListener listener;

    /**
     * Full list as last set; the search filter and resetList start from it.
     */
    private List<ReportsSelectionGroup> items;
    /**
     * List actually shown; the item count, the ids and every bind read this one.
     */
    private List<ReportsSelectionGroup> currentItems;
    /**
     * Selected item ids. The same list object goes to every view holder and nested adapter, so it
     * is changed in place and never reassigned.
     */
    private final List<Long> selectedOids = new ArrayList<>();

    public ReportsSelectionGroupsAdapter(OnItemCheckedChangeListener listener) {
        // Stable ids come from group oids, which the filtered copies keep, so a group keeps its id
        // while the search narrows the list.
        setHasStableIds(true);
        this.listener = listener;
    }

    public void setItems(List<ReportsSelectionGroup> groups) {
        this.items = groups;
        currentItems = groups;

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ReportsSelectionGroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ReportsSelectionGroupViewHolder.create(parent, selectedOids);
    }

    @Override
    public void onBindViewHolder(@NonNull ReportsSelectionGroupViewHolder holder, int position) {
        ReportsSelectionGroup item = currentItems.get(position);
        // A group whose item list is empty gets an empty id list, and containsAll of an empty list
        // is true, so such a group shows as checked.
        List<Long> ids = item.getItems().stream().map(ReportsSelectionItem::getOid).collect(Collectors.toList());
        holder.bind(item, selectedOids.containsAll(ids), adapterPosition -> {
            // -1 while a change waits for layout: the next bind sets the box.
            if (holder.getAdapterPosition() < 0) {
                listener.onItemCheckedChange(adapterPosition);
                return;
            }
            // Reading the holder's current position rather than the captured one follows the row
            // after moves. After an item toggle this turns the group box on only when every item
            // of the group is now selected.
            List<Long> selectionOids = currentItems.get(holder.getAdapterPosition()).getItems().stream()
                    .map(ReportsSelectionItem::getOid)
                    .collect(Collectors.toList());
            holder.checkbox.setChecked(selectedOids.containsAll(selectionOids));
            listener.onItemCheckedChange(adapterPosition);
        });

        holder.checkbox.setOnClickListener(view -> {
            // -1 while a change waits for layout: the tap is ignored, the next bind resets the box.
            if (holder.getAdapterPosition() < 0) return;
            List<Long> selectionOids = currentItems.get(holder.getAdapterPosition()).getItems().stream()
                    .map(ReportsSelectionItem::getOid)
                    .collect(Collectors.toList());
            // Removing first and adding back only on check keeps ids from being duplicated; for
            // group ids [5, 7] and selection [7, 9], checking gives [9, 5, 7] and unchecking gives
            // [9].
            selectedOids.removeAll(selectionOids);
            if (((CheckBox) view).isChecked())
                selectedOids.addAll(selectionOids);
            // Rebinding the row refreshes its nested items as well; the listener is told -1
            // because no single item position changed.
            notifyItemChanged(holder.getAdapterPosition());
            listener.onItemCheckedChange(-1);
        });
    }

    public Filter getSearchFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence text) {
                // Each group is copied with the same oid and name but only the items whose
                // trimmed, lower-cased name contains the trimmed, lower-cased query, and groups
                // left with no items are dropped; a query of " Ab " keeps an item named "Cabin".
                // An empty query returns the full list itself.
                String query = text.toString();
                List<ReportsSelectionGroup> filteredGroups = new ArrayList<>();

                if (StringUtils.isEmpty(query)) {
                    filteredGroups = items;
                } else {
                    query = query.trim().toLowerCase();

                    for (ReportsSelectionGroup group : items) {
                        List<ReportsSelectionItem> matchedItems = new ArrayList<>();
                        ReportsSelectionGroup matchedGroup = new ReportsSelectionGroup(group.getOid(), group.getName());
                        matchedGroup.setItems(matchedItems);

                        for (ReportsSelectionItem item : group.getItems()) {
                            if (item.getName().trim().toLowerCase(Locale.ROOT).contains(query.trim().toLowerCase(Locale.ROOT))) {
                                matchedItems.add(item);
                            }
                        }
                        if (!CollectionUtils.isEmpty(matchedGroup.getItems())) {
                            filteredGroups.add(matchedGroup);
                        }
                    }
                }

                FilterResults results = new FilterResults();
                results.values = filteredGroups;
                return results;
            }

            @SuppressLint("NotifyDataSetChanged")
            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults results) {
                if (results.values != null)
                    currentItems = (ArrayList<ReportsSelectionGroup>) results.values;
                else
                    currentItems = new ArrayList<>();
                ReportsSelectionGroupsAdapter.this.notifyDataSetChanged();
            }
        };
    }

    @SuppressLint("NotifyDataSetChanged")
    public void selectAll() {
        if (currentItems == null)
            return;

        // Only the shown groups count, so under a search only the matching items are added; ids
        // already present are skipped so none is listed twice.
        for (ReportsSelectionGroup group : currentItems) {
            if (CollectionUtils.isEmpty(group.getItems()))
                continue;
            for (ReportsSelectionItem item : group.getItems()) {
                if (!selectedOids.contains(item.getOid())) {
                    selectedOids.add(item.getOid());
                }
            }
        }

        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void resetList() {
        // Restores the full list but leaves the selection untouched.
        currentItems = items;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return currentItems.get(position).getOid();
    }

    @Override
    public int getItemCount() {
        return currentItems == null ? 0 : currentItems.size();
    }

    public List<ReportsSelectionGroup> getItems() {
        return items;
    }

    /**
     * Returns the live selection list, so changes made by the caller show up in the rows on their
     * next bind.
     */
    public List<Long> getSelectedOids() {
        return selectedOids;
    }

    public interface OnItemCheckedChangeListener {
        void onItemCheckedChange(int position);
    }
}
