/*
 * Wires FarmBatchRemoveDialogFragment to its layout. It fills the fragment's two text fields and
 * attaches click handlers that call onRemoveClick and onCancelClick. The button views are kept in
 * this class, not on the fragment, so unbind can detach their listeners.
 */
package app.major.studio.staff.screen.animals.batches.details;

import android.view.View;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FarmBatchRemoveDialogFragment_ViewBinding implements Unbinder {
  private FarmBatchRemoveDialogFragment target;

  private View btnRemove;
  private View btnCancel;

  public FarmBatchRemoveDialogFragment_ViewBinding(final FarmBatchRemoveDialogFragment target, View source) {
    this.target = target;

    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tvPosition, "field 'tvPosition'", TextView.class);
    target.tvBarcode = Utils.findRequiredViewAsType(source, R.id.tvBarcode, "field 'tvBarcode'", TextView.class);

    btnRemove = Utils.findRequiredView(source, R.id.btnRemove, "method 'onRemoveClick'");
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // does not call onRemoveClick twice.
    btnRemove.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRemoveClick();
      }
    });

    btnCancel = Utils.findRequiredView(source, R.id.btnCancel, "method 'onCancelClick'");
    btnCancel.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    FarmBatchRemoveDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPosition = null;
    target.tvBarcode = null;

    // The listeners are removed before the references are dropped, so the buttons stop calling
    // into a fragment whose view is gone.
    btnRemove.setOnClickListener(null);
    btnRemove = null;
    btnCancel.setOnClickListener(null);
    btnCancel = null;
  }
}
