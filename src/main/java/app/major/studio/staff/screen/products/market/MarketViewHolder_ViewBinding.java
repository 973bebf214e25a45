/*
 * Points the holder's title field at the row's tvTitle view when constructed, and clears it again
 * in unbind.
 */
package app.major.studio.staff.screen.products.market;

import android.view.View;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MarketViewHolder_ViewBinding implements Unbinder {
    private MarketViewHolder target;

    public MarketViewHolder_ViewBinding(MarketViewHolder target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        MarketViewHolder target = this.target;
        // The target is nulled before the field is cleared, so a second unbind throws instead of
        // writing into a released holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
    }
}
