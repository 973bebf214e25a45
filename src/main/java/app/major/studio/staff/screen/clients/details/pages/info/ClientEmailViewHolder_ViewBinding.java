/*
 * Assigns ClientEmailViewHolder's two text fields from a root view and clears them on unbind.
 */
package app.major.studio.staff.screen.clients.details.pages.info;

import android.view.View;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ClientEmailViewHolder_ViewBinding implements Unbinder {
  private ClientEmailViewHolder target;

  /**
   * Both ids must exist under source as TextViews, or findRequiredViewAsType fails and names the
   * field.
   */
  public ClientEmailViewHolder_ViewBinding(ClientEmailViewHolder target, View source) {
    this.target = target;

    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tvTypeName, "field 'tvTypeName'", TextView.class);
  }

  @Override
  public void unbind() {
    ClientEmailViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmail = null;
    target.tvTypeName = null;
  }
}
