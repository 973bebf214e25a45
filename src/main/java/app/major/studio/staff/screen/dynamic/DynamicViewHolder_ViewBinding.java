/*
 * Wires the views of one list-item layout into the fields of a DynamicViewHolder and later clears
 * them. The constructor looks up each view by id under the given root and assigns it. unbind drops
 * those references and the link to the holder, and it may run only once.
 */
package app.major.studio.staff.screen.dynamic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DynamicViewHolder_ViewBinding implements Unbinder {
  private DynamicViewHolder target;

  @UiThread
  public DynamicViewHolder_ViewBinding(DynamicViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception that carries the quoted field description when the id is
    // absent or the view has a different type.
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
    DynamicViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The link is nulled before the fields are cleared, so any second unbind hits the check above
    // and throws.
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
