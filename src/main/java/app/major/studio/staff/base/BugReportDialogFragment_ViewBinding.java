/*
 * Finds the dialog's title and comment views by id inside the given root and assigns them to the
 * fragment; unbind sets both fields back to null. If a view is missing or has the wrong type, the
 * lookup fails at bind time.
 */
package app.major.studio.staff.base;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BugReportDialogFragment_ViewBinding implements Unbinder {
  private BugReportDialogFragment target;

  @UiThread
  public BugReportDialogFragment_ViewBinding(BugReportDialogFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BugReportDialogFragment target = this.target;
    // A second unbind throws, because the first one already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etComment = null;
  }
}
