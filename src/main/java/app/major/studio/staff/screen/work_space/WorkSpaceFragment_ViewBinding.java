/*
 * Binds four views from the fragment's root view into WorkSpaceFragment's fields by resource id,
 * and clears them again. The constructor does every lookup up front, and the library's
 * required-view lookup fails there if an id is missing or names a widget of another type. unbind
 * may run only once: a second call finds target already null and throws IllegalStateException.
 */
package app.major.studio.staff.screen.work_space;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WorkSpaceFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; setting it to null is what marks this binding as cleared.
   */
  private WorkSpaceFragment target;

  public WorkSpaceFragment_ViewBinding(WorkSpaceFragment target, View source) {
    this.target = target;

    target.nsvRoot = Utils.findRequiredViewAsType(source, R.id.nsvRoot, "field 'nsvRoot'", NestedScrollView.class);
    target.tvBlock = Utils.findRequiredViewAsType(source, R.id.tvBlock, "field 'tvBlock'", TextView.class);
    target.rvWorkSpace = Utils.findRequiredViewAsType(source, R.id.rvWorkSpace, "field 'rvWorkSpace'", RecyclerView.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    WorkSpaceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nsvRoot = null;
    target.tvBlock = null;
    target.rvWorkSpace = null;
    target.pbLoader = null;
  }
}
