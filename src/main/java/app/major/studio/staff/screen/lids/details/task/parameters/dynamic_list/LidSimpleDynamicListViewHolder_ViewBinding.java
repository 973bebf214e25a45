/*
 * Binds LidSimpleDynamicListViewHolder to its item view: the constructor finds the required
 * tvTitle TextView in the source view and assigns it to the holder, and unbind later clears that
 * field.
 */
package app.major.studio.staff.screen.lids.details.task.parameters.dynamic_list;

import android.view.View;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LidSimpleDynamicListViewHolder_ViewBinding implements Unbinder {
  private LidSimpleDynamicListViewHolder target;

  public LidSimpleDynamicListViewHolder_ViewBinding(LidSimpleDynamicListViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    LidSimpleDynamicListViewHolder target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
