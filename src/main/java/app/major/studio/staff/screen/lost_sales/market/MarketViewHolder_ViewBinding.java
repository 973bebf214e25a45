/*
 * Connects MarketViewHolder's title field to the TextView with the matching id in the row view,
 * and sets it back to null on unbind.
 */
package app.major.studio.staff.screen.lost_sales.market;

import android.view.View;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MarketViewHolder_ViewBinding implements Unbinder {
  private MarketViewHolder target;

  public MarketViewHolder_ViewBinding(MarketViewHolder target, View source) {
    this.target = target;

    // Fails with an error naming the field when the view is missing or is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MarketViewHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
