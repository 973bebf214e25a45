/*
 * Binds an item row's title and checkbox onto a ReportsSelectionItemViewHolder, requiring both
 * views to exist in the row layout, and clears them again on unbind.
 */
package app.major.studio.staff.screen.reports.selection;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReportsSelectionItemViewHolder_ViewBinding implements Unbinder {
  private ReportsSelectionItemViewHolder target;

  @UiThread
  public ReportsSelectionItemViewHolder_ViewBinding(ReportsSelectionItemViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ReportsSelectionItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields lets a repeated unbind be detected and rejected with an
    // exception.
    this.target = null;

    target.tvTitle = null;
    target.checkbox = null;
  }
}
