/*
 * Binds and releases the title field of HostessPositionViewHolder. The lookup fails if the row
 * layout lacks a TextView with that id, and unbind throws if it is called twice.
 */
package app.major.studio.staff.screen.hostess;

import android.view.View;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HostessPositionViewHolder_ViewBinding implements Unbinder {
  private HostessPositionViewHolder target;

  public HostessPositionViewHolder_ViewBinding(HostessPositionViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    HostessPositionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
