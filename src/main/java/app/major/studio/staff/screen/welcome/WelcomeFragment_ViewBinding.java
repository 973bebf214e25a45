/*
 * Connects the welcome fragment's pager, indicator and submit button to its fields and sends taps
 * on the close icon to onCloseClick, then reverses all of it in unbind. The constructor needs the
 * inflated layout, because each required lookup throws when an id is missing or has the wrong view
 * type.
 */
package app.major.studio.staff.screen.welcome;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;
import app.major.studio.utils.ViewPagerCustomDuration;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

public class WelcomeFragment_ViewBinding implements Unbinder {
  private WelcomeFragment target;

  /**
   * Kept so unbind can remove the click listener from the close icon.
   */
  private View view7f0a0412;

  @UiThread
  public WelcomeFragment_ViewBinding(final WelcomeFragment target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPagerCustomDuration.class);
    target.circleCarIndicator = Utils.findRequiredViewAsType(source, R.id.circleCarIndicator, "field 'circleCarIndicator'", IndefinitePagerIndicator.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", MaterialButton.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onCloseClick'");
    view7f0a0412 = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap does not call dismiss
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeFragment target = this.target;
    // Unbinding twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.circleCarIndicator = null;
    target.btnSubmit = null;

    // Detaching the listener stops taps from reaching the fragment after its fields are cleared.
    view7f0a0412.setOnClickListener(null);
    view7f0a0412 = null;
  }
}
