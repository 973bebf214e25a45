/*
 * ButterKnife binding for BaseMovementScanFragment: the constructor looks up pbLoader and the
 * ivBack view in source, throwing if either is absent, and routes ivBack clicks to onBackClick
 * through a debouncing listener. unbind clears the field and the listener, and a second unbind
 * throws IllegalStateException.
 */
package app.major.studio.staff.screen.animals.movements;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BaseMovementScanFragment_ViewBinding implements Unbinder {
  private BaseMovementScanFragment target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View view7f0a03fb;

  @UiThread
  public BaseMovementScanFragment_ViewBinding(final BaseMovementScanFragment target, View source) {
    this.target = target;

    View view;
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClick'");
    view7f0a03fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseMovementScanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoader = null;

    view7f0a03fb.setOnClickListener(null);
    view7f0a03fb = null;
  }
}
