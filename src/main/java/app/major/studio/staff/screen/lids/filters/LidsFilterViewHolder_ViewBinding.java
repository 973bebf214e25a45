/*
 * Fills the title and count fields of a LidsFilterViewHolder from the row view by id, throwing if
 * either view is missing, and nulls them again on unbind.
 */
package app.major.studio.staff.screen.lids.filters;

import android.view.View;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LidsFilterViewHolder_ViewBinding implements Unbinder {
    private LidsFilterViewHolder target;

    public LidsFilterViewHolder_ViewBinding(LidsFilterViewHolder target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    }

    @Override
    public void unbind() {
        LidsFilterViewHolder target = this.target;
        // Unbind works only once: the target reference is dropped first, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvCount = null;
    }
}
