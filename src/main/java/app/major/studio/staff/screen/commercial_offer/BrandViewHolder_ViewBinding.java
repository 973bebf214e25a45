/*
 * Finds BrandViewHolder's icon and name views by id in the row layout, and clears those fields on
 * unbind.
 */
package app.major.studio.staff.screen.commercial_offer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BrandViewHolder_ViewBinding implements Unbinder {
  private BrandViewHolder target;

  public BrandViewHolder_ViewBinding(BrandViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout lacks either id or holds a view of another type there.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tvBrand, "field 'tvBrand'", TextView.class);
  }

  @Override
  public void unbind() {
    BrandViewHolder target = this.target;
    // A second unbind fails here, because the first unbind already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvBrand = null;
  }
}
