/*
 * Binds FarmBatchSingleSecondScanDialogFragment's position and barcode texts and its cancel
 * button. It routes clicks on the cancel button and the camera tile to onCancelClick and
 * onCameraClick. The cancel view is found once and used twice: it is cast to MaterialButton for
 * the fragment's field, which the scan handler restyles, and kept here as a plain View for
 * unbinding.
 */
package app.major.studio.staff.screen.animals.batches.details;

import android.view.View;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

public class FarmBatchSingleSecondScanDialogFragment_ViewBinding implements Unbinder {
  private FarmBatchSingleSecondScanDialogFragment target;

  private View btnCancel;
  private View clCamera;

  public FarmBatchSingleSecondScanDialogFragment_ViewBinding(final FarmBatchSingleSecondScanDialogFragment target, View source) {
    this.target = target;

    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tvPosition, "field 'tvPosition'", TextView.class);
    target.tvBarcode = Utils.findRequiredViewAsType(source, R.id.tvBarcode, "field 'tvBarcode'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onCancelClick'");
    // castView throws if btnCancel is not a MaterialButton, and the error names the field.
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", MaterialButton.class);
    btnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCancelClick();
      }
    });

    // The camera tile has no fragment field. It is kept here only so unbind can remove its
    // listener.
    clCamera = Utils.findRequiredView(source, R.id.clCamera, "method 'onCameraClick'");
    clCamera.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCameraClick();
      }
    });
  }

  @Override
  public void unbind() {
    FarmBatchSingleSecondScanDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPosition = null;
    target.tvBarcode = null;
    target.btnCancel = null;

    // Detaching both listeners stops debounced clicks from reaching the fragment after its view is
    // torn down.
    btnCancel.setOnClickListener(null);
    btnCancel = null;
    clCamera.setOnClickListener(null);
    clCamera = null;
  }
}
