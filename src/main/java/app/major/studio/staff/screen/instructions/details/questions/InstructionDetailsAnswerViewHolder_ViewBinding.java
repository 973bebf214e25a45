/*
 * Connects the answer row's title text view to its holder: the constructor looks it up by id as a
 * required TextView, and unbind clears both that reference and the stored target. Binding fails
 * immediately if the row layout lacks that id. unbind may run only once, because a second call
 * finds the target already null and throws.
 */
package app.major.studio.staff.screen.instructions.details.questions;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InstructionDetailsAnswerViewHolder_ViewBinding implements Unbinder {
  private InstructionDetailsAnswerViewHolder target;

  @UiThread
  public InstructionDetailsAnswerViewHolder_ViewBinding(InstructionDetailsAnswerViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InstructionDetailsAnswerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
