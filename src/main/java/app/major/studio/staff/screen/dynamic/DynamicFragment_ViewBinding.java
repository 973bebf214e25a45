/*
 * Fills DynamicFragment's view fields from the inflated layout after the parent binding has run,
 * and clears them again on unbind. findRequiredViewAsType fails when a view with the given id is
 * missing or has the wrong type, and the error names the field. unbind can succeed only once per
 * binding; a second call throws.
 */
package app.major.studio.staff.screen.dynamic;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.major.studio.staff.R;
import app.major.studio.staff.screen.recent_tabs.RecentTabsFragment_ViewBinding;

import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class DynamicFragment_ViewBinding extends RecentTabsFragment_ViewBinding {
  private DynamicFragment target;

  @UiThread
  public DynamicFragment_ViewBinding(DynamicFragment target, View source) {
    // The parent binding runs first, so inherited fields are set before this class's own fields.
    super(target, source);

    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvNoItems = Utils.findRequiredViewAsType(source, R.id.tvNoItems, "field 'tvNoItems'", TextView.class);
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rvItems, "field 'rvItems'", RecyclerView.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
    target.srlContent = Utils.findRequiredViewAsType(source, R.id.srlContent, "field 'srlContent'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DynamicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of nulling the fields a second
    // time.
    this.target = null;

    // After this pbLoader is null, which is the case the fragment's showLoading and hideLoading
    // check for.
    target.tvTitle = null;
    target.tvNoItems = null;
    target.rvItems = null;
    target.pbLoader = null;
    target.srlContent = null;

    super.unbind();
  }
}
