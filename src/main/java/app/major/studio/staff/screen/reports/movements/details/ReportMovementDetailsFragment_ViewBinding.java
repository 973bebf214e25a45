/*
 * Binds the views of the report movement details fragment onto its fields and wires the back
 * button, then clears all of them on unbind. The constructor looks up each view by id in the given
 * root and casts it to the expected type. The back view is kept so unbind can detach its listener,
 * and a second unbind throws IllegalStateException.
 */
package app.major.studio.staff.screen.reports.movements.details;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class ReportMovementDetailsFragment_ViewBinding implements Unbinder {
  private ReportMovementDetailsFragment target;

  /**
   * This field is kept only so unbind can remove the back button's click listener.
   */
  private View view95f;

  @UiThread
  public ReportMovementDetailsFragment_ViewBinding(final ReportMovementDetailsFragment target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type fails right here at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", ProgressBar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClick'");
    view95f = view;
    // Through the debounced listener, a rapid double tap calls onBackClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportMovementDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

    target.tvTitle = null;
    target.tabLayout = null;
    target.pbLoader = null;
    target.viewPager = null;

    view95f.setOnClickListener(null);
    view95f = null;
  }
}
