/*
 * Connects a DynamicUIChooseFragment to its inflated layout. The constructor looks up five views
 * by id, stores them in the fragment's fields and wires the back button to onBackClick. Calling
 * unbind once reverses this by clearing those fields and removing the listener.
 */
package app.major.studio.staff.screen.dynamic_ui.choose;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class DynamicUIChooseFragment_ViewBinding implements Unbinder {
  private DynamicUIChooseFragment target;

  /**
   * Kept only so that unbind can detach the click listener from the back button.
   */
  private View ivBackView;

  @UiThread
  public DynamicUIChooseFragment_ViewBinding(final DynamicUIChooseFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view found has a different
    // type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvNoItems = Utils.findRequiredViewAsType(source, R.id.tvNoItems, "field 'tvNoItems'", TextView.class);
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rvItems, "field 'rvItems'", RecyclerView.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
    target.srlContent = Utils.findRequiredViewAsType(source, R.id.srlContent, "field 'srlContent'", SwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClick'");
    ivBackView = view;
    // The debouncing listener ignores taps that follow too closely on an earlier one, so a double
    // tap does not run onBackClick twice.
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
    DynamicUIChooseFragment target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvNoItems = null;
    target.rvItems = null;
    target.pbLoader = null;
    target.srlContent = null;

    // Removing the listener drops the listener's reference to the fragment.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
