/*
 * Connects a DynamicUIChooseViewHolder to its row view. The constructor finds seven child views by
 * id and stores them in the holder's fields, and a single call to unbind clears them so the holder
 * no longer refers to those views.
 */
package app.major.studio.staff.screen.dynamic_ui.choose;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DynamicUIChooseViewHolder_ViewBinding implements Unbinder {
  private DynamicUIChooseViewHolder target;

  @UiThread
  public DynamicUIChooseViewHolder_ViewBinding(DynamicUIChooseViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view found is not of the
    // requested type.
    target.clItem = Utils.findRequiredViewAsType(source, R.id.clItem, "field 'clItem'", ConstraintLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tvGroupName, "field 'tvGroupName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubCaption = Utils.findRequiredViewAsType(source, R.id.tvSubCaption, "field 'tvSubCaption'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvBadge = Utils.findRequiredViewAsType(source, R.id.tvBadge, "field 'tvBadge'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicUIChooseViewHolder target = this.target;
    // A second call to unbind throws, because the first call cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clItem = null;
    target.ivIcon = null;
    target.tvGroupName = null;
    target.tvTitle = null;
    target.tvSubCaption = null;
    target.tvDate = null;
    target.tvBadge = null;
  }
}
