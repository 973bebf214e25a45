/*
 * Binds RowHeaderViewHolder to its layout: the constructor looks up the required
 * tvDynamicListRowHeader TextView in the source view and stores it on the holder, and unbind
 * clears it again.
 */
package app.major.studio.staff.screen.lids.details.task.parameters.dynamic_list;

import android.view.View;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RowHeaderViewHolder_ViewBinding implements Unbinder {
  private RowHeaderViewHolder target;

  public RowHeaderViewHolder_ViewBinding(RowHeaderViewHolder target, View source) {
    this.target = target;

    target.tvDynamicListRowHeader = Utils.findRequiredViewAsType(source, R.id.tvDynamicListRowHeader, "field 'tvDynamicListRowHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    RowHeaderViewHolder target = this.target;
    // Unbinding is allowed once; after that target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDynamicListRowHeader = null;
  }
}
