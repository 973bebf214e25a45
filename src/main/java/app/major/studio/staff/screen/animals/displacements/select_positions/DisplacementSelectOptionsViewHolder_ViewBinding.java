/*
 * Fills the row holder's checkbox and two text fields from the inflated row view, and nulls them
 * again on unbind. Each lookup throws if the view is missing or has a different type.
 */
package app.major.studio.staff.screen.animals.displacements.select_positions;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DisplacementSelectOptionsViewHolder_ViewBinding implements Unbinder {
  private DisplacementSelectOptionsViewHolder target;

  public DisplacementSelectOptionsViewHolder_ViewBinding(
      DisplacementSelectOptionsViewHolder target, View source) {
    this.target = target;

    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tvPositionName, "field 'tvPositionName'", TextView.class);
    target.tvPositionSubName = Utils.findRequiredViewAsType(source, R.id.tvPositionSubName, "field 'tvPositionSubName'", TextView.class);
  }

  @Override
  public void unbind() {
    DisplacementSelectOptionsViewHolder target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's fields are null, so calling bind on it would throw a
    // NullPointerException.
    target.checkbox = null;
    target.tvPositionName = null;
    target.tvPositionSubName = null;
  }
}
