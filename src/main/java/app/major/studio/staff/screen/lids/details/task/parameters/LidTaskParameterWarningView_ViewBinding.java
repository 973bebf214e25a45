/*
 * Fills the warning view's three TextView fields from the inflated hierarchy and clears them again
 * on unbind. ButterKnife.bind(this, rootView) in the view reaches the two-argument constructor,
 * with the root as source.
 */
package app.major.studio.staff.screen.lids.details.task.parameters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LidTaskParameterWarningView_ViewBinding implements Unbinder {
  private LidTaskParameterWarningView target;

  @UiThread
  public LidTaskParameterWarningView_ViewBinding(LidTaskParameterWarningView target) {
    // Looks the views up in the target itself.
    this(target, target);
  }

  @UiThread
  public LidTaskParameterWarningView_ViewBinding(LidTaskParameterWarningView target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a wrong type makes ButterKnife throw, with the
    // field named in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.tvContinueHide = Utils.findRequiredViewAsType(source, R.id.tvContinueHide, "field 'tvContinueHide'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LidTaskParameterWarningView target = this.target;
    // A second unbind throws instead of passing silently; nulling the fields is what makes
    // collapseTextView return early.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.textView = null;
    target.tvContinueHide = null;
  }
}
