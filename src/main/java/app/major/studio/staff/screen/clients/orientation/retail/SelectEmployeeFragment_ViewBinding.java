/*
 * Binds the employee RecyclerView of a SelectEmployeeFragment on construction and clears it on
 * unbind, which throws if called a second time.
 */
package app.major.studio.staff.screen.clients.orientation.retail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectEmployeeFragment_ViewBinding implements Unbinder {
  private SelectEmployeeFragment target;

  @UiThread
  public SelectEmployeeFragment_ViewBinding(SelectEmployeeFragment target, View source) {
    this.target = target;

    // Throws if the layout in source has no rvEmployees view or that view is not a RecyclerView.
    target.rvEmployees = Utils.findRequiredViewAsType(source, R.id.rvEmployees, "field 'rvEmployees'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectEmployeeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvEmployees = null;
  }
}
