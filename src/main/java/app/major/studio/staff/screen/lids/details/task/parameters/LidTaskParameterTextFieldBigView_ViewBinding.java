/*
 * Binds tilText, etText and viewDivider of a LidTaskParameterTextFieldBigView and routes a long
 * press on etText to its onTextLongClick. unbind clears the three fields and removes the listener.
 * It may run only once.
 */
package app.major.studio.staff.screen.lids.details.task.parameters;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

public class LidTaskParameterTextFieldBigView_ViewBinding implements Unbinder {
  private LidTaskParameterTextFieldBigView target;

  /**
   * Held separately because unbind nulls the target's fields and still needs this view to detach
   * the listener.
   */
  private View etTextView;

  @UiThread
  public LidTaskParameterTextFieldBigView_ViewBinding(LidTaskParameterTextFieldBigView target) {
    this(target, target);
  }

  @UiThread
  public LidTaskParameterTextFieldBigView_ViewBinding(final LidTaskParameterTextFieldBigView target, View source) {
    this.target = target;

    target.tilText = Utils.findRequiredViewAsType(source, R.id.tilText, "field 'tilText'", TextInputLayout.class);
    View view;
    // The view is looked up untyped once, so it serves both as the cast field and as the host of
    // the listener.
    view = Utils.findRequiredView(source, R.id.etText, "field 'etText' and method 'onTextLongClick'");
    target.etText = Utils.castView(view, R.id.etText, "field 'etText'", EditText.class);
    etTextView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.onTextLongClick();
        // Returning true consumes the long press, so the EditText's own long-press handling does
        // not run after the copy.
        return true;
      }
    });
    target.viewDivider = Utils.findRequiredView(source, R.id.viewDivider, "field 'viewDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LidTaskParameterTextFieldBigView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilText = null;
    target.etText = null;
    target.viewDivider = null;

    etTextView.setOnLongClickListener(null);
    etTextView = null;
  }
}
