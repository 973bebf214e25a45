/*
 * Supplies TerritoryEmployeeResponse rows to a RecyclerView and narrows them by name. itemsList
 * holds the list given to the constructor, and items holds the list currently shown.
 * getSearchFilter replaces items with matches taken from itemsList, and resetList points items
 * back at itemsList. A click on a row sends that row's entry to the OnTerritoryClickListener.
 */
package app.major.studio.staff.screen.work_space.employee_dept_search;

import android.view.ViewGroup;
import android.widget.Filter;

import app.major.studio.api.response.TerritoryEmployeeResponse;
import app.major.studio.staff.base.BaseAdapter;
import app.major.studio.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class EmployeeTerritoryAdapter extends BaseAdapter<EmployeeTerritoryViewHolder> {

    /**
     * The list currently shown. getItemCount and onBindViewHolder read from this list.
     */
    private List<TerritoryEmployeeResponse> items;
    /**
     * The full list from the constructor. Non-empty queries scan this list, and setItems leaves it
     * unchanged.
     */
    private List<TerritoryEmployeeResponse> itemsList;
    private OnTerritoryClickListener listener;

    public EmployeeTerritoryAdapter(OnTerritoryClickListener listener, List<TerritoryEmployeeResponse> items) {
        this.items = items;
        this.itemsList = items;
        this.listener = listener;
    }

    /**
     * Replaces only the shown list, so a later resetList brings back the constructor's list.
     */
    public void setItems(List<TerritoryEmployeeResponse> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public EmployeeTerritoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return EmployeeTerritoryViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(EmployeeTerritoryViewHolder holder, int position) {
        holder.bind(items.get(position));
        if (listener != null) {
            // Rows get a click handler only when a listener exists, and the handler looks up the
            // entry in items when it is clicked.
            holder.itemView.setOnClickListener(v -> listener.onTerritoryClick(items.get(position)));
        }
    }

    public Filter getSearchFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String query = charSequence.toString();
                List<TerritoryEmployeeResponse> origin = new ArrayList<>();
                if (StringUtils.isEmpty(query)) {
                    origin = items;
                } else {
                    // The trimmed, lower-cased query is matched as a substring of the trimmed,
                    // lower-cased name. For example, the query " Nor " becomes "nor", which
                    // matches the name "North-West".
                    final String pattern = query.trim().toLowerCase();
                    for (TerritoryEmployeeResponse item : itemsList) {
                        // Entries with a null or empty name are never added to the results.
                        if (!StringUtils.isEmpty(item.getTerritoryEmployee().getName())) {
                            if (item.getTerritoryEmployee().getName().trim()
                                    .toLowerCase().contains(pattern)) {
                                origin.add(item);
                            }
                        }

                    }
                }

                FilterResults results = new FilterResults();
                results.values = origin;
                return results;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                if (filterResults.values != null) {
                    // Runs on the UI thread once filtering ends. The matched entries become the
                    // shown list, and a null result shows an empty list.
                    items = (ArrayList<TerritoryEmployeeResponse>) filterResults.values;
                } else {
                    items = new ArrayList<>();
                }
                notifyDataSetChanged();
            }
        };
    }

    public void resetList() {
        // Compares references, so nothing is redrawn when the full list is already shown.
        if (itemsList != items) {
            items = itemsList;
            notifyDataSetChanged();
        }
    }

    public interface OnTerritoryClickListener {
        void onTerritoryClick(TerritoryEmployeeResponse territoryEmployee);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }
}
