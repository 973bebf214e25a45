/*
 * Resolves tvText and tvNote from the row view into CarSpecificationsViewHolder and nulls both on
 * unbind. Construction throws if either id is absent or holds another view type.
 */
package app.major.studio.staff.screen.cars.pages.info;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CarSpecificationsViewHolder_ViewBinding implements Unbinder {
  private CarSpecificationsViewHolder target;

  @UiThread
  public CarSpecificationsViewHolder_ViewBinding(CarSpecificationsViewHolder target, View source) {
    this.target = target;

    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tvNote, "field 'tvNote'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarSpecificationsViewHolder target = this.target;
    // target is already null after the first unbind, so a repeated call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
    target.tvNote = null;
  }
}
