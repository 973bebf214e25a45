/*
 * Fills the six view fields of a DynamicWriteDetailsViewHolder from its row view in the
 * constructor and clears them again in unbind. Each lookup needs the id in the layout with the
 * matching view type; otherwise binding fails with an exception naming the field.
 */
package app.major.studio.staff.screen.dynamic.details_write;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

public class DynamicWriteDetailsViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind throw IllegalStateException.
   */
  private DynamicWriteDetailsViewHolder target;

  @UiThread
  public DynamicWriteDetailsViewHolder_ViewBinding(DynamicWriteDetailsViewHolder target,
      View source) {
    this.target = target;

    target.clItem = Utils.findRequiredViewAsType(source, R.id.clItem, "field 'clItem'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etText = Utils.findRequiredViewAsType(source, R.id.etText, "field 'etText'", EditText.class);
    target.tvIcon = Utils.findRequiredViewAsType(source, R.id.tvIcon, "field 'tvIcon'", TextView.class);
    target.tilText = Utils.findRequiredViewAsType(source, R.id.tilText, "field 'tilText'", TextInputLayout.class);
    target.spinnerItem = Utils.findRequiredViewAsType(source, R.id.spinnerItem, "field 'spinnerItem'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicWriteDetailsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are cleared the holder's bind cannot run, since it reads these fields.
    target.clItem = null;
    target.tvTitle = null;
    target.etText = null;
    target.tvIcon = null;
    target.tilText = null;
    target.spinnerItem = null;
  }
}
