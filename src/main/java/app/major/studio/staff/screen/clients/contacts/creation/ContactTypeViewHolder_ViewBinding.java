/*
 * Finds the contact type holder's single tvType view by id when the holder is created, and nulls
 * it in unbind. A second unbind call throws because the target reference is already cleared.
 */
package app.major.studio.staff.screen.clients.contacts.creation;

import android.view.View;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ContactTypeViewHolder_ViewBinding implements Unbinder {
  private ContactTypeViewHolder target;

  public ContactTypeViewHolder_ViewBinding(ContactTypeViewHolder target, View source) {
    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
  }

  @Override
  public void unbind() {
    ContactTypeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its field, so any later unbind hits the null check above.
    this.target = null;

    target.tvType = null;
  }
}
