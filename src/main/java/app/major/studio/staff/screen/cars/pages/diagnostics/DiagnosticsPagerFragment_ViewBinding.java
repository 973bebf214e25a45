/*
 * Looks up the five views that DiagnosticsPagerFragment declares with @BindView and assigns them
 * to its fields. unbind sets them back to null.
 */
package app.major.studio.staff.screen.cars.pages.diagnostics;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DiagnosticsPagerFragment_ViewBinding implements Unbinder {
  private DiagnosticsPagerFragment target;

  /**
   * Each lookup throws if the id is absent or the view has another class, so the layout must
   * contain all five views.
   */
  public DiagnosticsPagerFragment_ViewBinding(DiagnosticsPagerFragment target, View source) {
    this.target = target;

    target.rvDiagnosticsTasks = Utils.findRequiredViewAsType(source, R.id.rvDiagnosticsTasks, "field 'rvDiagnosticsTasks'", RecyclerView.class);
    target.rvFilters = Utils.findRequiredViewAsType(source, R.id.rvFilters, "field 'rvFilters'", RecyclerView.class);
    target.rvSubFilters = Utils.findRequiredViewAsType(source, R.id.rvSubFilters, "field 'rvSubFilters'", RecyclerView.class);
    target.clContent = Utils.findRequiredViewAsType(source, R.id.clContent, "field 'clContent'", ConstraintLayout.class);
    target.tvNoItems = Utils.findRequiredViewAsType(source, R.id.tvNoItems, "field 'tvNoItems'", TextView.class);
  }

  @Override
  public void unbind() {
    DiagnosticsPagerFragment target = this.target;
    // Clearing target first makes a second unbind call fail instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDiagnosticsTasks = null;
    target.rvFilters = null;
    target.rvSubFilters = null;
    target.clContent = null;
    target.tvNoItems = null;
  }
}
