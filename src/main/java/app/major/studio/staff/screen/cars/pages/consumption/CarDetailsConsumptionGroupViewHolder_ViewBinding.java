/*
 * Fills the KASKO row holder's five view fields from its item view by id, throwing if any is
 * missing or of the wrong type. unbind sets those fields back to null. Unbinding twice throws
 * IllegalStateException, because the first call clears the target reference.
 */
package app.major.studio.staff.screen.cars.pages.consumption;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CarDetailsConsumptionGroupViewHolder_ViewBinding implements Unbinder {
  private CarDetailsConsumptionGroupViewHolder target;

  @UiThread
  public CarDetailsConsumptionGroupViewHolder_ViewBinding(
      CarDetailsConsumptionGroupViewHolder target, View source) {
    this.target = target;

    // Views are looked up inside source, the holder's item view, so ids only need to be unique
    // within one row layout.
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tvLabel, "field 'tvLabel'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    target.ivInfo = Utils.findRequiredViewAsType(source, R.id.ivInfo, "field 'ivInfo'", ImageView.class);
    target.llSubscription = Utils.findRequiredViewAsType(source, R.id.llSubscription, "field 'llSubscription'", LinearLayout.class);
    target.switchSubscription = Utils.findRequiredViewAsType(source, R.id.switchSubscription, "field 'switchSubscription'", SwitchCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarDetailsConsumptionGroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call fails at the check above.
    this.target = null;

    target.tvLabel = null;
    target.tvText = null;
    target.ivInfo = null;
    target.llSubscription = null;
    target.switchSubscription = null;
  }
}
