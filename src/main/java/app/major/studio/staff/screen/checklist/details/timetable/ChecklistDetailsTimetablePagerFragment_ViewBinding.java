/*
 * Assigns the timetable fragment's empty-message TextView from its layout by ID and clears it
 * again on unbind. The lookup fails with the quoted field name if that ID is missing or is not a
 * TextView.
 */
package app.major.studio.staff.screen.checklist.details.timetable;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChecklistDetailsTimetablePagerFragment_ViewBinding implements Unbinder {
  private ChecklistDetailsTimetablePagerFragment target;

  @UiThread
  public ChecklistDetailsTimetablePagerFragment_ViewBinding(
      ChecklistDetailsTimetablePagerFragment target, View source) {
    this.target = target;

    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChecklistDetailsTimetablePagerFragment target = this.target;
    // Throws on a repeated unbind, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmpty = null;
  }
}
