/*
 * Binds the what-to-do view's root layout, title and WebView fields, and routes clicks on
 * viewHideClickHandler to onHideClick. unbind clears the fields, detaches the click listener and
 * throws if called twice.
 */
package app.major.studio.staff.screen.lids.details.task.parameters;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LidTaskParameterWhatToDoView_ViewBinding implements Unbinder {
  private LidTaskParameterWhatToDoView target;

  /**
   * Kept so that unbind can remove the click listener it installed.
   */
  private View viewHideClickHandler;

  @UiThread
  public LidTaskParameterWhatToDoView_ViewBinding(LidTaskParameterWhatToDoView target) {
    this(target, target);
  }

  @UiThread
  public LidTaskParameterWhatToDoView_ViewBinding(final LidTaskParameterWhatToDoView target,
      View source) {
    this.target = target;

    View view;
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // Required lookup; the message names the handler method, so a missing id fails during binding
    // rather than on the first tap.
    view = Utils.findRequiredView(source, R.id.viewHideClickHandler, "method 'onHideClick'");
    viewHideClickHandler = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession before
    // forwarding a tap to onHideClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHideClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LidTaskParameterWhatToDoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeat unbind hits the exception above.
    this.target = null;

    target.clRoot = null;
    target.tvTitle = null;
    target.webView = null;

    // Detaching the listener drops its reference to the target view.
    viewHideClickHandler.setOnClickListener(null);
    viewHideClickHandler = null;
  }
}
