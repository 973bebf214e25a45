/*
 * Binds the calendar screen's views onto a CalendarFragment and releases them, layered on the
 * recent-tabs binding, whose constructor runs first. The constructor looks up each required view
 * by id and stores it in the fragment's field. It also wires the Today and Month buttons to the
 * fragment's click handlers. unbind reverses all of this and then hands off to the parent's
 * unbind; a second call throws.
 */
package app.major.studio.staff.screen.calendar;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import app.major.studio.staff.R;
import app.major.studio.staff.screen.recent_tabs.RecentTabsFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class CalendarFragment_ViewBinding extends RecentTabsFragment_ViewBinding {
  private CalendarFragment target;

  /**
   * Kept so unbind can detach the Today button's listener after the fragment's own field has been
   * set to null.
   */
  private View tvBtnTodayView;

  private View tvBtnMonthView;

  @UiThread
  public CalendarFragment_ViewBinding(final CalendarFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler, and the message names both, so a
    // missing view reports which binding needed it.
    view = Utils.findRequiredView(source, R.id.tvBtnToday, "field 'tvBtnToday' and method 'onTodayButtonClick'");
    target.tvBtnToday = Utils.castView(view, R.id.tvBtnToday, "field 'tvBtnToday'", TextView.class);
    tvBtnTodayView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap reaches
    // onTodayButtonClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTodayButtonClick();
      }
    });
    target.tvBtnDay = Utils.findRequiredViewAsType(source, R.id.tvBtnDay, "field 'tvBtnDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvBtnMonth, "field 'tvBtnMonth' and method 'onMonthButtonClick'");
    target.tvBtnMonth = Utils.castView(view, R.id.tvBtnMonth, "field 'tvBtnMonth'", TextView.class);
    tvBtnMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMonthButtonClick();
      }
    });
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
  }

  @Override
  public void unbind() {
    CalendarFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvBtnToday = null;
    target.tvBtnDay = null;
    target.tvBtnMonth = null;
    target.pbLoader = null;

    // Listeners are removed through the saved views because the fragment's fields were set to null
    // just above.
    tvBtnTodayView.setOnClickListener(null);
    tvBtnTodayView = null;
    tvBtnMonthView.setOnClickListener(null);
    tvBtnMonthView = null;

    // Runs last so the views bound by RecentTabsFragment_ViewBinding are released after this
    // level's views.
    super.unbind();
  }
}
