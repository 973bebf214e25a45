/*
 * Connects PhotoTaskDetailsFragment to its inflated layout. The constructor looks up each required
 * view in the source tree by id, casts it, stores it in the fragment's field, and attaches click
 * listeners that forward to the fragment's handler methods. The parent binding from
 * RecentTabsFragment_ViewBinding runs first, so its views are bound before these. unbind reverses
 * the work: it clears the fragment's view fields, detaches the six listeners, and then lets the
 * parent clear its own bindings. A second unbind call throws, because the first call nulls the
 * target.
 */
package app.major.studio.staff.screen.photo_tasks.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.major.studio.staff.R;
import app.major.studio.staff.screen.recent_tabs.RecentTabsFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class PhotoTaskDetailsFragment_ViewBinding extends RecentTabsFragment_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings were already
   * cleared.
   */
  private PhotoTaskDetailsFragment target;

  /**
   * Every view that gets a click listener is kept here, so unbind can detach it, even for views
   * such as the add-file button, toolbar and back icon that have no fragment field.
   */
  private View clEmployeeView;

  private View tvSubmitView;

  private View btnSubmitView;

  private View fabAddFileView;

  private View toolbarView;

  private View ivBackView;

  @UiThread
  public PhotoTaskDetailsFragment_ViewBinding(final PhotoTaskDetailsFragment target, View source) {
    // The parent binding runs first and binds the views its own fragment class declares.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another class;
    // the quoted description names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
    target.srlContent = Utils.findRequiredViewAsType(source, R.id.srlContent, "field 'srlContent'", SwipeRefreshLayout.class);
    target.nsvContent = Utils.findRequiredViewAsType(source, R.id.nsvContent, "field 'nsvContent'", NestedScrollView.class);
    // clEmployee is both a field and a click target, so the view is found once, cast for the
    // field, and kept in clEmployeeView for later listener removal.
    view = Utils.findRequiredView(source, R.id.clEmployee, "field 'clEmployee' and method 'onEmployeeClick'");
    target.clEmployee = Utils.castView(view, R.id.clEmployee, "field 'clEmployee'", ConstraintLayout.class);
    clEmployeeView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap calls onEmployeeClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmployeeClick();
      }
    });
    target.ivEmployeeAvatar = Utils.findRequiredViewAsType(source, R.id.ivEmployeeAvatar, "field 'ivEmployeeAvatar'", ImageView.class);
    target.ivEmployeeAvatarStatus = Utils.findRequiredViewAsType(source, R.id.ivEmployeeAvatarStatus, "field 'ivEmployeeAvatarStatus'", ImageView.class);
    target.tvEmployeeTitle = Utils.findRequiredViewAsType(source, R.id.tvEmployeeTitle, "field 'tvEmployeeTitle'", TextView.class);
    target.tvEmployeeName = Utils.findRequiredViewAsType(source, R.id.tvEmployeeName, "field 'tvEmployeeName'", TextView.class);
    target.viewEmployeeDivider = Utils.findRequiredView(source, R.id.viewEmployeeDivider, "field 'viewEmployeeDivider'");
    target.clClient = Utils.findRequiredViewAsType(source, R.id.clClient, "field 'clClient'", ConstraintLayout.class);
    target.tvClientTitle = Utils.findRequiredViewAsType(source, R.id.tvClientTitle, "field 'tvClientTitle'", TextView.class);
    target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tvClientName, "field 'tvClientName'", TextView.class);
    target.viewClientDivider = Utils.findRequiredView(source, R.id.viewClientDivider, "field 'viewClientDivider'");
    target.tvAddFiles = Utils.findRequiredViewAsType(source, R.id.tvAddFiles, "field 'tvAddFiles'", TextView.class);
    target.rvFiles = Utils.findRequiredViewAsType(source, R.id.rvFiles, "field 'rvFiles'", RecyclerView.class);
    // Two submit controls, the text at the top and the button at the bottom, call separate
    // handlers.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onTopSubmitClick'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopSubmitClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onBottomSubmitClick'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", MaterialButton.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBottomSubmitClick();
      }
    });
    // fabAddFile, toolbar and ivBack are looked up only for their clicks; the fragment gets no
    // field for them.
    view = Utils.findRequiredView(source, R.id.fabAddFile, "method 'onAddFileClick'");
    fabAddFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddFileClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar, "method 'onToolbarClick'");
    toolbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarClick();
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
  public void unbind() {
    PhotoTaskDetailsFragment target = this.target;
    // The target is nulled before the fields are cleared, so any later unbind call fails this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.pbLoader = null;
    target.srlContent = null;
    target.nsvContent = null;
    target.clEmployee = null;
    target.ivEmployeeAvatar = null;
    target.ivEmployeeAvatarStatus = null;
    target.tvEmployeeTitle = null;
    target.tvEmployeeName = null;
    target.viewEmployeeDivider = null;
    target.clClient = null;
    target.tvClientTitle = null;
    target.tvClientName = null;
    target.viewClientDivider = null;
    target.tvAddFiles = null;
    target.rvFiles = null;
    target.tvSubmit = null;
    target.btnSubmit = null;

    // Each anonymous listener holds the fragment, so removing the listeners stops the views from
    // keeping the fragment reachable.
    clEmployeeView.setOnClickListener(null);
    clEmployeeView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    fabAddFileView.setOnClickListener(null);
    fabAddFileView = null;
    toolbarView.setOnClickListener(null);
    toolbarView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    // The parent's unbind runs last, after this class has released its own references.
    super.unbind();
  }
}
