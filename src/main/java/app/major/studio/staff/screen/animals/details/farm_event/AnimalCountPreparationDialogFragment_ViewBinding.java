/*
 * Connects the dialog fragment's view fields to its inflated layout and later clears them. The
 * constructor looks up each view by id under the given root and assigns it to the matching field,
 * throwing when a view is absent or of another type; the id flSubmit fills the field
 * flAddPreparation. unbind drops the target reference first and then nulls every field, so a
 * second call throws instead of running again.
 */
package app.major.studio.staff.screen.animals.details.farm_event;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

public class AnimalCountPreparationDialogFragment_ViewBinding implements Unbinder {
  private AnimalCountPreparationDialogFragment target;

  @UiThread
  public AnimalCountPreparationDialogFragment_ViewBinding(AnimalCountPreparationDialogFragment target,
      View source) {
    // Kept so unbind can later clear the same fields on the same fragment.
    this.target = target;

    target.tvPreparationName = Utils.findRequiredViewAsType(source, R.id.tvPreparationName, "field 'tvPreparationName'", TextView.class);
    target.tvAnimalName = Utils.findRequiredViewAsType(source, R.id.tvAnimalName, "field 'tvAnimalName'", TextView.class);
    target.tilCountPreparation = Utils.findRequiredViewAsType(source, R.id.tilCountPreparation, "field 'tilCountPreparation'", TextInputLayout.class);
    target.etCountPreparation = Utils.findRequiredViewAsType(source, R.id.etCountPreparation, "field 'etCountPreparation'", EditText.class);
    target.flCancel = Utils.findRequiredViewAsType(source, R.id.flCancel, "field 'flCancel'", FrameLayout.class);
    target.flAddPreparation = Utils.findRequiredViewAsType(source, R.id.flSubmit, "field 'flAddPreparation'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnimalCountPreparationDialogFragment target = this.target;
    // A null target means unbind has already run on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPreparationName = null;
    target.tvAnimalName = null;
    target.tilCountPreparation = null;
    target.etCountPreparation = null;
    target.flCancel = null;
    target.flAddPreparation = null;
  }
}
