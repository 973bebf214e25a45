/*
 * Assigns the dialog's name field, its input layout and the save button from the inflated view.
 * unbind clears them and throws if called twice.
 */
package app.major.studio.staff.screen.clients.filter;

import android.view.View;
import android.widget.EditText;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

public class SaveClientFilterDialogFragment_ViewBinding implements Unbinder {
  private SaveClientFilterDialogFragment target;

  public SaveClientFilterDialogFragment_ViewBinding(SaveClientFilterDialogFragment target,
      View source) {
    this.target = target;

    // Fails at bind time if a view is missing or of the wrong type, rather than with a later cast
    // error.
    target.etFilterName = Utils.findRequiredViewAsType(source, R.id.etFilterName, "field 'etFilterName'", EditText.class);
    target.tilFilterName = Utils.findRequiredViewAsType(source, R.id.tilFilterName, "field 'tilFilterName'", TextInputLayout.class);
    // btnSave stays a plain View, since the dialog only sets a click listener on it.
    target.btnSave = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave'");
  }

  @Override
  public void unbind() {
    SaveClientFilterDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFilterName = null;
    target.tilFilterName = null;
    target.btnSave = null;
  }
}
