/*
 * Binds the name text, count text and checkbox of an AddPreparationViewHolder row into its fields,
 * and clears them on unbind.
 */
package app.major.studio.staff.screen.animals.details.disease_treatment.treatment.add_preparation;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AddPreparationViewHolder_ViewBinding implements Unbinder {
  private AddPreparationViewHolder target;

  @UiThread
  public AddPreparationViewHolder_ViewBinding(AddPreparationViewHolder target, View source) {
    this.target = target;

    // Lookups throw, naming the quoted field, if the row layout lacks the id or holds another view
    // type.
    target.tvPreparationName = Utils.findRequiredViewAsType(source, R.id.tvPreparationName, "field 'tvPreparationName'", TextView.class);
    target.tvPreparationCount = Utils.findRequiredViewAsType(source, R.id.tvPreparationCount, "field 'tvPreparationCount'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    AddPreparationViewHolder target = this.target;
    // A repeated unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPreparationName = null;
    target.tvPreparationCount = null;
    target.checkbox = null;
  }
}
