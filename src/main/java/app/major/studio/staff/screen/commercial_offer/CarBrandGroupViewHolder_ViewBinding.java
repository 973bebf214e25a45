/*
 * Attaches CarBrandGroupViewHolder's title text view from the row by id and detaches it on unbind.
 */
package app.major.studio.staff.screen.commercial_offer;

import android.view.View;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CarBrandGroupViewHolder_ViewBinding implements Unbinder {
  private CarBrandGroupViewHolder target;

  public CarBrandGroupViewHolder_ViewBinding(CarBrandGroupViewHolder target, View source) {
    this.target = target;

    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tvBrand, "field 'tvBrand'", TextView.class);
  }

  @Override
  public void unbind() {
    CarBrandGroupViewHolder target = this.target;
    // unbind may run only once. After the first call target is null, and a repeat call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBrand = null;
  }
}
