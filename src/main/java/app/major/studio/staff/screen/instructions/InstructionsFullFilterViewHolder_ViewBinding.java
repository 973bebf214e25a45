/*
 * Fills the view holder's title and count fields from the row view by id. unbind nulls them again
 * and may run only once.
 */
package app.major.studio.staff.screen.instructions;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InstructionsFullFilterViewHolder_ViewBinding implements Unbinder {
  private InstructionsFullFilterViewHolder target;

  @UiThread
  public InstructionsFullFilterViewHolder_ViewBinding(InstructionsFullFilterViewHolder target,
      View source) {
    this.target = target;

    // A missing view makes binding fail with an exception naming the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InstructionsFullFilterViewHolder target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCount = null;
  }
}
