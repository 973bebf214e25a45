/*
 * Binds the header's single title field from the inflated hierarchy and clears it on unbind.
 * ButterKnife.bind(this) in the header reaches the one-argument constructor, which uses the view
 * itself as source.
 */
package app.major.studio.staff.screen.lids.details.task.parameters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LidTaskParametersHeaderView_ViewBinding implements Unbinder {
  private LidTaskParametersHeaderView target;

  @UiThread
  public LidTaskParametersHeaderView_ViewBinding(LidTaskParametersHeaderView target) {
    this(target, target);
  }

  @UiThread
  public LidTaskParametersHeaderView_ViewBinding(LidTaskParametersHeaderView target, View source) {
    this.target = target;

    // Required lookup: a missing tvTitle makes binding throw, with the field named in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LidTaskParametersHeaderView target = this.target;
    // Unbinding twice throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
