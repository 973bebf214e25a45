/*
 * Shows a lid's status history, one row per status. The list starts empty and is replaced only
 * through setStatuses. One employee-click listener is shared by every row, and item ids come from
 * each status's oid.
 */
package app.major.studio.staff.screen.lids.details.statuses;

import android.view.ViewGroup;

import app.major.studio.models.LidStatus;
import app.major.studio.staff.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class LidStatusesAdapter extends BaseAdapter<LidStatusViewHolder> {

  /**
   * Starts as an empty list so the row count is zero before the first setStatuses call.
   */
  private List<LidStatus> items = new ArrayList<>();

  private final OnEmployeeClickListener clickListener;

  public LidStatusesAdapter(OnEmployeeClickListener listener) {
    this.clickListener = listener;
  }

  public void setStatuses(List<LidStatus> statuses) {
    // An equal list skips the refresh, so resending the same statuses does not redraw the rows.
    // Any change swaps the whole list and redraws everything.
    if (this.items == null || !this.items.equals(statuses)) {
      this.items = statuses;
      notifyDataSetChanged();
    }
  }

  @Override
  public LidStatusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return LidStatusViewHolder.create(parent);
  }

  @Override
  public void onBindViewHolder(LidStatusViewHolder holder, int position) {
    holder.bind(items.get(position), clickListener);
  }

  @Override
  public long getItemId(int position) {
    // Row ids come from the status oid, so two statuses with the same oid would share an id.
    return items.get(position).getOid();
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  /**
   * Receives the employee oid of the row whose avatar was tapped.
   */
  public interface OnEmployeeClickListener {
    void onEmployeeClick(Long employeeOid);
  }
}
