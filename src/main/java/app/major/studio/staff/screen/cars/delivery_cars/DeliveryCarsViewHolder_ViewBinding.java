/*
 * Attaches each view field of a DeliveryCarsViewHolder to the view with the matching id in the row
 * layout, and sets them all back to null on unbind.
 */
package app.major.studio.staff.screen.cars.delivery_cars;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public class DeliveryCarsViewHolder_ViewBinding implements Unbinder {
  private DeliveryCarsViewHolder target;

  /**
   * Each lookup is required, so a layout without one of these ids fails here with the quoted field
   * description instead of leaving a null field.
   */
  public DeliveryCarsViewHolder_ViewBinding(DeliveryCarsViewHolder target, View source) {
    this.target = target;

    // The two click handlers are fetched as plain View. The other fields are also checked against
    // their declared widget type.
    target.viewTopClickHandler = Utils.findRequiredView(source, R.id.viewTopClickHandler, "field 'viewTopClickHandler'");
    target.viewBottomClickHandler = Utils.findRequiredView(source, R.id.viewBottomClickHandler, "field 'viewBottomClickHandler'");
    target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tvClientName, "field 'tvClientName'", TextView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tvCarName, "field 'tvCarName'", TextView.class);
    target.chipState = Utils.findRequiredViewAsType(source, R.id.chipState, "field 'chipState'", Chip.class);
    target.tvDeliveryDate = Utils.findRequiredViewAsType(source, R.id.tvDeliveryDate, "field 'tvDeliveryDate'", TextView.class);
    target.tvPurposeTitle = Utils.findRequiredViewAsType(source, R.id.tvPurposeTitle, "field 'tvPurposeTitle'", TextView.class);
    target.ivCar = Utils.findRequiredViewAsType(source, R.id.ivCar, "field 'ivCar'", ImageView.class);
    target.ivPurposeIcon = Utils.findRequiredViewAsType(source, R.id.ivPurposeIcon, "field 'ivPurposeIcon'", ImageView.class);
    target.tvPurposeDate = Utils.findRequiredViewAsType(source, R.id.tvPurposeDate, "field 'tvPurposeDate'", TextView.class);
    target.tvNotes = Utils.findRequiredViewAsType(source, R.id.tvNotes, "field 'tvNotes'", TextView.class);
    target.tvVinCode = Utils.findRequiredViewAsType(source, R.id.tvVinCode, "field 'tvVinCode'", TextView.class);
    target.chgTags = Utils.findRequiredViewAsType(source, R.id.chgTags, "field 'chgTags'", ChipGroup.class);
  }

  @Override
  public void unbind() {
    DeliveryCarsViewHolder target = this.target;
    // A second unbind throws, because the holder reference is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds the
    // holder.
    this.target = null;

    target.viewTopClickHandler = null;
    target.viewBottomClickHandler = null;
    target.tvClientName = null;
    target.tvCarName = null;
    target.chipState = null;
    target.tvDeliveryDate = null;
    target.tvPurposeTitle = null;
    target.ivCar = null;
    target.ivPurposeIcon = null;
    target.tvPurposeDate = null;
    target.tvNotes = null;
    target.tvVinCode = null;
    target.chgTags = null;
  }
}
