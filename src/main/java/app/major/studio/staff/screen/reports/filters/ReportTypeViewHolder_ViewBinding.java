/*
 * Binds the row holder's title text and checkbox fields to their views by id, and nulls them again
 * on unbind; it registers no click listeners.
 */
package app.major.studio.staff.screen.reports.filters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReportTypeViewHolder_ViewBinding implements Unbinder {
  private ReportTypeViewHolder target;

  @UiThread
  public ReportTypeViewHolder_ViewBinding(ReportTypeViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportTypeViewHolder target = this.target;
    // target is cleared on the first call, so a second unbind throws here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.checkbox = null;
  }
}
