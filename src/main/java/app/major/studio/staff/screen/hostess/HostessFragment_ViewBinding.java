/*
 * Binds HostessFragment's view fields and click handlers to views in the inflated layout, after
 * the parent binding has bound its own part. Each view is looked up by id. A missing view, or one
 * of the wrong type, fails with a message naming the field or method. Clicks go through debouncing
 * listeners to the fragment's handlers. unbind clears the fields and listeners, then calls the
 * parent's unbind, and may run only once.
 */
package app.major.studio.staff.screen.hostess;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.major.studio.staff.R;
import app.major.studio.staff.screen.recent_tabs.RecentTabsFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HostessFragment_ViewBinding extends RecentTabsFragment_ViewBinding {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private HostessFragment target;

  /**
   * The clickable views are kept so unbind can remove their listeners. ivBack and the toolbar have
   * no field in the fragment, so these are their only references.
   */
  private View ivPositionsView;

  private View tvBtnClearSelectionView;

  private View tvBtnSelectView;

  private View ivBackView;

  private View toolbarView;

  public HostessFragment_ViewBinding(HostessFragment target, View source) {
    // The parent binds its own views and handlers before this class binds the fragment's.
    super(target, source);

    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler, so the cast and the listener act on
    // the same view.
    view = Utils.findRequiredView(source, R.id.ivPositions, "field 'ivPositions' and method 'onPositionsClick'");
    target.ivPositions = Utils.castView(view, R.id.ivPositions, "field 'ivPositions'", ImageView.class);
    ivPositionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View __) {
        target.onPositionsClick();
      }
    });
    target.srlContent = Utils.findRequiredViewAsType(source, R.id.srlContent, "field 'srlContent'", SwipeRefreshLayout.class);
    target.rvDepartments = Utils.findRequiredViewAsType(source, R.id.rvDepartments, "field 'rvDepartments'", RecyclerView.class);
    target.rvHostess = Utils.findRequiredViewAsType(source, R.id.rvHostess, "field 'rvHostess'", RecyclerView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", TextView.class);
    target.llButtons = Utils.findRequiredViewAsType(source, R.id.llButtons, "field 'llButtons'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvBtnClearSelection, "field 'tvBtnClearSelection' and method 'onClearSelectionClick'");
    target.tvBtnClearSelection = Utils.castView(view, R.id.tvBtnClearSelection, "field 'tvBtnClearSelection'", TextView.class);
    tvBtnClearSelectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View __) {
        target.onClearSelectionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBtnSelect, "field 'tvBtnSelect' and method 'onSubmitClick'");
    target.tvBtnSelect = Utils.castView(view, R.id.tvBtnSelect, "field 'tvBtnSelect'", TextView.class);
    tvBtnSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View __) {
        target.onSubmitClick();
      }
    });
    // ivBack and the toolbar are bound only for clicks, so the lookup message names just the
    // method.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View __) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar, "method 'onToolbarClick'");
    toolbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View __) {
        target.onToolbarClick();
      }
    });
  }

  @Override
  public void unbind() {
    HostessFragment target = this.target;
    // A second call throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivPositions = null;
    target.srlContent = null;
    target.rvDepartments = null;
    target.rvHostess = null;
    target.tvError = null;
    target.llButtons = null;
    target.tvBtnClearSelection = null;
    target.tvBtnSelect = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // into the fragment.
    ivPositionsView.setOnClickListener(null);
    ivPositionsView = null;
    tvBtnClearSelectionView.setOnClickListener(null);
    tvBtnClearSelectionView = null;
    tvBtnSelectView.setOnClickListener(null);
    tvBtnSelectView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    toolbarView.setOnClickListener(null);
    toolbarView = null;

    // The parent's bindings are cleared last, in reverse of the order used when binding.
    super.unbind();
  }
}
