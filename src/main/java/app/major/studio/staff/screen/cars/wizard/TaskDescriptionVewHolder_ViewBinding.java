/*
 * Assigns the two text views of a TaskDescriptionVewHolder from its item view and clears them on
 * unbind, which throws if it is called a second time.
 */
package app.major.studio.staff.screen.cars.wizard;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TaskDescriptionVewHolder_ViewBinding implements Unbinder {
  private TaskDescriptionVewHolder target;

  @UiThread
  public TaskDescriptionVewHolder_ViewBinding(TaskDescriptionVewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from the item layout or the view found is not a
    // TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    TaskDescriptionVewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDescription = null;
  }
}
