/*
 * Connects a RecentTabViewHolder to its inflated row. The constructor finds the three views by id
 * and stores them in the holder's fields; unbind clears those fields and its own target reference,
 * so it can run only once.
 */
package app.major.studio.staff.screen.recent_tabs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RecentTabViewHolder_ViewBinding implements Unbinder {
  private RecentTabViewHolder target;

  public RecentTabViewHolder_ViewBinding(RecentTabViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type, so a layout
    // mismatch shows up as soon as the row is bound.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivRemove = Utils.findRequiredViewAsType(source, R.id.ivRemove, "field 'ivRemove'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecentTabViewHolder target = this.target;
    // A second call stops here because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRemove = null;
  }
}
