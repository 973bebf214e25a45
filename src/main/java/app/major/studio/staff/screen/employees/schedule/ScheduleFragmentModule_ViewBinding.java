/*
 * Binds the module's list and empty-message views by id from the inflated layout, and on unbind
 * clears both fields so the fragment stops holding views that are gone. A second unbind throws
 * IllegalStateException.
 */
package app.major.studio.staff.screen.employees.schedule;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ScheduleFragmentModule_ViewBinding implements Unbinder {
  private ScheduleFragmentModule target;

  public ScheduleFragmentModule_ViewBinding(ScheduleFragmentModule target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or the view has another type.
    target.rvSchedule = Utils.findRequiredViewAsType(source, R.id.rvSchedule, "field 'rvSchedule'", RecyclerView.class);
    target.tvNoSchedule = Utils.findRequiredViewAsType(source, R.id.tvNoSchedule, "field 'tvNoSchedule'", TextView.class);
  }

  @Override
  public void unbind() {
    ScheduleFragmentModule target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSchedule = null;
    target.tvNoSchedule = null;
  }
}
