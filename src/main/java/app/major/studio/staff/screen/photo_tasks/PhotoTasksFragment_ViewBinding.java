/*
 * Connects the photo task list screen's fields to views in its inflated layout and routes taps on
 * the toolbar to the fragment's onToolbarClick. The superclass binding runs first for the fields
 * it owns, and this constructor then looks up each view by id; a missing view or one of the wrong
 * type throws at bind time. unbind clears this class's fields and click listener, then lets the
 * superclass clear its own. A second unbind throws IllegalStateException.
 */
package app.major.studio.staff.screen.photo_tasks;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.major.studio.staff.R;
import app.major.studio.staff.screen.recent_tabs.RecentTabsFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class PhotoTasksFragment_ViewBinding extends RecentTabsFragment_ViewBinding {
  private PhotoTasksFragment target;

  /**
   * Keeps the toolbar view so unbind can remove its click listener after target.toolbar has
   * already been nulled.
   */
  private View view7f0a06e2;

  @UiThread
  public PhotoTasksFragment_ViewBinding(final PhotoTasksFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar' and method 'onToolbarClick'");
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", ConstraintLayout.class);
    view7f0a06e2 = view;
    // The debouncing listener ignores taps that arrive before the previous one has been handled,
    // so a quick double tap triggers onToolbarClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
    target.srlContent = Utils.findRequiredViewAsType(source, R.id.srlContent, "field 'srlContent'", SwipeRefreshLayout.class);
    target.rvTasks = Utils.findRequiredViewAsType(source, R.id.rvTasks, "field 'rvTasks'", RecyclerView.class);
    target.tvNoTasks = Utils.findRequiredViewAsType(source, R.id.tvNoTasks, "field 'tvNoTasks'", TextView.class);
  }

  @Override
  public void unbind() {
    PhotoTasksFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else makes a repeated unbind fail at the check above instead
    // of touching the views again.
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.pbLoader = null;
    target.srlContent = null;
    target.rvTasks = null;
    target.tvNoTasks = null;

    view7f0a06e2.setOnClickListener(null);
    view7f0a06e2 = null;

    // Superclass cleanup runs last, after this class has released the fields it bound.
    super.unbind();
  }
}
