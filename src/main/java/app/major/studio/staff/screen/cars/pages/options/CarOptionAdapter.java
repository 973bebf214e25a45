/*
 * Feeds a RecyclerView with car options. Group rows expand to their children, and leaf rows use
 * one of two holders depending on their standard flag. The adapter keeps three lists: the full
 * list, the list shown, and the subset chosen by the first filter. getFirstFilter narrows the full
 * list by kind and records that subset. getSubFilter then shows the children of a named group
 * within the subset, and resetList returns to the full list.
 */
package app.major.studio.staff.screen.cars.pages.options;

import android.view.ViewGroup;
import android.widget.Filter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.response.CarOptions;
import app.major.studio.staff.base.BaseAdapter;
import app.major.studio.utils.StringUtils;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class CarOptionAdapter extends BaseAdapter {
  /**
   * Distinct view-type ids. getItemViewType returns them, and both onCreateViewHolder and
   * onBindViewHolder switch on them.
   */
  private static final int DEFAULT_ITEM = 66;
  private static final int GROUP_ITEM = 33;
  private static final int ADDITIONAL_ITEM = 99;

  /**
   * setItems stores the caller's list itself in both fields, so they start as the same reference.
   * resetList tests that with ==.
   */
  private List<CarOptions> allItems = new ArrayList<>();
  private List<CarOptions> currentItems = new ArrayList<>();
  /**
   * Set only when a first filter publishes its results, so it stays null until getFirstFilter has
   * run once.
   */
  private ArrayList<CarOptions> firstFilteredItems;

  public void setItems(List<CarOptions> items) {
    allItems = items;
    currentItems = items;
    notifyDataSetChanged();
  }

  @Override
  public int getItemViewType(int position) {
    // A row is a group when its child list is non-empty, and this is checked before the flag. A
    // null or empty child list falls through to the two leaf types.
    if (!CollectionUtils.isEmpty(currentItems.get(position).getOptions())) {
      return GROUP_ITEM;
    } else {
      return currentItems.get(position).isStandart() ? DEFAULT_ITEM : ADDITIONAL_ITEM;
    }
  }

  /**
   * Unknown types throw, so any new view type must be added both here and in onBindViewHolder.
   */
  @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    switch (viewType) {
      case DEFAULT_ITEM:
        return CarDefaultOptionViewHolder.create(parent);
      case GROUP_ITEM:
        return CarGroupOptionViewHolder.create(parent);
      case ADDITIONAL_ITEM:
        return CarAdditionalOptionViewHolder.create(parent);
    }
    throw new IllegalStateException("Unexpected value: " + viewType);
  }

  @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    switch (holder.getItemViewType()) {
      case GROUP_ITEM:
        ((CarGroupOptionViewHolder) holder).bind(currentItems.get(position));
        break;
      case DEFAULT_ITEM:
        ((CarDefaultOptionViewHolder) holder).bind(currentItems.get(position));
        break;
      case ADDITIONAL_ITEM:
        ((CarAdditionalOptionViewHolder) holder).bind(currentItems.get(position));
        break;
      default:
        throw new IllegalStateException("Unexpected value: " + holder.getItemViewType());
    }
  }

  @Override public int getItemCount() {
    // Null-safe count. After any published filter, the shown list is non-null.
    return currentItems == null ? 0 : currentItems.size();
  }

  public void resetList() {
    // Skips the redraw when the full list is already shown, compared by reference.
    if (currentItems == allItems) return;
    currentItems = allItems;
    notifyDataSetChanged();
  }

  /**
   * Each call builds a new Filter. performFiltering runs off the main thread and publishResults
   * runs on it, so currentItems changes only on the main thread.
   */
  public Filter getSubFilter() {
    return new Filter() {
      @Override protected FilterResults performFiltering(CharSequence constraint) {
        String lowerCaseConstraint = constraint.toString();
        List<CarOptions> filteringList = new ArrayList<>();
        // An empty constraint returns the recorded first-filter subset itself, so the shown list
        // becomes that same object.
        if (StringUtils.isEmpty(lowerCaseConstraint)) {
          filteringList = firstFilteredItems;
        } else {
          // The name is trimmed and lowercased on both sides and must match exactly, not as a
          // prefix. For example, " Safety " matches an item named "safety". The children of every
          // matching group are concatenated.
          lowerCaseConstraint = lowerCaseConstraint.trim().toLowerCase();
          for (CarOptions item : firstFilteredItems) {
            if (item.getName().trim().toLowerCase().equals(lowerCaseConstraint)) {
              filteringList.addAll(item.getOptions());
            }
          }
        }
        FilterResults results = new FilterResults();
        results.values = filteringList;
        return results;
      }

      @Override protected void publishResults(CharSequence constraint, FilterResults results) {
        if (results.values != null) {
          // The results list replaces the shown list without being copied.
          currentItems = (ArrayList) results.values;
        } else {
          currentItems = new ArrayList<>();
        }
        notifyDataSetChanged();
      }
    };
  }

  /**
   * Returns a new Filter on each call. It builds a fresh list from allItems, so allItems itself is
   * never narrowed.
   */
  public Filter getFirstFilter() {
    return new Filter() {
      @Override protected FilterResults performFiltering(CharSequence constraint) {
        String lowerCaseConstraint = constraint.toString();

        List<CarOptions> filteringList = new ArrayList<>();
        // An empty constraint copies every item, so nothing is narrowed.
        if (StringUtils.isEmpty(lowerCaseConstraint)) {
          filteringList.addAll(allItems);
        } else {
          lowerCaseConstraint = lowerCaseConstraint.trim().toLowerCase();
          // After trimming and lowercasing, only the standard literal keeps items flagged
          // standard; any other text keeps the rest. For example, "Стандартные" becomes
          // "стандартные" and keeps standard items, while "Дополнительные" keeps non-standard
          // ones. Top-level entries, groups included, are split by their own flag.
          if (lowerCaseConstraint.equals("стандартные")) {
            for (CarOptions item : allItems) {
              if (item.isStandart()) {
                filteringList.add(item);
              }
            }
          } else {
            for (CarOptions item : allItems) {
              if (!item.isStandart()) {
                filteringList.add(item);
              }
            }
          }
        }
        FilterResults results = new FilterResults();
        results.values = filteringList;
        return results;
      }

      @Override protected void publishResults(CharSequence constraint, FilterResults results) {
        if (results.values != null) {
          // The shown list and the recorded subset become the same list, which the sub filter's
          // empty constraint later hands back.
          firstFilteredItems = (ArrayList) results.values;
          currentItems = (ArrayList) results.values;
        } else {
          // firstFilteredItems keeps its previous value in this branch.
          currentItems = new ArrayList<>();
        }
        notifyDataSetChanged();
      }
    };
  }
}
