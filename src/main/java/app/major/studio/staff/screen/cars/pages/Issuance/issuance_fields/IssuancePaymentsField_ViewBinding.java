/*
 * Binds the tvText and tvCost views of an IssuancePaymentsField row and clears them on unbind.
 */
package app.major.studio.staff.screen.cars.pages.Issuance.issuance_fields;

import android.view.View;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class IssuancePaymentsField_ViewBinding implements Unbinder {
  private IssuancePaymentsField target;

  /**
   * The row view is also the root searched for both ids.
   */
  public IssuancePaymentsField_ViewBinding(IssuancePaymentsField target) {
    this(target, target);
  }

  public IssuancePaymentsField_ViewBinding(IssuancePaymentsField target, View source) {
    this.target = target;

    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tvCost, "field 'tvCost'", TextView.class);
  }

  @Override
  public void unbind() {
    IssuancePaymentsField target = this.target;
    // Nulling target first turns a repeated unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
    target.tvCost = null;
  }
}
