/*
 * Binds LoginPagerFragment's seven view fields from the inflated layout and connects the continue
 * button's click to onSubmitClick. unbind nulls the fields and removes the click listener. A
 * lookup throws if its id is missing or the view has the wrong type. A second unbind throws
 * because the target is cleared first.
 */
package app.major.studio.staff.screen.auth;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class LoginPagerFragment_ViewBinding implements Unbinder {
  private LoginPagerFragment target;

  /**
   * Kept apart from target.flContinue so the listener can still be removed after the target's
   * fields are nulled.
   */
  private View flContinueView;

  @UiThread
  public LoginPagerFragment_ViewBinding(final LoginPagerFragment target, View source) {
    this.target = target;

    target.clRoot = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
    target.tilLogin = Utils.findRequiredViewAsType(source, R.id.tilLogin, "field 'tilLogin'", TextInputLayout.class);
    target.etLogin = Utils.findRequiredViewAsType(source, R.id.etLogin, "field 'etLogin'", EditText.class);
    target.tilPassword = Utils.findRequiredViewAsType(source, R.id.tilPassword, "field 'tilPassword'", TextInputLayout.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    View view;
    // flContinue is found once as a plain View for the listener, then cast for the field, so the
    // error message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.flContinue, "field 'flContinue' and method 'onSubmitClick'");
    target.flContinue = Utils.castView(view, R.id.flContinue, "field 'flContinue'", FrameLayout.class);
    flContinueView = view;
    // DebouncingOnClickListener suppresses repeat clicks until the main thread has handled the
    // first one, so rapid taps do not call submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginPagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clRoot = null;
    target.pbLoader = null;
    target.tilLogin = null;
    target.etLogin = null;
    target.tilPassword = null;
    target.etPassword = null;
    target.flContinue = null;

    // Removing the listener drops its captured reference to the fragment.
    flContinueView.setOnClickListener(null);
    flContinueView = null;
  }
}
