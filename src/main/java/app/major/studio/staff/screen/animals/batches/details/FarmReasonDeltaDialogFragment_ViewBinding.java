/*
 * Assigns FarmReasonDeltaDialogFragment's reason field and its two button views from the given
 * view, and sets them to null on unbind. ButterKnife.bind in the fragment returns an instance of
 * this class as its Unbinder. The buttons are bound as plain views because the fragment sets their
 * click listeners itself.
 */
package app.major.studio.staff.screen.animals.batches.details;

import android.view.View;
import android.widget.EditText;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FarmReasonDeltaDialogFragment_ViewBinding implements Unbinder {
  private FarmReasonDeltaDialogFragment target;

  public FarmReasonDeltaDialogFragment_ViewBinding(FarmReasonDeltaDialogFragment target, View source) {
    this.target = target;

    target.etReason = Utils.findRequiredViewAsType(source, R.id.etReason, "field 'etReason'", EditText.class);
    target.btnOk = Utils.findRequiredView(source, R.id.btnOk, "field 'btnOk'");
    target.btnCancel = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel'");
  }

  @Override
  public void unbind() {
    FarmReasonDeltaDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etReason = null;
    target.btnOk = null;
    target.btnCancel = null;
  }
}
