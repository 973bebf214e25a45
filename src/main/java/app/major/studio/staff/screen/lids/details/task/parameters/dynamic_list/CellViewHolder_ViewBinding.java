/*
 * Wires a CellViewHolder to its layout. The constructor finds the required TextView by id and type
 * and stores it in the holder's field, and unbind clears that field again; unbind may run only
 * once.
 */
package app.major.studio.staff.screen.lids.details.task.parameters.dynamic_list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CellViewHolder_ViewBinding implements Unbinder {
  private CellViewHolder target;

  @UiThread
  public CellViewHolder_ViewBinding(CellViewHolder target, View source) {
    this.target = target;

    target.tvDynamicListCell = Utils.findRequiredViewAsType(source, R.id.tvDynamicListCell, "field 'tvDynamicListCell'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CellViewHolder target = this.target;
    // A second unbind throws here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDynamicListCell = null;
  }
}
