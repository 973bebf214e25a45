/*
 * Links the tvNote field of MovementNoteDialogFragment to the TextView with id tvNote, and throws
 * with the field name if that view is missing. unbind sets it back to null; a second unbind throws
 * because target is already cleared.
 */
package app.major.studio.staff.screen.animals.movements.scan;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MovementNoteDialogFragment_ViewBinding implements Unbinder {
  private MovementNoteDialogFragment target;

  @UiThread
  public MovementNoteDialogFragment_ViewBinding(MovementNoteDialogFragment target, View source) {
    this.target = target;

    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tvNote, "field 'tvNote'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MovementNoteDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNote = null;
  }
}
