/*
 * Connects the details fragment's view fields to the views of its layout by id, and routes clicks
 * on Close, Save, scan and back to the fragment's handlers. The constructor does every lookup and
 * listener setup at once. unbind undoes all of it: it sets the fragment's fields to null and
 * removes each listener, and it may run only once.
 */
package app.major.studio.staff.screen.animals.batches.details;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

public class FarmBatchDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected and rejected.
   */
  private FarmBatchDetailsFragment target;

  /**
   * Each clicked view is kept so that unbind can remove its listener; the scan and back views have
   * no field in the fragment.
   */
  private View btnCloseView;

  private View btnSaveView;

  private View ivScanView;

  private View ivBackView;

  @UiThread
  public FarmBatchDetailsFragment_ViewBinding(final FarmBatchDetailsFragment target, View source) {
    this.target = target;

    View view;
    // These are required lookups: a layout without one of these ids fails here with an exception
    // that names the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", ProgressBar.class);
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rvItems, "field 'rvItems'", RecyclerView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'onCloseClick'");
    target.btnClose = Utils.castView(view, R.id.btnClose, "field 'btnClose'", MaterialButton.class);
    btnCloseView = view;
    // The debouncing listener ignores a click that follows another too quickly, so a double tap
    // does not open two confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onSaveClick'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", MaterialButton.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivScan, "method 'onScanClick'");
    ivScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScanClick();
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
    FarmBatchDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's fields are null, which its showLoading and hideLoading check for.
    target.tvTitle = null;
    target.tvSubtitle = null;
    target.pbLoader = null;
    target.rvItems = null;
    target.tvError = null;
    target.btnClose = null;
    target.btnSave = null;

    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    ivScanView.setOnClickListener(null);
    ivScanView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
