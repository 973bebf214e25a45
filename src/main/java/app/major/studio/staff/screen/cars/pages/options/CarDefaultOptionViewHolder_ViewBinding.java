/*
 * Resolves tvTitle and tvInfo for CarDefaultOptionViewHolder from the row view and nulls them on
 * unbind. A missing id or a mismatched view type throws during construction.
 */
package app.major.studio.staff.screen.cars.pages.options;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CarDefaultOptionViewHolder_ViewBinding implements Unbinder {
  private CarDefaultOptionViewHolder target;

  @UiThread
  public CarDefaultOptionViewHolder_ViewBinding(CarDefaultOptionViewHolder target, View source) {
    this.target = target;

    // Both ids must stay in item_car_default_option.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarDefaultOptionViewHolder target = this.target;
    // Once target is null, any further unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvInfo = null;
  }
}
