/*
 * Binds a ContactTaskViewHolder's tvTask TextView from its row view and clears it in unbind.
 * @CallSuper requires an overriding unbind to call this one.
 */
package app.major.studio.staff.screen.calendar;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ContactTaskViewHolder_ViewBinding implements Unbinder {
  private ContactTaskViewHolder target;

  @UiThread
  public ContactTaskViewHolder_ViewBinding(ContactTaskViewHolder target, View source) {
    this.target = target;

    target.tvTask = Utils.findRequiredViewAsType(source, R.id.tvTask, "field 'tvTask'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactTaskViewHolder target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTask = null;
  }
}
