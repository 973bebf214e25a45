/*
 * Binds the plain row holder's three view fields by id from its item view, and nulls them in
 * unbind, which throws if called a second time.
 */
package app.major.studio.staff.screen.cars.pages.consumption;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CarDetailsConsumptionViewHolder_ViewBinding implements Unbinder {
  private CarDetailsConsumptionViewHolder target;

  @UiThread
  public CarDetailsConsumptionViewHolder_ViewBinding(CarDetailsConsumptionViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, and the error
    // message names the field.
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tvLabel, "field 'tvLabel'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    target.ivInfo = Utils.findRequiredViewAsType(source, R.id.ivInfo, "field 'ivInfo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarDetailsConsumptionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind fails at the check above.
    this.target = null;

    target.tvLabel = null;
    target.tvText = null;
    target.ivInfo = null;
  }
}
