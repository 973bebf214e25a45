/*
 * Lists brands in a RecyclerView and narrows them by a name search. It keeps two references:
 * itemsList, the full list given at construction, and items, the list currently shown. The search
 * filter builds a list from itemsList and publishes it into items, and resetList points items back
 * at itemsList. A click on a row passes the item at that position to the listener.
 */
package app.major.studio.staff.screen.work_space.employee_dept_search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;

import app.major.studio.api.response.BrandsEmployeeResponse;
import app.major.studio.staff.base.BaseAdapter;
import app.major.studio.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class EmployeeBrandsAdapter extends BaseAdapter<EmployeeBrandsViewHolder> {
  private OnBrandClickListener listener;
  /**
   * The list on screen. It may be the very same object as itemsList or a filtered list.
   */
  private List<BrandsEmployeeResponse> items;
  /**
   * The full list, captured once in the constructor. setItems changes only items, so later
   * filtering and resetList still work against this original.
   */
  private List<BrandsEmployeeResponse> itemsList;

  public EmployeeBrandsAdapter(OnBrandClickListener listener, List<BrandsEmployeeResponse> items) {
    this.items = items;
    this.itemsList = items;
    this.listener = listener;
  }

  public void setItems(List<BrandsEmployeeResponse> items) {
    this.items = items;
    notifyDataSetChanged();
  }

  @Override
  public EmployeeBrandsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return EmployeeBrandsViewHolder.create(parent);
  }

  @Override
  public void onBindViewHolder(EmployeeBrandsViewHolder holder, int position) {
    holder.bind(items.get(position));
    if (listener != null) {
      // The click handler is set on every bind, replacing the one left from the holder's previous
      // position.
      holder.itemView.setOnClickListener(view -> listener.onBrandClick(items.get(position)));
    }
  }

  /**
   * A new Filter is built on each call. performFiltering runs on a worker thread and
   * publishResults on the main thread, so items is replaced only on the main thread.
   */
  public Filter getSearchFilter() {
    return new Filter() {

      @Override
      protected FilterResults performFiltering(CharSequence charSequence) {
        String charString = charSequence.toString();
        List<BrandsEmployeeResponse> filteredList = new ArrayList<>();
        // An empty query returns the full list.
        if (StringUtils.isEmpty(charString)) {
          filteredList = itemsList;

        } else {
          // Matching is a case-insensitive substring test on trimmed names. The query " AL "
          // becomes "al", which matches "Alpha" and "Royal" but not "Beta". Items with empty names
          // never match.
          charString = charString.trim().toLowerCase();
          for (BrandsEmployeeResponse item : itemsList) {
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
          // For an empty query the published value is itemsList itself, so items and itemsList
          // become the same object again.
          items = (ArrayList<BrandsEmployeeResponse>) filterResults.values;
        } else {
          items = new ArrayList<>();
        }

        notifyDataSetChanged();
      }
    };
  }

  public void resetList() {
    // This is a reference check: when the full list object is already shown, there is nothing to
    // redraw.
    if (itemsList == items) return;
    items = itemsList;
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    // A null list shows no rows.
    return items == null ? 0 : items.size();
  }

  public interface OnBrandClickListener {
    void onBrandClick(BrandsEmployeeResponse item);
  }
}
