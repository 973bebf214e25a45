/*
 * Connects the fragment's rvIcons field to its view. The constructor finds the view by ID and
 * casts it, and unbind clears both the field and this object's own link to the fragment.
 */
package app.major.studio.staff.screen.work_space.icons_control;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class IconControlTestFragment_ViewBinding implements Unbinder {
  private IconControlTestFragment target;

  @UiThread
  public IconControlTestFragment_ViewBinding(IconControlTestFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this ID, or if that view is not a RecyclerView.
    target.rvIcons = Utils.findRequiredViewAsType(source, R.id.rvIcons, "field 'rvIcons'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconControlTestFragment target = this.target;
    // A second unbind call fails here, because the first call nulls the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvIcons = null;
  }
}
