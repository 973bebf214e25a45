/*
 * Connects a DynamicWriteDetailsFragment to its inflated layout: the constructor looks up seven
 * required views into the fragment's fields and gives three more views click listeners that call
 * onEditClick, onButtonSaveClick and onBackClick. The clickable views are kept in this object so
 * unbind can detach their listeners later. unbind clears every field the constructor set and may
 * run only once per binding.
 */
package app.major.studio.staff.screen.dynamic.details_write;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class DynamicWriteDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; that null is how a second unbind call is detected.
   */
  private DynamicWriteDetailsFragment target;

  private View ivEditView;

  private View clButtonSaveView;

  private View ivBackView;

  @UiThread
  public DynamicWriteDetailsFragment_ViewBinding(final DynamicWriteDetailsFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws, with a message naming the field, when the id is missing from
    // the layout or the view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
    target.srlContent = Utils.findRequiredViewAsType(source, R.id.srlContent, "field 'srlContent'", SwipeRefreshLayout.class);
    target.nsvContent = Utils.findRequiredViewAsType(source, R.id.nsvContent, "field 'nsvContent'", NestedScrollView.class);
    target.tvNoFields = Utils.findRequiredViewAsType(source, R.id.tvNoFields, "field 'tvNoFields'", TextView.class);
    target.rvFields = Utils.findRequiredViewAsType(source, R.id.rvFields, "field 'rvFields'", RecyclerView.class);
    target.llButtons = Utils.findRequiredViewAsType(source, R.id.llButtons, "field 'llButtons'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivEdit, "method 'onEditClick'");
    ivEditView = view;
    // A debouncing listener suppresses rapid repeat clicks, so a quick double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.clButtonSave, "method 'onButtonSaveClick'");
    clButtonSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonSaveClick();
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
    DynamicWriteDetailsFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.pbLoader = null;
    target.srlContent = null;
    target.nsvContent = null;
    target.tvNoFields = null;
    target.rvFields = null;
    target.llButtons = null;

    // Removing the listeners drops the views' references to the fragment, which the anonymous
    // listener classes hold through the captured target.
    ivEditView.setOnClickListener(null);
    ivEditView = null;
    clButtonSaveView.setOnClickListener(null);
    clButtonSaveView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
