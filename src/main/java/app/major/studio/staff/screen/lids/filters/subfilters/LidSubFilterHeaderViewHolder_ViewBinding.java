/*
 * ButterKnife binding for the header holder. On construction it finds the title TextView inside
 * the item view and writes it into the holder's package-private field. On unbind it clears that
 * field again.
 */
package app.major.studio.staff.screen.lids.filters.subfilters;

import android.view.View;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LidSubFilterHeaderViewHolder_ViewBinding implements Unbinder {
    private LidSubFilterHeaderViewHolder target;

    public LidSubFilterHeaderViewHolder_ViewBinding(LidSubFilterHeaderViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
        // TextView, so a layout change fails at construction rather than at bind time.
        target.tvSelectedFilterTitle = Utils.findRequiredViewAsType(source, R.id.tvSelectedFilterTitle, "field 'tvSelectedFilterTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        LidSubFilterHeaderViewHolder target = this.target;
        // The target is nulled before the field is cleared, so a second unbind call throws instead
        // of clearing the bindings twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvSelectedFilterTitle = null;
    }
}
