/*
 * Lists businesses in a RecyclerView and filters them by name, using two references: itemsList
 * holds the full list from construction and items the list on screen. The search filter derives a
 * list from itemsList and publishes it into items. resetList restores the full list. A click on a
 * row passes the item at that position to the listener.
 */
package app.major.studio.staff.screen.work_space.employee_dept_search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;

import app.major.studio.api.response.BusinessEmployeeResponse;
import app.major.studio.staff.base.BaseAdapter;
import app.major.studio.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class EmployeeBusinessAdapter extends BaseAdapter<EmployeeBusinessViewHolder> {
  private OnBusinessClickListener listener;
  private List<BusinessEmployeeResponse> items;
  /**
   * Set only in the constructor. A non-empty query always scans this list, never the one on
   * screen.
   */
  private List<BusinessEmployeeResponse> itemsList;

  public EmployeeBusinessAdapter(OnBusinessClickListener listener, List<BusinessEmployeeResponse> items) {
    this.items = items;
    this.itemsList = items;
    this.listener = listener;
  }

  public void setItems(List<BusinessEmployeeResponse> items) {
    this.items = items;
    notifyDataSetChanged();
  }

  @Override
  public EmployeeBusinessViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return EmployeeBusinessViewHolder.create(parent);
  }

  @Override
  public void onBindViewHolder(EmployeeBusinessViewHolder holder, int position) {
    holder.bind(items.get(position));
    if (listener != null) {
      holder.itemView.setOnClickListener(view -> listener.onBusinessClick(items.get(position)));
    }
  }

  public Filter getSearchFilter() {
    return new Filter() {

      @Override
      protected FilterResults performFiltering(CharSequence charSequence) {
        String charString = charSequence.toString();
        List<BusinessEmployeeResponse> filteredList = new ArrayList<>();
        // An empty query publishes items, the list on screen right now, so a list that is already
        // narrowed stays narrowed. resetList is what brings back the full list.
        if (StringUtils.isEmpty(charString)) {
          filteredList = items;

        } else {
          // The query is trimmed and lower-cased, then tested as a substring: " CEN " becomes
          // "cen", which matches "Service Center" and "Central".
          charString = charString.trim().toLowerCase();
          for (BusinessEmployeeResponse item : itemsList) {
            if (!StringUtils.isEmpty(item.getName()) && item.getName().trim().toLowerCase().contains(charString)) {
              filteredList.add(item);
            }
          }
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = filteredList;
        return filterResults;
      }

      @Override
      protected void publishResults(CharSequence charSequence, FilterResults filterResults) {

        //noinspection unchecked
        if (filterResults.values != null) {
          // The published list replaces items by reference; itemsList is left untouched.
          items = (ArrayList<BusinessEmployeeResponse>) filterResults.values;
        } else {
          items = new ArrayList<>();
        }

        notifyDataSetChanged();
      }
    };
  }

  public void resetList() {
    // This is a reference comparison, so an equal but separate list still triggers a redraw.
    if (itemsList == items) return;
    items = itemsList;
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    // A null list shows no rows.
    return items == null ? 0 : items.size();
  }

  public interface OnBusinessClickListener {
    void onBusinessClick(BusinessEmployeeResponse item);
  }
}
