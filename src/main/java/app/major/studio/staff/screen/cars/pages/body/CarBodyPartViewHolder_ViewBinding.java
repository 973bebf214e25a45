/*
 * Wires the eight views of a CarBodyPartViewHolder row. The constructor finds each view by id in
 * source and assigns it to the holder's field, and unbind sets them all back to null. A lookup
 * throws, naming the field, when the id is missing from the row layout or the view has another
 * type.
 */
package app.major.studio.staff.screen.cars.pages.body;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.chip.Chip;

public class CarBodyPartViewHolder_ViewBinding implements Unbinder {
  private CarBodyPartViewHolder target;

  public CarBodyPartViewHolder_ViewBinding(CarBodyPartViewHolder target, View source) {
    this.target = target;

    // Id and declared class must match the layout; for example, chipPainted must be a Chip and
    // tvLkp a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivPhotos = Utils.findRequiredViewAsType(source, R.id.ivPhotos, "field 'ivPhotos'", ImageView.class);
    target.ivNotes = Utils.findRequiredViewAsType(source, R.id.ivNotes, "field 'ivNotes'", ImageView.class);
    target.tvLkp = Utils.findRequiredViewAsType(source, R.id.tvLkp, "field 'tvLkp'", TextView.class);
    target.chipNotPainted = Utils.findRequiredViewAsType(source, R.id.chipNotPainted, "field 'chipNotPainted'", Chip.class);
    target.chipHasDefect = Utils.findRequiredViewAsType(source, R.id.chipHasDefect, "field 'chipHasDefect'", Chip.class);
    target.chipPainted = Utils.findRequiredViewAsType(source, R.id.chipPainted, "field 'chipPainted'", Chip.class);
    target.chipChanged = Utils.findRequiredViewAsType(source, R.id.chipChanged, "field 'chipChanged'", Chip.class);
  }

  @Override
  public void unbind() {
    CarBodyPartViewHolder target = this.target;
    // Only the first unbind succeeds; target is cleared before the fields, so any later call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so a newly bound view has to be added in
    // both places.
    target.tvTitle = null;
    target.ivPhotos = null;
    target.ivNotes = null;
    target.tvLkp = null;
    target.chipNotPainted = null;
    target.chipHasDefect = null;
    target.chipPainted = null;
    target.chipChanged = null;
  }
}
