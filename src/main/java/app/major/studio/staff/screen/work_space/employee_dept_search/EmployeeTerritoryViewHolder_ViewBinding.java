/*
 * Connects an EmployeeTerritoryViewHolder to its row view. The constructor finds tvTitle by id and
 * type and assigns it, and unbind nulls the field, throwing IllegalStateException on a second
 * call.
 */
package app.major.studio.staff.screen.work_space.employee_dept_search;

import android.view.View;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EmployeeTerritoryViewHolder_ViewBinding implements Unbinder {
  private EmployeeTerritoryViewHolder target;

  public EmployeeTerritoryViewHolder_ViewBinding(EmployeeTerritoryViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    EmployeeTerritoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
