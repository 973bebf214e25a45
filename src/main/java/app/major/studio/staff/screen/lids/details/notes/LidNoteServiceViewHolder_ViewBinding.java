/*
 * Connects LidNoteServiceViewHolder to its layout: the constructor finds the required sender and
 * message text views in source and assigns them to the holder, and unbind sets both fields back to
 * null.
 */
package app.major.studio.staff.screen.lids.details.notes;

import android.view.View;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LidNoteServiceViewHolder_ViewBinding implements Unbinder {
  private LidNoteServiceViewHolder target;

  public LidNoteServiceViewHolder_ViewBinding(LidNoteServiceViewHolder target, View source) {
    this.target = target;

    target.tvSender = Utils.findRequiredViewAsType(source, R.id.tvSender, "field 'tvSender'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    LidNoteServiceViewHolder target = this.target;
    // Guards against unbinding twice, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSender = null;
    target.tvMessage = null;
  }
}
