/*
 * Binds a list fragment's title, empty-state text, list, progress bar and pull-to-refresh
 * container to the views in its layout by id, on top of a parent binding class. The constructor
 * calls super first, so the inherited bindings are set before these five. unbind clears these
 * fields and then calls super.unbind.
 */
package app.major.studio.staff.screen.dynamic_ui.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.major.studio.staff.R;
import app.major.studio.staff.screen.recent_tabs.RecentTabsFragment_ViewBinding;

import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class DynamicUIListFragment_ViewBinding extends RecentTabsFragment_ViewBinding {
  private DynamicUIListFragment target;

  @UiThread
  public DynamicUIListFragment_ViewBinding(DynamicUIListFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvNoItems = Utils.findRequiredViewAsType(source, R.id.tvNoItems, "field 'tvNoItems'", TextView.class);
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rvItems, "field 'rvItems'", RecyclerView.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
    target.srlContent = Utils.findRequiredViewAsType(source, R.id.srlContent, "field 'srlContent'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DynamicUIListFragment target = this.target;
    // The target is nulled to mark the binding as used, so a second unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvNoItems = null;
    target.rvItems = null;
    target.pbLoader = null;
    target.srlContent = null;

    super.unbind();
  }
}
