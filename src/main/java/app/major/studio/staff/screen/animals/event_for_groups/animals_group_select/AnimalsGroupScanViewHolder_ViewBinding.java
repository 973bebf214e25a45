/*
 * Connects the scan row holder's five view fields to views found in the inflated row, and releases
 * them again in unbind. The constructor must run before bind uses the fields, and after unbind the
 * fields are null.
 */
package app.major.studio.staff.screen.animals.event_for_groups.animals_group_select;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AnimalsGroupScanViewHolder_ViewBinding implements Unbinder {
  private AnimalsGroupScanViewHolder target;

  @UiThread
  public AnimalsGroupScanViewHolder_ViewBinding(AnimalsGroupScanViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, and
    // the quoted field name goes into that error message.
    target.ivNeed = Utils.findRequiredViewAsType(source, R.id.ivNeed, "field 'ivNeed'", ImageView.class);
    target.tvAnimalName = Utils.findRequiredViewAsType(source, R.id.tvAnimalName, "field 'tvAnimalName'", TextView.class);
    target.tvAnimalDescription = Utils.findRequiredViewAsType(source, R.id.tvAnimalDescription, "field 'tvAnimalDescription'", TextView.class);
    target.tvNotAttached = Utils.findRequiredViewAsType(source, R.id.tvNotAttached, "field 'tvNotAttached'", TextView.class);
    target.ivRemoveAnimal = Utils.findRequiredViewAsType(source, R.id.ivRemoveAnimal, "field 'ivRemoveAnimal'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnimalsGroupScanViewHolder target = this.target;
    // A second unbind fails here instead of passing silently, because target was already set to
    // null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNeed = null;
    target.tvAnimalName = null;
    target.tvAnimalDescription = null;
    target.tvNotAttached = null;
    target.ivRemoveAnimal = null;
  }
}
