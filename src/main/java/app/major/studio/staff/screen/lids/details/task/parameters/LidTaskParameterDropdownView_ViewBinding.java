/*
 * Wires the single dropdown field of LidTaskParameterDropdownView by finding its id in a source
 * view, and unbind clears it; a second unbind throws.
 */
package app.major.studio.staff.screen.lids.details.task.parameters;

import android.view.View;

import app.major.studio.staff.R;
import app.major.studio.staff.support.views.DropdownView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LidTaskParameterDropdownView_ViewBinding implements Unbinder {
  private LidTaskParameterDropdownView target;

  public LidTaskParameterDropdownView_ViewBinding(LidTaskParameterDropdownView target) {
    // The parameter view is its own layout root, so it serves as both target and source.
    this(target, target);
  }

  public LidTaskParameterDropdownView_ViewBinding(LidTaskParameterDropdownView target, View source) {
    this.target = target;

    // Throws if the id is absent or is not a DropdownView, and the quoted field name goes into the
    // error.
    target.dropdown = Utils.findRequiredViewAsType(source, R.id.dropdown, "field 'dropdown'", DropdownView.class);
  }

  @Override
  public void unbind() {
    LidTaskParameterDropdownView target = this.target;
    // Guards against a second unbind after the target reference was dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropdown = null;
  }
}
