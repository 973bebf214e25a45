/*
 * Binds InstructionViewHolder to its row layout. The constructor finds the six views by id inside
 * the item view, checks each type and stores each view in the holder's field, and it fails if a
 * view is missing or has another type. unbind nulls all six fields and drops the holder reference.
 */
package app.major.studio.staff.screen.instructions;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InstructionViewHolder_ViewBinding implements Unbinder {
  private InstructionViewHolder target;

  public InstructionViewHolder_ViewBinding(InstructionViewHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tvGroupName, "field 'tvGroupName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubCaption = Utils.findRequiredViewAsType(source, R.id.tvSubCaption, "field 'tvSubCaption'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tvNew, "field 'tvNew'", TextView.class);
  }

  @Override
  public void unbind() {
    InstructionViewHolder target = this.target;
    // Calling unbind twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvGroupName = null;
    target.tvTitle = null;
    target.tvSubCaption = null;
    target.tvDate = null;
    target.tvNew = null;
  }
}
