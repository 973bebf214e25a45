/*
 * Connects a RedeemCarBrandViewHolder to its row views and releases them again. The constructor
 * looks up each of the three views by id in the source view and stores it in the holder's fields.
 * unbind nulls those fields and the stored target.
 */
package app.major.studio.staff.screen.redeem;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RedeemCarBrandViewHolder_ViewBinding implements Unbinder {
  private RedeemCarBrandViewHolder target;

  @UiThread
  public RedeemCarBrandViewHolder_ViewBinding(RedeemCarBrandViewHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tvBrand, "field 'tvBrand'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedeemCarBrandViewHolder target = this.target;
    // unbind can run only once: the target is cleared first, so a second call finds it null and
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvBrand = null;
    target.tvSubtitle = null;
  }
}
