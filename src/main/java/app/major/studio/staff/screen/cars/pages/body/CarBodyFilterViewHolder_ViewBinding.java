/*
 * Binds the title text view of a CarBodyFilterViewHolder from the given item view and clears it on
 * unbind. unbind may be called only once.
 */
package app.major.studio.staff.screen.cars.pages.body;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CarBodyFilterViewHolder_ViewBinding implements Unbinder {
  private CarBodyFilterViewHolder target;

  @UiThread
  public CarBodyFilterViewHolder_ViewBinding(CarBodyFilterViewHolder target, View source) {
    this.target = target;

    // Throws if the item layout has no TextView with this id, and names tvTitle in the error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarBodyFilterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field, so a repeated unbind fails at the check above.
    this.target = null;

    target.tvTitle = null;
  }
}
