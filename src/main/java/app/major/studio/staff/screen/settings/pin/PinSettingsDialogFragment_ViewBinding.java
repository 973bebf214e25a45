/*
 * Wires the ivBack view found in the dialog's layout to the dialog's onBackClick through a
 * debouncing click listener. It keeps the view so that unbind can remove the listener and drop
 * both references.
 */
package app.major.studio.staff.screen.settings.pin;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PinSettingsDialogFragment_ViewBinding implements Unbinder {
  private PinSettingsDialogFragment target;

  /**
   * Kept only so that unbind can detach the listener that the constructor set.
   */
  private View view2131362811;

  @UiThread
  public PinSettingsDialogFragment_ViewBinding(final PinSettingsDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout lacks ivBack; the string names the binding in that
    // error.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClick'");
    view2131362811 = view;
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
    // A second unbind throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131362811.setOnClickListener(null);
    view2131362811 = null;
  }
}
