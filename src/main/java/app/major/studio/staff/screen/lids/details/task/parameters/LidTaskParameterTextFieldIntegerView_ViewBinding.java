/*
 * Finds tilText, etText, ivCurrency and viewDivider for a LidTaskParameterTextFieldIntegerView
 * inside a source view and assigns them to its fields. No listeners are attached. unbind nulls all
 * four fields and throws if it is called a second time.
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

public class LidTaskParameterTextFieldIntegerView_ViewBinding implements Unbinder {
  private LidTaskParameterTextFieldIntegerView target;

  @UiThread
  public LidTaskParameterTextFieldIntegerView_ViewBinding(LidTaskParameterTextFieldIntegerView target) {
    // Passing the target as its own source searches the view's own hierarchy.
    this(target, target);
  }

  @UiThread
  public LidTaskParameterTextFieldIntegerView_ViewBinding(LidTaskParameterTextFieldIntegerView target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type raises an exception naming the field, so binding
    // fails at once instead of later.
    target.tilText = Utils.findRequiredViewAsType(source, R.id.tilText, "field 'tilText'", TextInputLayout.class);
    target.etText = Utils.findRequiredViewAsType(source, R.id.etText, "field 'etText'", EditText.class);
    target.ivCurrency = Utils.findRequiredViewAsType(source, R.id.ivCurrency, "field 'ivCurrency'", ImageView.class);
    // viewDivider is declared as a plain View, so no type cast is needed.
    target.viewDivider = Utils.findRequiredView(source, R.id.viewDivider, "field 'viewDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LidTaskParameterTextFieldIntegerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilText = null;
    target.etText = null;
    target.ivCurrency = null;
    target.viewDivider = null;
  }
}
