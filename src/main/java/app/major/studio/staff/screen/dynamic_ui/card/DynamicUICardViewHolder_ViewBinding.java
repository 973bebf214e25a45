/*
 * Connects each view field of DynamicUICardViewHolder to the view with the matching id inside the
 * row's root view, and clears those fields again on unbind. The constructor does the lookups and
 * unbind undoes them. Unbind can run only once per binding.
 */
package app.major.studio.staff.screen.dynamic_ui.card;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

public class DynamicUICardViewHolder_ViewBinding implements Unbinder {
  private DynamicUICardViewHolder target;

  public DynamicUICardViewHolder_ViewBinding(DynamicUICardViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once with an error naming the field when the id is missing or the view
    // has another type, so a layout change shows up when the binding is created.
    target.clItem = Utils.findRequiredViewAsType(source, R.id.clItem, "field 'clItem'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etText = Utils.findRequiredViewAsType(source, R.id.etText, "field 'etText'", EditText.class);
    target.tvIcon = Utils.findRequiredViewAsType(source, R.id.tvIcon, "field 'tvIcon'", TextView.class);
    target.tilText = Utils.findRequiredViewAsType(source, R.id.tilText, "field 'tilText'", TextInputLayout.class);
    target.spinnerItem = Utils.findRequiredViewAsType(source, R.id.spinnerItem, "field 'spinnerItem'", Spinner.class);
  }

  @Override
  public void unbind() {
    DynamicUICardViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so this binding no longer
    // keeps the holder alive.
    this.target = null;

    target.clItem = null;
    target.tvTitle = null;
    target.etText = null;
    target.tvIcon = null;
    target.tilText = null;
    target.spinnerItem = null;
  }
}
