/*
 * Binds the text parameter view's input, hint layout and divider to its layout, and routes a long
 * press on the input to onTextLongClick. unbind clears the fields and removes that listener.
 */
package app.major.studio.staff.screen.lids.details.task.parameters;

import android.view.View;
import android.widget.EditText;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

public class LidTaskParameterTextFieldView_ViewBinding implements Unbinder {
  private LidTaskParameterTextFieldView target;

  private View etTextView;

  public LidTaskParameterTextFieldView_ViewBinding(LidTaskParameterTextFieldView target) {
    this(target, target);
  }

  public LidTaskParameterTextFieldView_ViewBinding(final LidTaskParameterTextFieldView target,
      View source) {
    this.target = target;

    View view;
    target.tilText = Utils.findRequiredViewAsType(source, R.id.tilText, "field 'tilText'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.etText, "field 'etText' and method 'onTextLongClick'");
    target.etText = Utils.castView(view, R.id.etText, "field 'etText'", EditText.class);
    // The input is kept here so unbind can still reach it after the target's field has been
    // cleared.
    etTextView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        target.onTextLongClick();
        // Returning true consumes the long press, so the input's default long-press handling does
        // not also run.
        return true;
      }
    });
    target.viewDivider = Utils.findRequiredView(source, R.id.viewDivider, "field 'viewDivider'");
  }

  @Override
  public void unbind() {
    LidTaskParameterTextFieldView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilText = null;
    target.etText = null;
    target.viewDivider = null;

    // Removing the listener drops its reference to the target view.
    etTextView.setOnLongClickListener(null);
    etTextView = null;
  }
}
