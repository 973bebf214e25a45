/*
 * Looks up the seven row views by id in the holder's item view and stores them in the holder's
 * fields, then clears them on unbind. It implements Unbinder directly, so there is no parent
 * binding to chain to.
 */
package app.major.studio.staff.screen.dynamic_ui.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DynamicUIListViewHolder_ViewBinding implements Unbinder {
  private DynamicUIListViewHolder target;

  @UiThread
  public DynamicUIListViewHolder_ViewBinding(DynamicUIListViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the row layout must
    // contain all seven ids with matching classes.
    target.clItem = Utils.findRequiredViewAsType(source, R.id.clItem, "field 'clItem'", ConstraintLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tvGroupName, "field 'tvGroupName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubCaption = Utils.findRequiredViewAsType(source, R.id.tvSubCaption, "field 'tvSubCaption'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvBadge = Utils.findRequiredViewAsType(source, R.id.tvBadge, "field 'tvBadge'", TextView.class);
  }

  @Override
  public void unbind() {
    DynamicUIListViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's references to the views so that the fields no longer point at them.
    target.clItem = null;
    target.ivIcon = null;
    target.tvGroupName = null;
    target.tvTitle = null;
    target.tvSubCaption = null;
    target.tvDate = null;
    target.tvBadge = null;
  }
}
