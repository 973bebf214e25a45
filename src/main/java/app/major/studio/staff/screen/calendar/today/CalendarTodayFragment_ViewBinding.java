/*
 * Connects CalendarTodayFragment's tvNoContacts and rvContacts fields to the views with those ids
 * in the given source view, and clears them on unbind.
 */
package app.major.studio.staff.screen.calendar.today;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CalendarTodayFragment_ViewBinding implements Unbinder {
  private CalendarTodayFragment target;

  /**
   * Each lookup throws if the id is missing or the view has a different type.
   */
  public CalendarTodayFragment_ViewBinding(CalendarTodayFragment target, View source) {
    this.target = target;

    target.tvNoContacts = Utils.findRequiredViewAsType(source, R.id.tvNoContacts, "field 'tvNoContacts'", TextView.class);
    target.rvContacts = Utils.findRequiredViewAsType(source, R.id.rvContacts, "field 'rvContacts'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CalendarTodayFragment target = this.target;
    // A second unbind throws, because the first one dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoContacts = null;
    target.rvContacts = null;
  }
}
