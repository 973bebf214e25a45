/*
 * Connects PushClickErrorDialogActivity's four view fields to views found by id, and routes clicks
 * on the bug-report and submit views to the activity's handler methods. The one-argument
 * constructor searches the activity's window decor view, while the two-argument one does the
 * lookups and listener setup. unbind reverses this by clearing the fields and listeners, and it
 * can run only once.
 */
package app.major.studio.staff.push;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PushClickErrorDialogActivity_ViewBinding implements Unbinder {
  private PushClickErrorDialogActivity target;

  /**
   * Kept so unbind can remove the click listeners after the activity's fields are cleared.
   */
  private View tvBugReportView;
  private View tvSubmitView;

  @UiThread
  public PushClickErrorDialogActivity_ViewBinding(PushClickErrorDialogActivity target) {
    // Uses the whole window as the search root, so the activity's content view must already be
    // set, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushClickErrorDialogActivity_ViewBinding(final PushClickErrorDialogActivity target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    View view;
    // findRequiredView throws if the id is absent, with a message naming the field and the method
    // that need it.
    view = Utils.findRequiredView(source, R.id.tvBugReport, "field 'tvBugReport' and method 'onBugReportClick'");
    target.tvBugReport = Utils.castView(view, R.id.tvBugReport, "field 'tvBugReport'", TextView.class);
    tvBugReportView = view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession, so rapid taps do
    // not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBugReportClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onSubmitClick'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PushClickErrorDialogActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMessage = null;
    target.tvBugReport = null;
    target.tvSubmit = null;

    tvBugReportView.setOnClickListener(null);
    tvBugReportView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
