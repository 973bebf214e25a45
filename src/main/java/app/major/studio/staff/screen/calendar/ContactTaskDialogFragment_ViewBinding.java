/*
 * Binds the dialog's rvTask RecyclerView onto a ContactTaskDialogFragment and clears it again in
 * unbind. A missing view fails at bind time, not on first use.
 */
package app.major.studio.staff.screen.calendar;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ContactTaskDialogFragment_ViewBinding implements Unbinder {
  private ContactTaskDialogFragment target;

  @UiThread
  public ContactTaskDialogFragment_ViewBinding(ContactTaskDialogFragment target, View source) {
    this.target = target;

    target.rvTask = Utils.findRequiredViewAsType(source, R.id.rvTask, "field 'rvTask'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactTaskDialogFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTask = null;
  }
}
