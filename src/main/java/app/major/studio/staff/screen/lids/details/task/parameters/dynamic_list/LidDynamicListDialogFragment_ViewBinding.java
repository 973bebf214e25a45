/*
 * Binds the views of LidDynamicListDialogFragment. The constructor looks up the loader, table and
 * title by id and type and attaches a debounced click listener to the close icon that calls
 * onCloseClick. unbind nulls those fields and removes the click listener, and it may run only
 * once.
 */
package app.major.studio.staff.screen.lids.details.task.parameters.dynamic_list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrencoskun.tableview.TableView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class LidDynamicListDialogFragment_ViewBinding implements Unbinder {
  private LidDynamicListDialogFragment target;

  private View viewClose;

  @UiThread
  public LidDynamicListDialogFragment_ViewBinding(final LidDynamicListDialogFragment target, View source) {
    this.target = target;

    View view;
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
    target.tableView = Utils.findRequiredViewAsType(source, R.id.tableView, "field 'tableView'", TableView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onCloseClick'");
    viewClose = view;
    // DebouncingOnClickListener ignores extra clicks that arrive right after one has been handled,
    // so a quick double tap calls onCloseClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LidDynamicListDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoader = null;
    target.tableView = null;
    target.tvTitle = null;

    // Removing the listener drops the close view's reference to the fragment.
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
