/*
 * Connects an InterestBrandViewHolder to its row views. The constructor looks up ivIcon and
 * tvBrand in the source view by id and stores them in the holder's fields, and unbind clears those
 * fields again. Each binding can be released once.
 */
package app.major.studio.staff.screen.clients.interests.creation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InterestBrandViewHolder_ViewBinding implements Unbinder {
  private InterestBrandViewHolder target;

  @UiThread
  public InterestBrandViewHolder_ViewBinding(InterestBrandViewHolder target, View source) {
    this.target = target;

    // These are required lookups: ButterKnife throws an exception naming the field if the id is
    // missing or the view has another type.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tvBrand, "field 'tvBrand'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterestBrandViewHolder target = this.target;
    // A second unbind is an error and is signalled by this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvBrand = null;
  }
}
