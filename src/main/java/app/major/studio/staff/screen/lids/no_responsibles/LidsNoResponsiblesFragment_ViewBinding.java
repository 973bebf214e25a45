/*
 * Connects the lids-without-responsibles fragment to its inflated layout. The constructor first
 * lets the parent binding attach its shared views, then looks up each required view by id, stores
 * typed references in the fragment's fields and attaches debounced click listeners that call the
 * fragment's handlers. Views used only for clicks are kept here so unbind can detach their
 * listeners; unbind then clears the fragment fields, calls the parent, and may run only once.
 */
package app.major.studio.staff.screen.lids.no_responsibles;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.major.studio.staff.R;
import app.major.studio.staff.screen.recent_tabs.RecentTabsFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class LidsNoResponsiblesFragment_ViewBinding extends RecentTabsFragment_ViewBinding {
  /**
   * Set to null by unbind and used as the marker that bindings are already cleared.
   */
  private LidsNoResponsiblesFragment target;

  /**
   * These four views are held only so their click listeners can be removed in unbind; the toolbar
   * and back views have no field on the fragment.
   */
  private View ivSearchView;

  private View ivClearSearchView;

  private View toolbarView;

  private View ivBackView;

  @UiThread
  public LidsNoResponsiblesFragment_ViewBinding(final LidsNoResponsiblesFragment target,
      View source) {
    // The parent constructor runs first so the views it binds are set before this class binds its
    // own.
    super(target, source);

    this.target = target;

    View view;
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
    target.ivSearchBackground = Utils.findRequiredViewAsType(source, R.id.ivSearchBackground, "field 'ivSearchBackground'", ImageView.class);
    // findRequiredView throws when the layout lacks the id; the description string names the field
    // and handler for that error message.
    view = Utils.findRequiredView(source, R.id.ivSearch, "field 'ivSearch' and method 'onSearchIconClick'");
    target.ivSearch = Utils.castView(view, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    // DebouncingOnClickListener drops rapid repeated clicks so one tap does not run the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchIconClick();
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivClearSearch, "field 'ivClearSearch' and method 'onClearSearchClicked'");
    target.ivClearSearch = Utils.castView(view, R.id.ivClearSearch, "field 'ivClearSearch'", ImageView.class);
    ivClearSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClearSearchClicked();
      }
    });
    target.srlContent = Utils.findRequiredViewAsType(source, R.id.srlContent, "field 'srlContent'", SwipeRefreshLayout.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
    target.rvLids = Utils.findRequiredViewAsType(source, R.id.rvLids, "field 'rvLids'", RecyclerView.class);
    target.tvNoLids = Utils.findRequiredViewAsType(source, R.id.tvNoLids, "field 'tvNoLids'", TextView.class);
    // The toolbar and back button are looked up only to attach click handlers, so nothing is
    // stored on the fragment for them.
    view = Utils.findRequiredView(source, R.id.toolbar, "method 'onToolbarClick'");
    toolbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToolbarClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    LidsNoResponsiblesFragment target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.ivSearchBackground = null;
    target.ivSearch = null;
    target.etSearch = null;
    target.ivClearSearch = null;
    target.srlContent = null;
    target.pbLoader = null;
    target.rvLids = null;
    target.tvNoLids = null;

    // Removing the listeners lets the views stop referencing the fragment through the anonymous
    // listener classes.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    ivClearSearchView.setOnClickListener(null);
    ivClearSearchView = null;
    toolbarView.setOnClickListener(null);
    toolbarView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    // The parent is unbound last, the reverse of the order used in the constructor.
    super.unbind();
  }
}
