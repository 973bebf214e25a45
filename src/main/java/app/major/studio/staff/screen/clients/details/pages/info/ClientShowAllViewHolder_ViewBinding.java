/*
 * Assigns ClientShowAllViewHolder's one button from a root view and clears it on unbind.
 */
package app.major.studio.staff.screen.clients.details.pages.info;

import android.view.View;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

public class ClientShowAllViewHolder_ViewBinding implements Unbinder {
  private ClientShowAllViewHolder target;

  public ClientShowAllViewHolder_ViewBinding(ClientShowAllViewHolder target, View source) {
    this.target = target;

    // The id must resolve to a MaterialButton under source, or the lookup fails and names the
    // field.
    target.btnShowAllContacts = Utils.findRequiredViewAsType(source, R.id.btnShowAllContacts, "field 'btnShowAllContacts'", MaterialButton.class);
  }

  @Override
  public void unbind() {
    ClientShowAllViewHolder target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnShowAllContacts = null;
  }
}
