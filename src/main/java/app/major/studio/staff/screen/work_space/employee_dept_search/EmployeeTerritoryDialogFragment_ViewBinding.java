/*
 * Connects an EmployeeTerritoryDialogFragment to its layout. The constructor finds rvItems and
 * etSearch by id and type in the source view and assigns them to the fragment, and unbind sets
 * both back to null.
 */
package app.major.studio.staff.screen.work_space.employee_dept_search;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EmployeeTerritoryDialogFragment_ViewBinding implements Unbinder {
  private EmployeeTerritoryDialogFragment target;

  public EmployeeTerritoryDialogFragment_ViewBinding(EmployeeTerritoryDialogFragment target,
      View source) {
    this.target = target;

    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rvItems, "field 'rvItems'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    EmployeeTerritoryDialogFragment target = this.target;
    // The first unbind nulls target, so calling unbind again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvItems = null;
    target.etSearch = null;
  }
}
