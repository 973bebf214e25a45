/*
 * Fills a BidsViewHolder's title, status and divider from its item view, and clears all three on
 * unbind.
 */
package app.major.studio.staff.screen.products.bids;

import android.view.View;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BidsViewHolder_ViewBinding implements Unbinder {
    private BidsViewHolder target;

    /**
     * Each lookup throws when its id is absent from source; title and status must also be
     * TextViews, while divider may be any View.
     */
    public BidsViewHolder_ViewBinding(BidsViewHolder target, View source) {
        this.target = target;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    }

    @Override
    public void unbind() {
        BidsViewHolder target = this.target;
        // unbind may run only once: target was set to null by the first call, so a second throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvTitle = null;
        target.tvStatus = null;
        target.divider = null;
    }
}
