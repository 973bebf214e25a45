/*
 * Feeds a horizontal RecyclerView with one header at position 0 followed by the filter chips, so a
 * filter's list index is its adapter position minus one. Each chip tap goes to the listener with
 * isSelected always false.
 */
package app.major.studio.staff.screen.cars.pages.diagnostics.filters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.models.LidFilter;
import app.major.studio.staff.screen.lids.filters.LidsFilterHeaderViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DiagnosticsFiltersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Also serves as the header's stable id in getItemId.
   */
  private static final int TYPE_HEADER = -2;
  private static final int TYPE_FILTER = 0;

  public interface OnFilterClickListener {

    void onFilterClick(LidFilter lidFilter, boolean isSelected);
  }

  private List<LidFilter> filters = new ArrayList<>();
  private DiagnosticsFiltersAdapter.OnFilterClickListener onClickListener;

  public DiagnosticsFiltersAdapter(OnFilterClickListener onClickListener) {
    this.onClickListener = onClickListener;
  }

  public void setFilters(List<LidFilter> newFilters) {
    // The same list or an equal one skips the full refresh. Otherwise the list is replaced by
    // reference, not copied.
    if (this.filters == newFilters || (this.filters != null && this.filters.equals(newFilters))) {
      return;
    }

    this.filters = newFilters;
    notifyDataSetChanged();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == TYPE_HEADER) {
      return LidsFilterHeaderViewHolder.create(parent);
    } else {
      return DiagnosticsFilterViewHolder.create(parent);
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (getItemViewType(position) == TYPE_HEADER) {
      return;
    }

    DiagnosticsFilterViewHolder filterViewHolder = (DiagnosticsFilterViewHolder) holder;
    // For example, position 2 maps to filters.get(1), the second filter.
    LidFilter lidFilter = filters.get(position - 1);//first item is header
    filterViewHolder.bind(lidFilter);
    filterViewHolder.itemView.setOnClickListener(v -> onClickListener.onFilterClick(lidFilter, false));
  }

  @Override
  public long getItemId(int position) {
    // Stable ids are -2 for the header and the filter's hashCode for every other row.
    return position == 0 ? TYPE_HEADER : filters.get(position - 1).hashCode();
  }

  @Override
  public int getItemCount() {
    // The header is always counted, so a null list still yields one item, the header alone.
    return (filters != null) ? filters.size() + 1 : 1;
  }

  @Override
  public int getItemViewType(int position) {
    return (position == 0) ? TYPE_HEADER : TYPE_FILTER;
  }
}
