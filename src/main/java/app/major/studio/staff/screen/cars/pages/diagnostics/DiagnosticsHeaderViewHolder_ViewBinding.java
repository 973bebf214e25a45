/*
 * Binds DiagnosticsHeaderViewHolder's tvTitle from the item view in the constructor and clears it
 * in unbind. findRequiredViewAsType throws if the view is missing or has another type.
 */
package app.major.studio.staff.screen.cars.pages.diagnostics;

import android.view.View;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DiagnosticsHeaderViewHolder_ViewBinding implements Unbinder {
  private DiagnosticsHeaderViewHolder target;

  public DiagnosticsHeaderViewHolder_ViewBinding(DiagnosticsHeaderViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    DiagnosticsHeaderViewHolder target = this.target;
    // A second unbind call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
