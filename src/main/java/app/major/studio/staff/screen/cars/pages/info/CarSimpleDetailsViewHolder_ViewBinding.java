/*
 * Looks up tvLabel and tvText in the row view for CarSimpleDetailsViewHolder and nulls them on
 * unbind. A missing id or a wrong view type throws during construction, and a second unbind throws
 * IllegalStateException.
 */
package app.major.studio.staff.screen.cars.pages.info;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CarSimpleDetailsViewHolder_ViewBinding implements Unbinder {
  private CarSimpleDetailsViewHolder target;

  @UiThread
  public CarSimpleDetailsViewHolder_ViewBinding(CarSimpleDetailsViewHolder target, View source) {
    this.target = target;

    // Both ids must stay in the row layout this holder inflates.
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tvLabel, "field 'tvLabel'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarSimpleDetailsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLabel = null;
    target.tvText = null;
  }
}
