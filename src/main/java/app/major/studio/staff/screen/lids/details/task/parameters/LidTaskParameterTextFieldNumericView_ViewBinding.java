/*
 * Looks up tilText, etText, ivCurrency and viewDivider of a LidTaskParameterTextFieldNumericView
 * in a source view and stores them in its fields, with no listeners attached. unbind nulls all
 * four and may be called only once, since a second call finds target already null.
 */
package app.major.studio.staff.screen.lids.details.task.parameters;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

public class LidTaskParameterTextFieldNumericView_ViewBinding implements Unbinder {
  private LidTaskParameterTextFieldNumericView target;

  @UiThread
  public LidTaskParameterTextFieldNumericView_ViewBinding(LidTaskParameterTextFieldNumericView target) {
    // The target serves as its own source, so the ids are searched within its own hierarchy.
    this(target, target);
  }

  @UiThread
  public LidTaskParameterTextFieldNumericView_ViewBinding(LidTaskParameterTextFieldNumericView target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, when the id is absent from the source or has
    // another type.
    target.tilText = Utils.findRequiredViewAsType(source, R.id.tilText, "field 'tilText'", TextInputLayout.class);
    target.etText = Utils.findRequiredViewAsType(source, R.id.etText, "field 'etText'", EditText.class);
    target.ivCurrency = Utils.findRequiredViewAsType(source, R.id.ivCurrency, "field 'ivCurrency'", ImageView.class);
    target.viewDivider = Utils.findRequiredView(source, R.id.viewDivider, "field 'viewDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LidTaskParameterTextFieldNumericView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind throw instead of silently nulling fields
    // again.
    this.target = null;

    target.tilText = null;
    target.etText = null;
    target.ivCurrency = null;
    target.viewDivider = null;
  }
}
