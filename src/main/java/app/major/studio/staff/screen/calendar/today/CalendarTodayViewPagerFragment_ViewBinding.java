/*
 * Connects CalendarTodayViewPagerFragment's vpDays field to the ViewPager with that id and nulls
 * it on unbind; the lookup throws if the id is missing or not a ViewPager, and a second unbind
 * throws.
 */
package app.major.studio.staff.screen.calendar.today;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CalendarTodayViewPagerFragment_ViewBinding implements Unbinder {
  private CalendarTodayViewPagerFragment target;

  public CalendarTodayViewPagerFragment_ViewBinding(CalendarTodayViewPagerFragment target,
      View source) {
    this.target = target;

    target.vpDays = Utils.findRequiredViewAsType(source, R.id.vpDays, "field 'vpDays'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CalendarTodayViewPagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once this is null, the pager fragment's posted task sees vpDays as null and returns early.
    target.vpDays = null;
  }
}
