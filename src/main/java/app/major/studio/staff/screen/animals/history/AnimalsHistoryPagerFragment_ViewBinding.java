/*
 * Connects the fragment's annotated view fields to views in its layout, and clears them again. The
 * constructor looks up each view by id and casts it to the field's type. unbind sets all five
 * fields back to null, which is why the fragment's loader methods check for null.
 */
package app.major.studio.staff.screen.animals.history;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AnimalsHistoryPagerFragment_ViewBinding implements Unbinder {
  private AnimalsHistoryPagerFragment target;

  @UiThread
  public AnimalsHistoryPagerFragment_ViewBinding(AnimalsHistoryPagerFragment target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is missing or the view has another
    // type, and names the field in the message.
    target.rvFilters = Utils.findRequiredViewAsType(source, R.id.rvFilters, "field 'rvFilters'", RecyclerView.class);
    target.rvHistoryTasks = Utils.findRequiredViewAsType(source, R.id.rvHistoryTasks, "field 'rvHistoryTasks'", RecyclerView.class);
    target.rvSubFilters = Utils.findRequiredViewAsType(source, R.id.rvSubFilters, "field 'rvSubFilters'", RecyclerView.class);
    target.tvNoHistory = Utils.findRequiredViewAsType(source, R.id.tvNoHistory, "field 'tvNoHistory'", TextView.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnimalsHistoryPagerFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, which marks this binding as already
    // used.
    this.target = null;

    target.rvFilters = null;
    target.rvHistoryTasks = null;
    target.rvSubFilters = null;
    target.tvNoHistory = null;
    target.pbLoader = null;
  }
}
