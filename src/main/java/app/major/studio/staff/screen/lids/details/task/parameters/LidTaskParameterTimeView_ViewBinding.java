/*
 * Links the time parameter view's four annotated fields to its layout and clears them again on
 * unbind. Each lookup fails at construction if the id is missing, or if a typed field's view has
 * the wrong type.
 */
package app.major.studio.staff.screen.lids.details.task.parameters;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

public class LidTaskParameterTimeView_ViewBinding implements Unbinder {
  private LidTaskParameterTimeView target;

  public LidTaskParameterTimeView_ViewBinding(LidTaskParameterTimeView target) {
    // The time view itself is the root searched for the ids.
    this(target, target);
  }

  public LidTaskParameterTimeView_ViewBinding(LidTaskParameterTimeView target, View source) {
    this.target = target;

    target.tilText = Utils.findRequiredViewAsType(source, R.id.tilText, "field 'tilText'", TextInputLayout.class);
    target.etText = Utils.findRequiredViewAsType(source, R.id.etText, "field 'etText'", EditText.class);
    target.ivCalendar = Utils.findRequiredViewAsType(source, R.id.ivCalendar, "field 'ivCalendar'", ImageView.class);
    target.viewDivider = Utils.findRequiredView(source, R.id.viewDivider, "field 'viewDivider'");
  }

  @Override
  public void unbind() {
    LidTaskParameterTimeView target = this.target;
    // Unbinding a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilText = null;
    target.etText = null;
    target.ivCalendar = null;
    target.viewDivider = null;
  }
}
