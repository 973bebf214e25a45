/*
 * Binds the three views of an AnimalTreatmentPreparationViewHolder row (name text, count text and
 * remove icon) into the holder's fields when constructed, and clears them again on unbind, as
 * ButterKnife's Unbinder requires.
 */
package app.major.studio.staff.screen.animals.details.disease_treatment.treatment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AnimalTreatmentPreparationViewHolder_ViewBinding implements Unbinder {
  private AnimalTreatmentPreparationViewHolder target;

  @UiThread
  public AnimalTreatmentPreparationViewHolder_ViewBinding(AnimalTreatmentPreparationViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the row layout lacks the id or the view
    // there has another type.
    target.tvPreparationName = Utils.findRequiredViewAsType(source, R.id.tvPreparationName, "field 'tvPreparationName'", TextView.class);
    target.tvPreparationCount = Utils.findRequiredViewAsType(source, R.id.tvPreparationCount, "field 'tvPreparationCount'", TextView.class);
    target.ivRemovePreparation = Utils.findRequiredViewAsType(source, R.id.ivRemovePreparation, "field 'ivRemovePreparation'", ImageView.class);
  }

  @Override
  public void unbind() {
    AnimalTreatmentPreparationViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPreparationName = null;
    target.tvPreparationCount = null;
    target.ivRemovePreparation = null;
  }
}
