/*
 * Connects a RecentTabsFragment to its layout. The constructor finds six views by id and stores
 * them in the fragment's fields, then gives the closeTabs view a click listener that calls
 * onCloseTabsClick. unbind undoes this once by nulling the fields, removing the listener and
 * dropping its own references; a second call fails.
 */
package app.major.studio.staff.screen.recent_tabs;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;
import app.major.studio.staff.support.views.CloseAllTabsView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RecentTabsFragment_ViewBinding implements Unbinder {
  private RecentTabsFragment target;

  /**
   * Kept apart from target.closeTabs so unbind can still remove the listener after it has nulled
   * the fragment's fields.
   */
  private View closeTabsView;

  public RecentTabsFragment_ViewBinding(final RecentTabsFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ConstraintLayout.class);
    target.includeRecentTabs = Utils.findRequiredViewAsType(source, R.id.includeRecentTabs, "field 'includeRecentTabs'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // Found as a plain View first because the same view is used both for the field cast and for
    // the click listener.
    view = Utils.findRequiredView(source, R.id.closeTabs, "field 'closeTabs' and method 'onCloseTabsClick'");
    target.closeTabs = Utils.castView(view, R.id.closeTabs, "field 'closeTabs'", CloseAllTabsView.class);
    closeTabsView = view;
    // DebouncingOnClickListener drops repeated taps that arrive in quick succession, so a double
    // tap clears the tabs only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCloseTabsClick();
      }
    });
    target.rvTabs = Utils.findRequiredViewAsType(source, R.id.rvTabs, "field 'rvTabs'", RecyclerView.class);
    target.tvNoTabs = Utils.findRequiredViewAsType(source, R.id.tvNoTabs, "field 'tvNoTabs'", TextView.class);
  }

  @Override
  public void unbind() {
    RecentTabsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.includeRecentTabs = null;
    target.tvTitle = null;
    target.closeTabs = null;
    target.rvTabs = null;
    target.tvNoTabs = null;

    // Without this, the view would keep holding the fragment through the listener's captured
    // target.
    closeTabsView.setOnClickListener(null);
    closeTabsView = null;
  }
}
