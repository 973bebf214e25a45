/*
 * Fills KeyViewHolder's five annotated view fields from a row view, failing at construction if any
 * id is missing or has a different type. unbind sets those fields back to null.
 */
package app.major.studio.staff.screen.keys;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class KeyViewHolder_ViewBinding implements Unbinder {
  private KeyViewHolder target;

  public KeyViewHolder_ViewBinding(KeyViewHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvRegNo = Utils.findRequiredViewAsType(source, R.id.tvRegNo, "field 'tvRegNo'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvVin = Utils.findRequiredViewAsType(source, R.id.tvVin, "field 'tvVin'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    KeyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here makes a second unbind call throw rather than silently doing nothing.
    this.target = null;

    target.ivIcon = null;
    target.tvRegNo = null;
    target.tvTitle = null;
    target.tvVin = null;
    target.tvDate = null;
  }
}
