/*
 * Connects an IssuanceValuationsFiled to its brand, status, sum and type text views, and clears
 * them on unbind. The one-argument constructor looks the views up inside the field itself. All
 * four ids are required, so the valuation row layout must contain each of them, placeholder rows
 * included.
 */
package app.major.studio.staff.screen.cars.pages.Issuance.issuance_fields;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class IssuanceValuationsFiled_ViewBinding implements Unbinder {
  private IssuanceValuationsFiled target;

  @UiThread
  public IssuanceValuationsFiled_ViewBinding(IssuanceValuationsFiled target) {
    this(target, target);
  }

  @UiThread
  public IssuanceValuationsFiled_ViewBinding(IssuanceValuationsFiled target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or is not a TextView, and names the field in the
    // message.
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tvBrand, "field 'tvBrand'", TextView.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tvAgree, "field 'tvAgree'", TextView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tvSum, "field 'tvSum'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IssuanceValuationsFiled target = this.target;
    // Rejects a repeated unbind; target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBrand = null;
    target.tvAgree = null;
    target.tvSum = null;
    target.tvType = null;
  }
}
