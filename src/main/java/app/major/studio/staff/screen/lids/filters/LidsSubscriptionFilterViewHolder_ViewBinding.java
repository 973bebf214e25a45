/*
 * Attaches the bell ImageView to a LidsSubscriptionFilterViewHolder by id, throwing if the row
 * lacks it or the view is not an ImageView, and detaches it on unbind.
 */
package app.major.studio.staff.screen.lids.filters;

import android.view.View;
import android.widget.ImageView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LidsSubscriptionFilterViewHolder_ViewBinding implements Unbinder {
    private LidsSubscriptionFilterViewHolder target;

    public LidsSubscriptionFilterViewHolder_ViewBinding(LidsSubscriptionFilterViewHolder target, View source) {
        this.target = target;

        target.ivBell = Utils.findRequiredViewAsType(source, R.id.ivBell, "field 'ivBell'", ImageView.class);
    }

    @Override
    public void unbind() {
        LidsSubscriptionFilterViewHolder target = this.target;
        // A repeat unbind throws, since the first one clears the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBell = null;
    }
}
