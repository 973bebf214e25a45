/*
 * Fills the four view fields of an EditPhotoDialogFragment: the OK and Cancel buttons, the reset
 * text and the paint view. No clicks are wired here, because the fragment sets its own listeners
 * in onViewCreated.
 */
package app.major.studio.staff.screen.files.add_file;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.major.studio.staff.R;
import app.major.studio.staff.support.views.FingerPaintImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EditPhotoDialogFragment_ViewBinding implements Unbinder {
  private EditPhotoDialogFragment target;

  public EditPhotoDialogFragment_ViewBinding(EditPhotoDialogFragment target, View source) {
    this.target = target;

    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOk'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tvReset, "field 'tvReset'", TextView.class);
    target.piv = Utils.findRequiredViewAsType(source, R.id.piv, "field 'piv'", FingerPaintImageView.class);
  }

  @Override
  public void unbind() {
    EditPhotoDialogFragment target = this.target;
    // Calling unbind() twice throws, since target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOk = null;
    target.btnCancel = null;
    target.tvReset = null;
    target.piv = null;
  }
}
