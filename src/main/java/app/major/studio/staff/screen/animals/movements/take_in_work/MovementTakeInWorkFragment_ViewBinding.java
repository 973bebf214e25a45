/*
 * Connects a MovementTakeInWorkFragment to its inflated layout. The constructor finds each
 * required view by id, assigns it to the fragment's fields, and attaches debounced click listeners
 * that call the fragment's to-work, sort and back handlers. unbind reverses this by clearing the
 * fields and listeners, and it may run only once per binding. The three clickable views are kept
 * here so unbind can detach their listeners; only btnToWork is also a field on the fragment.
 */
package app.major.studio.staff.screen.animals.movements.take_in_work;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MovementTakeInWorkFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to detect a second call.
   */
  private MovementTakeInWorkFragment target;

  private View btnToWorkView;

  private View ivSortView;

  private View ivBackView;

  @UiThread
  public MovementTakeInWorkFragment_ViewBinding(final MovementTakeInWorkFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source lacks the id or the view has another type, so the
    // layout must contain every id bound here.
    target.coordinatorRoot = Utils.findRequiredViewAsType(source, R.id.coordinatorRoot, "field 'coordinatorRoot'", CoordinatorLayout.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", ProgressBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvStorageFrom = Utils.findRequiredViewAsType(source, R.id.tvStorageFrom, "field 'tvStorageFrom'", TextView.class);
    target.tvStorageTo = Utils.findRequiredViewAsType(source, R.id.tvStorageTo, "field 'tvStorageTo'", TextView.class);
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rvItems, "field 'rvItems'", RecyclerView.class);
    target.tvClaimEmployee = Utils.findRequiredViewAsType(source, R.id.tvClaimEmployee, "field 'tvClaimEmployee'", TextView.class);
    // One lookup serves both the btnToWork field and its click handler, and the description string
    // names both for the error message.
    view = Utils.findRequiredView(source, R.id.btnToWork, "field 'btnToWork' and method 'onToWorkClick'");
    target.btnToWork = Utils.castView(view, R.id.btnToWork, "field 'btnToWork'", TextView.class);
    btnToWorkView = view;
    // The debouncing listener ignores clicks that come too close together, so a double tap
    // normally reaches onToWorkClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToWorkClick();
      }
    });
    // The sort and back views are not assigned to the fragment; only their click listeners are
    // attached.
    view = Utils.findRequiredView(source, R.id.ivSort, "method 'onSortClick'");
    ivSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MovementTakeInWorkFragment target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinatorRoot = null;
    target.pbLoader = null;
    target.tvTitle = null;
    target.tvStorageFrom = null;
    target.tvStorageTo = null;
    target.rvItems = null;
    target.tvClaimEmployee = null;
    target.btnToWork = null;

    // Removing the listeners drops the anonymous classes' references to the fragment, so views
    // that outlive it do not keep it reachable.
    btnToWorkView.setOnClickListener(null);
    btnToWorkView = null;
    ivSortView.setOnClickListener(null);
    ivSortView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
