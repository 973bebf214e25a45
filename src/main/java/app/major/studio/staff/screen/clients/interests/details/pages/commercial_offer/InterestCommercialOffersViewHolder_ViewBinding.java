/*
 * Assigns InterestCommercialOffersViewHolder's four view fields from the row view passed in, and
 * nulls them again on unbind.
 */
package app.major.studio.staff.screen.clients.interests.details.pages.commercial_offer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InterestCommercialOffersViewHolder_ViewBinding implements Unbinder {
  private InterestCommercialOffersViewHolder target;

  @UiThread
  public InterestCommercialOffersViewHolder_ViewBinding(InterestCommercialOffersViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the row lacks the id or holds a view of another type, so the row layout
    // must provide all four views with these types.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvOfferName = Utils.findRequiredViewAsType(source, R.id.tvOfferName, "field 'tvOfferName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterestCommercialOffersViewHolder target = this.target;
    // A second unbind throws IllegalStateException because the first one already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvOfferName = null;
    target.tvName = null;
    target.ivAvatar = null;
  }
}
