/*
 * Binds the group row's title, checkbox and nested list onto a ReportsSelectionGroupViewHolder,
 * and each of these views must exist in the row layout. The nested list is found under the
 * recyclerView id but stored in the rvItems field.
 */
package app.major.studio.staff.screen.reports.selection;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReportsSelectionGroupViewHolder_ViewBinding implements Unbinder {
  private ReportsSelectionGroupViewHolder target;

  @UiThread
  public ReportsSelectionGroupViewHolder_ViewBinding(ReportsSelectionGroupViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvItems'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReportsSelectionGroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields means a second unbind throws rather than clearing
    // again.
    this.target = null;

    target.tvTitle = null;
    target.checkbox = null;
    target.rvItems = null;
  }
}
