/*
 * Binds the tvNumber, tvSum and tvReady views of an IssuanceOpenDocsField row and releases them on
 * unbind.
 */
package app.major.studio.staff.screen.cars.pages.Issuance.issuance_fields;

import android.view.View;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class IssuanceOpenDocsField_ViewBinding implements Unbinder {
  private IssuanceOpenDocsField target;

  /**
   * The row view serves as the root for its own lookups.
   */
  public IssuanceOpenDocsField_ViewBinding(IssuanceOpenDocsField target) {
    this(target, target);
  }

  public IssuanceOpenDocsField_ViewBinding(IssuanceOpenDocsField target, View source) {
    this.target = target;

    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tvSum, "field 'tvSum'", TextView.class);
    target.tvReady = Utils.findRequiredViewAsType(source, R.id.tvReady, "field 'tvReady'", TextView.class);
  }

  @Override
  public void unbind() {
    IssuanceOpenDocsField target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber = null;
    target.tvSum = null;
    target.tvReady = null;
  }
}
