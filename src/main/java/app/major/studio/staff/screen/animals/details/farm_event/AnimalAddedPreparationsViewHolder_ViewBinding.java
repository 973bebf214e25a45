/*
 * Binds the four views of an added preparation row to their fields in
 * AnimalAddedPreparationsViewHolder and releases them. The constructor looks each one up by id in
 * the row's source view. unbind clears all four fields and the stored target.
 */
package app.major.studio.staff.screen.animals.details.farm_event;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AnimalAddedPreparationsViewHolder_ViewBinding implements Unbinder {
  private AnimalAddedPreparationsViewHolder target;

  /**
   * There is no one-argument form; the holder is not a View, so the row view must be passed as the
   * source.
   */
  @UiThread
  public AnimalAddedPreparationsViewHolder_ViewBinding(AnimalAddedPreparationsViewHolder target,
      View source) {
    this.target = target;

    // Each lookup needs its id to exist in the row layout with the stated type; the field name in
    // the message identifies which one failed.
    target.tvPreparationName = Utils.findRequiredViewAsType(source, R.id.tvPreparationName, "field 'tvPreparationName'", TextView.class);
    target.tvAnimalName = Utils.findRequiredViewAsType(source, R.id.tvAnimalName, "field 'tvAnimalName'", TextView.class);
    target.tvPreparationCount = Utils.findRequiredViewAsType(source, R.id.tvPreparationCount, "field 'tvPreparationCount'", TextView.class);
    target.ivRemovePreparation = Utils.findRequiredViewAsType(source, R.id.ivRemovePreparation, "field 'ivRemovePreparation'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnimalAddedPreparationsViewHolder target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPreparationName = null;
    target.tvAnimalName = null;
    target.tvPreparationCount = null;
    target.ivRemovePreparation = null;
  }
}
