/*
 * Wires the four views of LidTaskParameterDateTimeView by finding their ids inside a source view
 * and casting them to the field types. unbind nulls those fields, and it may run only once.
 */
package app.major.studio.staff.screen.lids.details.task.parameters;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

public class LidTaskParameterDateTimeView_ViewBinding implements Unbinder {
  private LidTaskParameterDateTimeView target;

  public LidTaskParameterDateTimeView_ViewBinding(LidTaskParameterDateTimeView target) {
    // The target is itself the view that holds its inflated layout, so it also serves as the
    // lookup root.
    this(target, target);
  }

  public LidTaskParameterDateTimeView_ViewBinding(LidTaskParameterDateTimeView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another type; the quoted name
    // appears in that error.
    target.tilText = Utils.findRequiredViewAsType(source, R.id.tilText, "field 'tilText'", TextInputLayout.class);
    target.etText = Utils.findRequiredViewAsType(source, R.id.etText, "field 'etText'", EditText.class);
    target.ivCalendar = Utils.findRequiredViewAsType(source, R.id.ivCalendar, "field 'ivCalendar'", ImageView.class);
    // The divider is needed only as a plain View, so no type cast is done.
    target.viewDivider = Utils.findRequiredView(source, R.id.viewDivider, "field 'viewDivider'");
  }

  @Override
  public void unbind() {
    LidTaskParameterDateTimeView target = this.target;
    // A second unbind throws, because the target reference is dropped after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilText = null;
    target.etText = null;
    target.ivCalendar = null;
    target.viewDivider = null;
  }
}
