/*
 * Binds the row's day text, hours text and chip by id when a holder's view is inflated, and nulls
 * all three on unbind; unbinding twice throws IllegalStateException.
 */
package app.major.studio.staff.screen.employees.schedule;

import android.view.View;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.chip.Chip;

public class ScheduleViewHolder_ViewBinding implements Unbinder {
  private ScheduleViewHolder target;

  public ScheduleViewHolder_ViewBinding(ScheduleViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is not of the expected
    // class, naming the field in the message.
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", TextView.class);
    target.tvSchedule = Utils.findRequiredViewAsType(source, R.id.tvSchedule, "field 'tvSchedule'", TextView.class);
    target.chipAdditionalInfo = Utils.findRequiredViewAsType(source, R.id.chipAdditionalInfo, "field 'chipAdditionalInfo'", Chip.class);
  }

  @Override
  public void unbind() {
    ScheduleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDay = null;
    target.tvSchedule = null;
    target.chipAdditionalInfo = null;
  }
}
