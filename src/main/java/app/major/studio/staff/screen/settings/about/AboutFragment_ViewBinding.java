/*
 * Connects an AboutFragment to its layout. The constructor stores the version and build text views
 * in the fragment and routes clicks on tvHowToUse and ivBack to the fragment's handlers, keeping
 * both clickable views so unbind can detach their listeners. unbind clears the fields and
 * listeners, and it may run only once.
 */
package app.major.studio.staff.screen.settings.about;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AboutFragment_ViewBinding implements Unbinder {
  private AboutFragment target;

  private View view7f0a07b5;

  private View view7f0a03fb;

  @UiThread
  public AboutFragment_ViewBinding(final AboutFragment target, View source) {
    this.target = target;

    View view;
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    target.tvBuild = Utils.findRequiredViewAsType(source, R.id.tvBuild, "field 'tvBuild'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvHowToUse, "method 'onHowToUseClick'");
    view7f0a07b5 = view;
    // Debounced, so a fast double tap opens the welcome dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHowToUseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClick'");
    view7f0a03fb = view;
    // The same debouncing keeps a double tap on ivBack from navigating up twice.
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
    AboutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;
    target.tvBuild = null;

    // Removing the listeners stops the views from calling back into a fragment whose bindings are
    // gone.
    view7f0a07b5.setOnClickListener(null);
    view7f0a07b5 = null;
    view7f0a03fb.setOnClickListener(null);
    view7f0a03fb = null;
  }
}
