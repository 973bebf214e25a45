/*
 * Fills EmploymentViewHolder's three annotated text fields from a row view, failing with the field
 * name if an id is missing or has another type. unbind nulls them and may run only once; a second
 * call throws IllegalStateException.
 */
package app.major.studio.staff.screen.employment;

import android.view.View;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EmploymentViewHolder_ViewBinding implements Unbinder {
  private EmploymentViewHolder target;

  public EmploymentViewHolder_ViewBinding(EmploymentViewHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubCaption = Utils.findRequiredViewAsType(source, R.id.tvSubCaption, "field 'tvSubCaption'", TextView.class);
  }

  @Override
  public void unbind() {
    EmploymentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any repeated unbind call fail at the check
    // above.
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
    target.tvSubCaption = null;
  }
}
