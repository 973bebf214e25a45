/*
 * Attaches the tvNote view of a CarBodyNotesViewHolder from its row view and detaches it on
 * unbind.
 */
package app.major.studio.staff.screen.cars.pages.body;

import android.view.View;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CarBodyNotesViewHolder_ViewBinding implements Unbinder {
  private CarBodyNotesViewHolder target;

  public CarBodyNotesViewHolder_ViewBinding(CarBodyNotesViewHolder target, View source) {
    this.target = target;

    // Throws with the field name in the message if the row has no tvNote TextView.
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tvNote, "field 'tvNote'", TextView.class);
  }

  @Override
  public void unbind() {
    CarBodyNotesViewHolder target = this.target;
    // A second unbind throws; target is nulled before the field, so every repeat call reaches this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNote = null;
  }
}
