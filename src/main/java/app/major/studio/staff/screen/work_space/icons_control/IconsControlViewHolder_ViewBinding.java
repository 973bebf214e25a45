/*
 * Fills the row's ivIcon, tvName and tvColor fields from its view by ID. On unbind it clears them
 * again, so the holder no longer references those views.
 */
package app.major.studio.staff.screen.work_space.icons_control;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class IconsControlViewHolder_ViewBinding implements Unbinder {
  private IconsControlViewHolder target;

  @UiThread
  public IconsControlViewHolder_ViewBinding(IconsControlViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing from the row layout or the view has a different
    // type, so the layout must contain all three views.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tvColor, "field 'tvColor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconsControlViewHolder target = this.target;
    // unbind works only once: the stored target is nulled right after this check, so a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.tvColor = null;
  }
}
