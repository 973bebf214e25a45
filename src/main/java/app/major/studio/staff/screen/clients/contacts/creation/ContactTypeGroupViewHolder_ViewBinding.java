/*
 * Wires the group header holder's tvGroupName and ivArrow fields to views found by id in the
 * inflated row, and clears them again in unbind. unbind nulls the target first, so a second call
 * throws instead of running twice.
 */
package app.major.studio.staff.screen.clients.contacts.creation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ContactTypeGroupViewHolder_ViewBinding implements Unbinder {
  private ContactTypeGroupViewHolder target;

  public ContactTypeGroupViewHolder_ViewBinding(ContactTypeGroupViewHolder target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view has another type, so the layout and the
    // holder's fields must stay in sync.
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tvGroupName, "field 'tvGroupName'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    ContactTypeGroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGroupName = null;
    target.ivArrow = null;
  }
}
