/*
 * Attaches a RedeemCarModelViewHolder to its four row views by id and detaches them again.
 * findRequiredViewAsType throws if a view is missing from the row layout or has the wrong type.
 * unbind clears the fields so the holder no longer references the views.
 */
package app.major.studio.staff.screen.redeem;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RedeemCarModelViewHolder_ViewBinding implements Unbinder {
  private RedeemCarModelViewHolder target;

  @UiThread
  public RedeemCarModelViewHolder_ViewBinding(RedeemCarModelViewHolder target, View source) {
    this.target = target;

    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tvModel, "field 'tvModel'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tvWarehouse, "field 'tvWarehouse'", TextView.class);
    target.tvMiddlePo = Utils.findRequiredViewAsType(source, R.id.tvMiddlePo, "field 'tvMiddlePo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedeemCarModelViewHolder target = this.target;
    // Guards against a second unbind: the target is cleared before the fields, so any later call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvModel = null;
    target.tvSubtitle = null;
    target.tvWarehouse = null;
    target.tvMiddlePo = null;
  }
}
