/*
 * Feeds the top level of a three-level expandable list of lost sales and filters it by text.
 * setItems replaces both the full list and the shown list. The Filter from getFilter builds a new
 * shown list from the full one and publishes it. Each bound holder receives one group along with
 * the shared OnLostSaleListener. Filtering keeps a group only when its getFilteredResults returns
 * subgroups, and wraps those in a new LostSaleGroup instead of altering the full list.
 */
package app.major.studio.staff.screen.lost_sales;

import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;

import app.major.studio.staff.base.BaseAdapter;
import app.major.studio.staff.models.LostSaleGroup;
import app.major.studio.staff.models.LostSaleSubgroup;

import java.util.ArrayList;
import java.util.List;

public class LostSalesGroupAdapter extends BaseAdapter<LostSalesGroupViewHolder> implements Filterable {
  private List<LostSaleGroup> originalItems = new ArrayList<>();
  private List<LostSaleGroup> filteredItems = new ArrayList<>();
  private final OnLostSaleListener onLostSaleListener;

  public LostSalesGroupAdapter(OnLostSaleListener onLostSaleListener) {
    this.onLostSaleListener = onLostSaleListener;
  }

  public void setItems(List<LostSaleGroup> items) {
    originalItems = items;
    // Both fields point at the same list until a filter runs, so with no filter the caller's list
    // is shown as given.
    filteredItems = originalItems;
    notifyDataSetChanged();
  }

  @Override
  public LostSalesGroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return LostSalesGroupViewHolder.create(parent, onLostSaleListener);
  }

  @Override
  public void onBindViewHolder(@NonNull LostSalesGroupViewHolder holder, int position) {
    holder.bind(filteredItems.get(position));
  }

  @Override
  public long getItemId(int position) {
    // The group's oid serves as the row id.
    return filteredItems.get(position).getOid();
  }

  @Override
  public int getItemCount() {
    return filteredItems == null ? 0 : filteredItems.size();
  }

  @Override
  public Filter getFilter() {
    return new Filter() {
      @Override
      protected FilterResults performFiltering(CharSequence charSequence) {
        // An empty query restores the full list. Otherwise the text is lowercased first, so "Milk"
        // and "milk" both reach getFilteredResults as "milk".
        List<LostSaleGroup> filteredResults = charSequence.length() == 0 ? originalItems :
            getFilteredResults(charSequence.toString().toLowerCase());

        FilterResults results = new FilterResults();
        results.values = filteredResults;
        return results;
      }

      @Override
      protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // Per the Filter contract this runs on the main thread, so this is where the shown list is
        // swapped and the rows are refreshed.
        filteredItems = (List<LostSaleGroup>) filterResults.values;
        notifyDataSetChanged();
      }
    };
  }

  private List<LostSaleGroup> getFilteredResults(String constraint) {
    List<LostSaleGroup> results = new ArrayList<>();
    for (LostSaleGroup group : originalItems) {
      List<LostSaleSubgroup> filteredItems = group.getFilteredResults(constraint);
      if (filteredItems.size() > 0) {
        // The new group carries only the subgroups that matched, under the original oid and title.
        results.add(new LostSaleGroup(group.getOid(), group.getTitle(), filteredItems, true));
      }
    }
    return results;
  }
}
