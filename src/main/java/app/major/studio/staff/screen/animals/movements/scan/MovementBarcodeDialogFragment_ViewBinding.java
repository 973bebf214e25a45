/*
 * Binds the barcode dialog's input field and OK button to the fragment. OK clicks go to submit
 * through a debouncing listener, so a fast double tap submits once.
 */
package app.major.studio.staff.screen.animals.movements.scan;

import android.view.View;
import android.widget.EditText;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MovementBarcodeDialogFragment_ViewBinding implements Unbinder {
  private MovementBarcodeDialogFragment target;

  private View btnOkView;

  public MovementBarcodeDialogFragment_ViewBinding(final MovementBarcodeDialogFragment target,
      View source) {
    this.target = target;

    target.etBarcode = Utils.findRequiredViewAsType(source, R.id.etBarcode, "field 'etBarcode'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.btnOk, "method 'submit'");
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind finds target null and throws. Clearing the click listener stops the button
    // from keeping the fragment reachable.
    MovementBarcodeDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etBarcode = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
