/*
 * ButterKnife binding for the sub-filter chip holder. It finds the title TextView in the item view
 * on construction and clears the holder's field on unbind.
 */
package app.major.studio.staff.screen.lids.filters.subfilters;

import android.view.View;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LidSubFilterViewHolder_ViewBinding implements Unbinder {
    private LidSubFilterViewHolder target;

    public LidSubFilterViewHolder_ViewBinding(LidSubFilterViewHolder target, View source) {
        this.target = target;
        // Throws if tvTitle is absent from the layout or is not a TextView.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        LidSubFilterViewHolder target = this.target;
        // Nulling the target first makes a repeated unbind throw "Bindings already cleared."
        // rather than silently pass.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvTitle = null;
    }
}
