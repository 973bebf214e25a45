/*
 * Assigns the code dialog's title, two code fields and type dropdown from an inflated view to the
 * fragment's fields, and clears them in unbind. A lookup throws if the layout lacks an id or holds
 * another view type.
 */
package app.major.studio.staff.screen.animals.search;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;
import app.major.studio.staff.support.views.DropdownView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AnimalCodeDialogFragment_ViewBinding implements Unbinder {
  private AnimalCodeDialogFragment target;

  @UiThread
  public AnimalCodeDialogFragment_ViewBinding(AnimalCodeDialogFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.etNumber, "field 'etNumber'", EditText.class);
    target.etTechnicalNumber = Utils.findRequiredViewAsType(source, R.id.etTechnicalNumber, "field 'etTechnicalNumber'", EditText.class);
    target.dropdownType = Utils.findRequiredViewAsType(source, R.id.dropdownType, "field 'dropdownType'", DropdownView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnimalCodeDialogFragment target = this.target;
    // Clearing target first makes any later unbind call throw at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etNumber = null;
    target.etTechnicalNumber = null;
    target.dropdownType = null;
  }
}
