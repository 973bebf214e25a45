/*
 * Connects LidNoteHeaderViewHolder to its layout: the constructor finds the required tvDate view
 * in source and stores it in the holder, and unbind clears that field again.
 */
package app.major.studio.staff.screen.lids.details.notes;

import android.view.View;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LidNoteHeaderViewHolder_ViewBinding implements Unbinder {
  private LidNoteHeaderViewHolder target;

  public LidNoteHeaderViewHolder_ViewBinding(LidNoteHeaderViewHolder target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    LidNoteHeaderViewHolder target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
  }
}
