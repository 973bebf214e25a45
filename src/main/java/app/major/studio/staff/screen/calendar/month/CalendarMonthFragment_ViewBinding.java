/*
 * Binds the fragment's calendarView to the view with id calendarView in the given root, and unbind
 * nulls that field and the kept target; a second unbind throws IllegalStateException.
 */
package app.major.studio.staff.screen.calendar.month;

import android.view.View;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.applandeo.materialcalendarview.CalendarView;

public class CalendarMonthFragment_ViewBinding implements Unbinder {
  private CalendarMonthFragment target;

  public CalendarMonthFragment_ViewBinding(CalendarMonthFragment target, View source) {
    this.target = target;

    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
  }

  @Override
  public void unbind() {
    CalendarMonthFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarView = null;
  }
}
