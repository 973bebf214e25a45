/*
 * Finds tvTitle and clFilter in a filter chip's view for DiagnosticsFilterViewHolder and sets them
 * back to null on unbind. A missing or mistyped view makes the constructor throw.
 */
package app.major.studio.staff.screen.cars.pages.diagnostics.filters;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DiagnosticsFilterViewHolder_ViewBinding implements Unbinder {
  private DiagnosticsFilterViewHolder target;

  public DiagnosticsFilterViewHolder_ViewBinding(DiagnosticsFilterViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.clFilter = Utils.findRequiredViewAsType(source, R.id.clFilter, "field 'clFilter'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    DiagnosticsFilterViewHolder target = this.target;
    // Unbinding twice throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.clFilter = null;
  }
}
