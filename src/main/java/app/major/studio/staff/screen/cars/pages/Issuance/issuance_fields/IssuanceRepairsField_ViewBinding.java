/*
 * Connects an IssuanceRepairsField to its two text views and later disconnects them. The
 * one-argument constructor uses the field itself as the root to search. unbind clears both
 * references and may be called only once per binding.
 */
package app.major.studio.staff.screen.cars.pages.Issuance.issuance_fields;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class IssuanceRepairsField_ViewBinding implements Unbinder {
  private IssuanceRepairsField target;

  @UiThread
  public IssuanceRepairsField_ViewBinding(IssuanceRepairsField target) {
    this(target, target);
  }

  @UiThread
  public IssuanceRepairsField_ViewBinding(IssuanceRepairsField target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or is not a TextView, and the quoted field name
    // appears in that error.
    target.tvRepair = Utils.findRequiredViewAsType(source, R.id.tvRepair, "field 'tvRepair'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IssuanceRepairsField target = this.target;
    // A second unbind throws, because target is set to null just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRepair = null;
    target.tvDate = null;
  }
}
