/*
 * Connects the plain option row's icon and text fields to their views by id, and nulls both fields
 * on unbind. Either lookup throws if the layout lacks that view or it has another type.
 */
package app.major.studio.staff.screen.lids.details.options;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LidOptionViewHolder_ViewBinding implements Unbinder {
  private LidOptionViewHolder target;

  public LidOptionViewHolder_ViewBinding(LidOptionViewHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
  }

  @Override
  public void unbind() {
    LidOptionViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind call is caught and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvText = null;
  }
}
