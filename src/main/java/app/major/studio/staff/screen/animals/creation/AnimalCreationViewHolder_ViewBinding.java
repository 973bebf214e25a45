/*
 * Links an AnimalCreationViewHolder to its row view: the constructor finds each of the ten views
 * by id in source, checks its class and assigns it to the holder's matching field. unbind sets
 * every one of those fields and the stored target to null. A second unbind throws
 * IllegalStateException, so each binding may be released only once.
 */
package app.major.studio.staff.screen.animals.creation;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.staff.R;
import app.major.studio.staff.support.views.CustomAutoCompleteTextView;
import app.major.studio.staff.support.views.DropdownView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

public class AnimalCreationViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks that the bindings are already cleared.
   */
  private AnimalCreationViewHolder target;

  public AnimalCreationViewHolder_ViewBinding(AnimalCreationViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from source or the view has
    // another class.
    target.ivRemoveAnimal = Utils.findRequiredViewAsType(source, R.id.ivRemoveAnimal, "field 'ivRemoveAnimal'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.dropdownGender = Utils.findRequiredViewAsType(source, R.id.dropdownGender, "field 'dropdownGender'", DropdownView.class);
    target.tilNumber = Utils.findRequiredViewAsType(source, R.id.tilNumber, "field 'tilNumber'", TextInputLayout.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.etNumber, "field 'etNumber'", CustomAutoCompleteTextView.class);
    target.tilWeight = Utils.findRequiredViewAsType(source, R.id.tilWeight, "field 'tilWeight'", TextInputLayout.class);
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.etWeight, "field 'etWeight'", EditText.class);
    target.tilNickname = Utils.findRequiredViewAsType(source, R.id.tilNickname, "field 'tilNickname'", TextInputLayout.class);
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.etNickname, "field 'etNickname'", EditText.class);
    target.cbStillborn = Utils.findRequiredViewAsType(source, R.id.cbStillborn, "field 'cbStillborn'", CheckBox.class);
  }

  @Override
  public void unbind() {
    AnimalCreationViewHolder target = this.target;
    // The target is read into a local so the field can be cleared before the holder's views are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRemoveAnimal = null;
    target.tvTitle = null;
    target.dropdownGender = null;
    target.tilNumber = null;
    target.etNumber = null;
    target.tilWeight = null;
    target.etWeight = null;
    target.tilNickname = null;
    target.etNickname = null;
    target.cbStillborn = null;
  }
}
