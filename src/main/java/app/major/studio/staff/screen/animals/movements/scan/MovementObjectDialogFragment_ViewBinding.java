/*
 * Connects MovementObjectDialogFragment to its layout. tvObject and tvObjectName are looked up as
 * required TextViews, and the btnOk and ivScan views get click listeners that call submit and
 * scan. The two clickable views are kept in fields so that unbind can remove their listeners.
 * unbind then clears every reference and throws if called a second time.
 */
package app.major.studio.staff.screen.animals.movements.scan;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MovementObjectDialogFragment_ViewBinding implements Unbinder {
  private MovementObjectDialogFragment target;

  private View btnOkView;

  private View ivScanView;

  @UiThread
  public MovementObjectDialogFragment_ViewBinding(final MovementObjectDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvObject = Utils.findRequiredViewAsType(source, R.id.tvObject, "field 'tvObject'", TextView.class);
    target.tvObjectName = Utils.findRequiredViewAsType(source, R.id.tvObjectName, "field 'tvObjectName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnOk, "method 'submit'");
    btnOkView = view;
    // DebouncingOnClickListener ignores further clicks until the next frame, so a quick double tap
    // does not call submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivScan, "method 'scan'");
    ivScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scan();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MovementObjectDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvObject = null;
    target.tvObjectName = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
    ivScanView.setOnClickListener(null);
    ivScanView = null;
  }
}
