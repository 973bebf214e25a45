/*
 * Connects the switch row's field to the switch view in the row layout, and clears that field
 * again on unbind. Binding fails at once if the layout has no view with that id of the expected
 * type.
 */
package app.major.studio.staff.screen.lids.details.options;

import android.view.View;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.switchmaterial.SwitchMaterial;

public class LidOptionSwitchViewHolder_ViewBinding implements Unbinder {
  private LidOptionSwitchViewHolder target;

  public LidOptionSwitchViewHolder_ViewBinding(LidOptionSwitchViewHolder target, View source) {
    this.target = target;

    target.switchMaterial = Utils.findRequiredViewAsType(source, R.id.switchMaterial, "field 'switchMaterial'", SwitchMaterial.class);
  }

  @Override
  public void unbind() {
    LidOptionSwitchViewHolder target = this.target;
    // Unbind can run only once. A second call finds the target already cleared and throws instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchMaterial = null;
  }
}
