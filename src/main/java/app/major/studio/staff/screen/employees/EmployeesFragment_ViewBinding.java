/*
 * Binds the employees screen's views and click handlers onto an EmployeesFragment with
 * ButterKnife, after the parent binding has bound its own views. The constructor looks up each
 * required view by id and assigns it to a fragment field. For three views it also installs
 * debouncing click listeners that call the fragment's handlers. Those clickable views are kept in
 * fields so that unbind can remove their listeners and clear every reference.
 */
package app.major.studio.staff.screen.employees;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.major.studio.staff.R;
import app.major.studio.staff.screen.recent_tabs.RecentTabsFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class EmployeesFragment_ViewBinding extends RecentTabsFragment_ViewBinding {
  /**
   * Set to null by unbind, which also marks the binding as cleared.
   */
  private EmployeesFragment target;

  private View view7f0a03fb;

  private View view7f0a0427;

  private View view7f0a06e2;

  public EmployeesFragment_ViewBinding(final EmployeesFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, and the message names the field and
    // method for that error. castView then checks that the view is an ImageView.
    target.ivBack = Utils.castView(view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onBackClick'"), R.id.ivBack, "field 'ivBack'", ImageView.class);
    view7f0a03fb = view;
    // The debouncing listener keeps rapid repeated taps from calling the handler several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivFilter = Utils.castView(view = Utils.findRequiredView(source, R.id.ivFilter, "field 'ivFilter' and method 'onFilterClick'"), R.id.ivFilter, "field 'ivFilter'", ImageView.class);
    view7f0a0427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onFilterClick();
      }
    });
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
    target.srlContent = Utils.findRequiredViewAsType(source, R.id.srlContent, "field 'srlContent'", SwipeRefreshLayout.class);
    target.rvEmployees = Utils.findRequiredViewAsType(source, R.id.rvEmployees, "field 'rvEmployees'", RecyclerView.class);
    target.tvNoEmployees = Utils.findRequiredViewAsType(source, R.id.tvNoEmployees, "field 'tvNoEmployees'", TextView.class);
    // The toolbar is not stored in a fragment field; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.toolbar, "method 'onToolbarClick'");
    view7f0a06e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onToolbarClick();
      }
    });
  }

  @Override
  public void unbind() {
    EmployeesFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivFilter = null;
    target.pbLoader = null;
    target.srlContent = null;
    target.rvEmployees = null;
    target.tvNoEmployees = null;

    view7f0a03fb.setOnClickListener(null);
    view7f0a03fb = null;
    view7f0a0427.setOnClickListener(null);
    view7f0a0427 = null;
    view7f0a06e2.setOnClickListener(null);
    view7f0a06e2 = null;

    // The parent's bindings are cleared after this class's own.
    super.unbind();
  }
}
