/*
 * Attaches the tvTitle view of a CarBodyHeaderViewHolder from its row view and detaches it again
 * on unbind.
 */
package app.major.studio.staff.screen.cars.pages.body;

import android.view.View;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CarBodyHeaderViewHolder_ViewBinding implements Unbinder {
  private CarBodyHeaderViewHolder target;

  public CarBodyHeaderViewHolder_ViewBinding(CarBodyHeaderViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if the row has no tvTitle TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CarBodyHeaderViewHolder target = this.target;
    // A second unbind is an error; target is nulled before the field, so every repeat call lands
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
