/*
 * Finds the group row's background, title, arrow and nested list in the item view and assigns them
 * to the holder's fields, and unbind sets them back to null. Click handling is not set up here; it
 * is done in the holder's bind.
 */
package app.major.studio.staff.screen.animals.movements.inventory;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MovementInventoryGroupViewHolder_ViewBinding implements Unbinder {
  private MovementInventoryGroupViewHolder target;

  @UiThread
  public MovementInventoryGroupViewHolder_ViewBinding(MovementInventoryGroupViewHolder target,
      View source) {
    this.target = target;

    // The background is kept as a plain View, so no type cast is needed.
    target.viewBackground = Utils.findRequiredView(source, R.id.viewBackground, "field 'viewBackground'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.rvCategories = Utils.findRequiredViewAsType(source, R.id.rvCategories, "field 'rvCategories'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MovementInventoryGroupViewHolder target = this.target;
    // A second unbind throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewBackground = null;
    target.tvTitle = null;
    target.ivArrow = null;
    target.rvCategories = null;
  }
}
