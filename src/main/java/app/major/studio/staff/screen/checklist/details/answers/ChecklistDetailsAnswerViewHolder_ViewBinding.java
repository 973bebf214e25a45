/*
 * Assigns the three TextView fields of a ChecklistDetailsAnswerViewHolder from the row view by ID,
 * and sets them back to null on unbind. Each lookup is given a field description to use in its
 * error when the ID is missing or is not a TextView. So the row layout must contain all three
 * views.
 */
package app.major.studio.staff.screen.checklist.details.answers;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChecklistDetailsAnswerViewHolder_ViewBinding implements Unbinder {
  private ChecklistDetailsAnswerViewHolder target;

  @UiThread
  public ChecklistDetailsAnswerViewHolder_ViewBinding(ChecklistDetailsAnswerViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvBadge = Utils.findRequiredViewAsType(source, R.id.tvBadge, "field 'tvBadge'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChecklistDetailsAnswerViewHolder target = this.target;
    // The check relies on target being nulled just below, so a second unbind on the same binding
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDate = null;
    target.tvBadge = null;
  }
}
