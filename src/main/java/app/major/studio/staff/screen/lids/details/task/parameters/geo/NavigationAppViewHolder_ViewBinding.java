/*
 * Binds NavigationAppViewHolder to its layout: the constructor finds the required ivAppIcon
 * ImageView and tvAppName TextView in the source view and stores them on the holder, and unbind
 * clears both.
 */
package app.major.studio.staff.screen.lids.details.task.parameters.geo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NavigationAppViewHolder_ViewBinding implements Unbinder {
  private NavigationAppViewHolder target;

  public NavigationAppViewHolder_ViewBinding(NavigationAppViewHolder target, View source) {
    this.target = target;

    target.ivAppIcon = Utils.findRequiredViewAsType(source, R.id.ivAppIcon, "field 'ivAppIcon'", ImageView.class);
    target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tvAppName, "field 'tvAppName'", TextView.class);
  }

  @Override
  public void unbind() {
    NavigationAppViewHolder target = this.target;
    // Only one unbind per binding is allowed; a repeat finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAppIcon = null;
    target.tvAppName = null;
  }
}
