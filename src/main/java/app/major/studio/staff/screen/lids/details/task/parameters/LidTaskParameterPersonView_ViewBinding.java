/*
 * Finds the four child views of a LidTaskParameterPersonView by resource id inside a source view
 * and stores them in the target's fields, then clears those fields again on unbind. The
 * one-argument constructor searches the target's own hierarchy. Each binding object may be unbound
 * only once.
 */
package app.major.studio.staff.screen.lids.details.task.parameters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LidTaskParameterPersonView_ViewBinding implements Unbinder {
  private LidTaskParameterPersonView target;

  @UiThread
  public LidTaskParameterPersonView_ViewBinding(LidTaskParameterPersonView target) {
    this(target, target);
  }

  @UiThread
  public LidTaskParameterPersonView_ViewBinding(LidTaskParameterPersonView target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the source or the
    // view found has a different type.
    target.clContent = Utils.findRequiredViewAsType(source, R.id.clContent, "field 'clContent'", ConstraintLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LidTaskParameterPersonView target = this.target;
    // A second unbind call ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clContent = null;
    target.ivAvatar = null;
    target.tvTitle = null;
    target.tvName = null;
  }
}
