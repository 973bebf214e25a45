/*
 * Connects LidNoteIncomeViewHolder to its layout on top of the base binding. The super constructor
 * first fills the shared note views, then this one adds the avatar and name views.
 */
package app.major.studio.staff.screen.lids.details.notes;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.internal.Utils;

public class LidNoteIncomeViewHolder_ViewBinding extends LidNoteViewHolder_ViewBinding {
  private LidNoteIncomeViewHolder target;

  public LidNoteIncomeViewHolder_ViewBinding(LidNoteIncomeViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvEmployeeName = Utils.findRequiredViewAsType(source, R.id.tvEmployeeName, "field 'tvEmployeeName'", TextView.class);
  }

  /**
   * Clears this class's two fields first and then lets the base unbind clear the shared ones; a
   * second call throws before it reaches the base.
   */
  @Override
  public void unbind() {
    LidNoteIncomeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvEmployeeName = null;

    super.unbind();
  }
}
