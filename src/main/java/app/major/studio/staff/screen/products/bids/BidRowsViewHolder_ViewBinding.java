/*
 * Binds a BidRowsViewHolder's value text and divider to views inside its row view, and clears both
 * references again on unbind.
 */
package app.major.studio.staff.screen.products.bids;

import android.view.View;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BidRowsViewHolder_ViewBinding implements Unbinder {
    private BidRowsViewHolder target;

    /**
     * Each lookup throws if its id is missing from source, and tvValue's also throws if the view
     * is not a TextView, so the row layout must contain both views.
     */
    public BidRowsViewHolder_ViewBinding(BidRowsViewHolder target, View source) {
        this.target = target;
        target.tvValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvValue'", TextView.class);
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    }

    @Override
    public void unbind() {
        BidRowsViewHolder target = this.target;
        // unbind may run only once: target is set to null here, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvValue = null;
        target.divider = null;
    }
}
