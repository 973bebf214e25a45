/*
 * Connects the holder's title field to the TextView with id tvTitle in the row view, and clears
 * that field again on unbind.
 */
package app.major.studio.staff.screen.animals.movements.inventory;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MovementInventoryCategoryViewHolder_ViewBinding implements Unbinder {
  private MovementInventoryCategoryViewHolder target;

  @UiThread
  public MovementInventoryCategoryViewHolder_ViewBinding(MovementInventoryCategoryViewHolder target,
      View source) {
    this.target = target;

    // Fails at bind time if the row has no view with this id or that view is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MovementInventoryCategoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the field means a second unbind reaches the exception above
    // instead of running twice.
    this.target = null;

    target.tvTitle = null;
  }
}
