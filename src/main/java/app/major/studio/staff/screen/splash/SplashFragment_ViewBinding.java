/*
 * Wires a SplashFragment to its inflated layout. The constructor looks up each required view in
 * the source by id and stores it in the fragment's fields. It also attaches debounced click
 * listeners that pass taps on the update, sign-out, biometric and backspace views to fragment
 * methods. Those four clickable views are also kept in this object so unbind can detach their
 * listeners. unbind clears the fragment's view fields and the listeners, and works only once: a
 * second call throws.
 */
package app.major.studio.staff.screen.splash;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

public class SplashFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; set to null by unbind, which marks the bindings as cleared.
   */
  private SplashFragment target;

  /**
   * Each clickable view is kept here only so unbind can remove its listener.
   */
  private View tvUpdateView;

  private View tvSignOutView;

  private View ivBiometricView;

  private View ivPinBackspaceView;

  @UiThread
  public SplashFragment_ViewBinding(final SplashFragment target, View source) {
    this.target = target;

    // Throws if the id is absent from the source or the view has another type; the quoted
    // description names the field in that error.
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", ProgressBar.class);
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animationView, "field 'animationView'", LottieAnimationView.class);
    target.tvNoConnection = Utils.findRequiredViewAsType(source, R.id.tvNoConnection, "field 'tvNoConnection'", TextView.class);
    View view;
    // Looked up as a plain View first, so one reference serves both the typed field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tvUpdate, "field 'tvUpdate' and method 'onUpdateClick'");
    target.tvUpdate = Utils.castView(view, R.id.tvUpdate, "field 'tvUpdate'", TextView.class);
    tvUpdateView = view;
    // The debouncing listener ignores clicks that arrive while an earlier one is still being
    // handled, so a rapid double tap reaches onUpdateClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateClick();
      }
    });
    target.clPinCode = Utils.findRequiredViewAsType(source, R.id.clPinCode, "field 'clPinCode'", ConstraintLayout.class);
    // The pin indicator views are bound as plain Views with no type cast.
    target.viewPin1 = Utils.findRequiredView(source, R.id.viewPin1, "field 'viewPin1'");
    target.viewPin2 = Utils.findRequiredView(source, R.id.viewPin2, "field 'viewPin2'");
    target.viewPin3 = Utils.findRequiredView(source, R.id.viewPin3, "field 'viewPin3'");
    target.viewPin4 = Utils.findRequiredView(source, R.id.viewPin4, "field 'viewPin4'");
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSignOut, "field 'tvSignOut' and method 'onSignOutClick'");
    target.tvSignOut = Utils.castView(view, R.id.tvSignOut, "field 'tvSignOut'", TextView.class);
    tvSignOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignOutClick();
      }
    });
    target.tv0 = Utils.findRequiredViewAsType(source, R.id.tv0, "field 'tv0'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBiometric, "field 'ivBiometric' and method 'requestBiometricAuth'");
    target.ivBiometric = Utils.castView(view, R.id.ivBiometric, "field 'ivBiometric'", ImageView.class);
    ivBiometricView = view;
    // Tapping the biometric icon starts the fragment's biometric request through the same
    // debounced path.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.requestBiometricAuth();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPinBackspace, "field 'ivPinBackspace' and method 'onPinBackspaceClick'");
    target.ivPinBackspace = Utils.castView(view, R.id.ivPinBackspace, "field 'ivPinBackspace'", ImageView.class);
    ivPinBackspaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPinBackspaceClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashFragment target = this.target;
    // A second unbind fails loudly here instead of dereferencing views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call hits the guard above.
    this.target = null;

    // Drops the fragment's references to the layout's views so they can be released after
    // unbinding.
    target.clRoot = null;
    target.pbLoader = null;
    target.animationView = null;
    target.tvNoConnection = null;
    target.tvUpdate = null;
    target.clPinCode = null;
    target.viewPin1 = null;
    target.viewPin2 = null;
    target.viewPin3 = null;
    target.viewPin4 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.tv8 = null;
    target.tv9 = null;
    target.tvSignOut = null;
    target.tv0 = null;
    target.ivBiometric = null;
    target.ivPinBackspace = null;

    // Removes each listener, because each anonymous listener refers back to the fragment.
    tvUpdateView.setOnClickListener(null);
    tvUpdateView = null;
    tvSignOutView.setOnClickListener(null);
    tvSignOutView = null;
    ivBiometricView.setOnClickListener(null);
    ivBiometricView = null;
    ivPinBackspaceView.setOnClickListener(null);
    ivPinBackspaceView = null;
  }
}
