/*
 * Binds AnimalEventsDialogFragment's rvEvents from the dialog view when the binding is
 * constructed, and clears it in unbind. The lookup is required, so a layout without that id fails
 * at bind time. A second unbind throws IllegalStateException because target is already null.
 */
package app.major.studio.staff.screen.animals.details;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AnimalEventsDialogFragment_ViewBinding implements Unbinder {
  private AnimalEventsDialogFragment target;

  public AnimalEventsDialogFragment_ViewBinding(AnimalEventsDialogFragment target, View source) {
    this.target = target;

    target.rvEvents = Utils.findRequiredViewAsType(source, R.id.rvEvents, "field 'rvEvents'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AnimalEventsDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvEvents = null;
  }
}
