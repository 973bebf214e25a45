/*
 * Binds the dialog's list and search box from the inflated sheet view into its fields, and nulls
 * them on unbind. After unbind rvItems is null, which the text watcher's check relies on. A second
 * unbind throws IllegalStateException.
 */
package app.major.studio.staff.screen.work_space.employee_dept_search;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EmployeeBrandsDialogFragment_ViewBinding implements Unbinder {
  private EmployeeBrandsDialogFragment target;

  public EmployeeBrandsDialogFragment_ViewBinding(EmployeeBrandsDialogFragment target, View source) {
    this.target = target;

    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rvItems, "field 'rvItems'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    EmployeeBrandsDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvItems = null;
    target.etSearch = null;
  }
}
