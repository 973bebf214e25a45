/*
 * Binds the three views of an IssuanceClaimsField row to its fields and clears them again on
 * unbind.
 */
package app.major.studio.staff.screen.cars.pages.Issuance.issuance_fields;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class IssuanceClaimsField_ViewBinding implements Unbinder {
  private IssuanceClaimsField target;

  /**
   * The field view is its own root here, so the views are looked up inside the IssuanceClaimsField
   * itself.
   */
  public IssuanceClaimsField_ViewBinding(IssuanceClaimsField target) {
    this(target, target);
  }

  public IssuanceClaimsField_ViewBinding(IssuanceClaimsField target, View source) {
    this.target = target;

    // Each lookup fails if its id is absent or the view has another type, and the message names
    // the field.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.tvReady = Utils.findRequiredViewAsType(source, R.id.tvReady, "field 'tvReady'", TextView.class);
    target.clItem = Utils.findRequiredViewAsType(source, R.id.clItem, "field 'clItem'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    IssuanceClaimsField target = this.target;
    // Nulling target first makes a second unbind throw rather than run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber = null;
    target.tvReady = null;
    target.clItem = null;
  }
}
