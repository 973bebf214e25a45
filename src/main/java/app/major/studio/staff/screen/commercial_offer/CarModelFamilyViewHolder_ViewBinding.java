/*
 * Looks up the tvTitle text view for CarModelFamilyViewHolder when the binding is built, and nulls
 * that field on unbind.
 */
package app.major.studio.staff.screen.commercial_offer;

import android.view.View;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CarModelFamilyViewHolder_ViewBinding implements Unbinder {
  private CarModelFamilyViewHolder target;

  public CarModelFamilyViewHolder_ViewBinding(CarModelFamilyViewHolder target, View source) {
    this.target = target;

    // Throws if the inflated layout has no tvTitle or if that view is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CarModelFamilyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
