/*
 * Assigns the fragment's answer list, loader and empty-message fields from its layout by ID, and
 * clears them on unbind. Each lookup fails with the quoted field name if the ID is missing or has
 * the wrong view type, so the layout must contain all three views.
 */
package app.major.studio.staff.screen.checklist.details.answers;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChecklistDetailsAnswersPagerFragment_ViewBinding implements Unbinder {
  private ChecklistDetailsAnswersPagerFragment target;

  @UiThread
  public ChecklistDetailsAnswersPagerFragment_ViewBinding(
      ChecklistDetailsAnswersPagerFragment target, View source) {
    this.target = target;

    target.rvAnswers = Utils.findRequiredViewAsType(source, R.id.rvAnswers, "field 'rvAnswers'", RecyclerView.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", ProgressBar.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChecklistDetailsAnswersPagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled before the fields are cleared, so the check above rejects a second unbind
    // with IllegalStateException.
    this.target = null;

    // After this the fragment's own null check on pbLoader makes showLoading and hideLoading do
    // nothing.
    target.rvAnswers = null;
    target.pbLoader = null;
    target.tvEmpty = null;
  }
}
