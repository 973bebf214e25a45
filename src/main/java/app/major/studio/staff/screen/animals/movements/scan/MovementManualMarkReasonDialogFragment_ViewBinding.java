/*
 * Binds the etReason field of MovementManualMarkReasonDialogFragment to the EditText with id
 * etReason in the given view, and throws an exception naming the field if that view is absent.
 * unbind clears the field again and may run only once; a second call throws because target is
 * already null.
 */
package app.major.studio.staff.screen.animals.movements.scan;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MovementManualMarkReasonDialogFragment_ViewBinding implements Unbinder {
  private MovementManualMarkReasonDialogFragment target;

  @UiThread
  public MovementManualMarkReasonDialogFragment_ViewBinding(
      MovementManualMarkReasonDialogFragment target,
      View source) {
    this.target = target;

    target.etReason = Utils.findRequiredViewAsType(source, R.id.etReason, "field 'etReason'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MovementManualMarkReasonDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etReason = null;
  }
}
