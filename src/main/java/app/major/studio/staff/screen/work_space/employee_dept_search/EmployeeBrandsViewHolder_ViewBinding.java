/*
 * Binds a brand row's title and logo views into the holder's fields by resource id, and nulls them
 * on unbind. The required-view lookup fails at construction if the row layout lacks either id or
 * holds another widget type there. A second unbind throws IllegalStateException.
 */
package app.major.studio.staff.screen.work_space.employee_dept_search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EmployeeBrandsViewHolder_ViewBinding implements Unbinder {
  private EmployeeBrandsViewHolder target;

  public EmployeeBrandsViewHolder_ViewBinding(EmployeeBrandsViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivBrand = Utils.findRequiredViewAsType(source, R.id.ivBrand, "field 'ivBrand'", ImageView.class);
  }

  @Override
  public void unbind() {
    EmployeeBrandsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBrand = null;
  }
}
