/*
 * Connects LidsFragment's view fields to views in the layout using ButterKnife, and sends clicks
 * on six views to fragment methods. The parent binding runs first, in the constructor. After that,
 * each view is looked up by id, cast where a field needs it, and assigned to the fragment. The
 * views that receive clicks are also kept in the ClickTarget fields so unbind can remove their
 * listeners later. unbind clears the fragment's fields and listeners before calling the parent's
 * unbind, and a second call to unbind throws IllegalStateException.
 */
package app.major.studio.staff.screen.lids;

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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class LidsFragment_ViewBinding extends RecentTabsFragment_ViewBinding {
  /**
   * Non-null only between the constructor and unbind. unbind uses null as its marker that the
   * bindings are already cleared.
   */
  private LidsFragment target;

  /**
   * These ClickTarget references exist only so unbind can remove the listener from each view it
   * was attached to.
   */
  private View ivSearchClickTarget;

  private View ivClearSearchClickTarget;

  private View ivEditClickTarget;

  private View tvCancelClickTarget;

  private View btnSelectTaskClickTarget;

  private View toolbarClickTarget;

  @UiThread
  public LidsFragment_ViewBinding(final LidsFragment target, View source) {
    // Runs the parent class's bindings before any of this class's own lookups.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout has no view with this id, or if the view is of a
    // different type. The description string is used in that error message.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
    target.ivSearchBackground = Utils.findRequiredViewAsType(source, R.id.ivSearchBackground, "field 'ivSearchBackground'", ImageView.class);
    // Clickable views are looked up in two steps, findRequiredView and then castView. That way the
    // same View object gets both the fragment field and the click listener.
    view = Utils.findRequiredView(source, R.id.ivSearch, "field 'ivSearch' and method 'onSearchIconClick'");
    target.ivSearch = Utils.castView(view, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    ivSearchClickTarget = view;
    // DebouncingOnClickListener ignores repeated taps that arrive in quick succession, so
    // onSearchIconClick is not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchIconClick();
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivClearSearch, "field 'ivClearSearch' and method 'onClearSearchClicked'");
    target.ivClearSearch = Utils.castView(view, R.id.ivClearSearch, "field 'ivClearSearch'", ImageView.class);
    ivClearSearchClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearSearchClicked();
      }
    });
    target.srlContent = Utils.findRequiredViewAsType(source, R.id.srlContent, "field 'srlContent'", SwipeRefreshLayout.class);
    target.appbarFilters = Utils.findRequiredViewAsType(source, R.id.appbarFilters, "field 'appbarFilters'", AppBarLayout.class);
    target.rvFilters = Utils.findRequiredViewAsType(source, R.id.rvFilters, "field 'rvFilters'", RecyclerView.class);
    target.rvSubFilters = Utils.findRequiredViewAsType(source, R.id.rvSubFilters, "field 'rvSubFilters'", RecyclerView.class);
    // This view is assigned as a plain View with no cast, so any view type with this id is
    // accepted.
    target.viewFiltersShadow = Utils.findRequiredView(source, R.id.viewFiltersShadow, "field 'viewFiltersShadow'");
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
    target.rvLids = Utils.findRequiredViewAsType(source, R.id.rvLids, "field 'rvLids'", RecyclerView.class);
    target.rvFullFilters = Utils.findRequiredViewAsType(source, R.id.rvFullFilters, "field 'rvFullFilters'", RecyclerView.class);
    target.tvNoLids = Utils.findRequiredViewAsType(source, R.id.tvNoLids, "field 'tvNoLids'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivEdit, "field 'ivEdit' and method 'onEditIconClick'");
    target.ivEdit = Utils.castView(view, R.id.ivEdit, "field 'ivEdit'", ImageView.class);
    ivEditClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditIconClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onCancelClick'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    tvCancelClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    // A click on btnSelectTask calls processLid.
    view = Utils.findRequiredView(source, R.id.btnSelectTask, "field 'btnSelectTask' and method 'processLid'");
    target.btnSelectTask = Utils.castView(view, R.id.btnSelectTask, "field 'btnSelectTask'", MaterialButton.class);
    btnSelectTaskClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.processLid();
      }
    });
    // The toolbar only gets a listener and is not stored in any fragment field, so unbind has no
    // toolbar field to clear.
    view = Utils.findRequiredView(source, R.id.toolbar, "method 'onToolbarClick'");
    toolbarClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarClick();
      }
    });
  }

  @Override
  public void unbind() {
    LidsFragment target = this.target;
    // Guards against a second unbind, after target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining steps, so an exception later in unbind still leaves the binding
    // marked as unbound.
    this.target = null;

    // Nulls every fragment field assigned in the constructor, so the fragment no longer holds
    // references to the views.
    target.llRoot = null;
    target.tvSubtitle = null;
    target.ivSearchBackground = null;
    target.ivSearch = null;
    target.etSearch = null;
    target.ivClearSearch = null;
    target.srlContent = null;
    target.appbarFilters = null;
    target.rvFilters = null;
    target.rvSubFilters = null;
    target.viewFiltersShadow = null;
    target.pbLoader = null;
    target.rvLids = null;
    target.rvFullFilters = null;
    target.tvNoLids = null;
    target.ivEdit = null;
    target.tvCancel = null;
    target.btnSelectTask = null;

    // Removes each anonymous listener, because each one captures the fragment as target and would
    // keep it reachable through the view.
    ivSearchClickTarget.setOnClickListener(null);
    ivSearchClickTarget = null;
    ivClearSearchClickTarget.setOnClickListener(null);
    ivClearSearchClickTarget = null;
    ivEditClickTarget.setOnClickListener(null);
    ivEditClickTarget = null;
    tvCancelClickTarget.setOnClickListener(null);
    tvCancelClickTarget = null;
    btnSelectTaskClickTarget.setOnClickListener(null);
    btnSelectTaskClickTarget = null;
    toolbarClickTarget.setOnClickListener(null);
    toolbarClickTarget = null;

    // The parent is unbound last, the reverse of the constructor, where the parent bound first.
    super.unbind();
  }
}
