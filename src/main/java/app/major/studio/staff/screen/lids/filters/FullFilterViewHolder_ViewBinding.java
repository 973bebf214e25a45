/*
 * Looks up the icon, title and count views of a FullFilterViewHolder by id and stores them in its
 * fields. Each lookup throws if the row layout lacks that id or the view there is not a TextView.
 */
package app.major.studio.staff.screen.lids.filters;

import android.view.View;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FullFilterViewHolder_ViewBinding implements Unbinder {
    private FullFilterViewHolder target;

    public FullFilterViewHolder_ViewBinding(FullFilterViewHolder target, View source) {
        this.target = target;

        target.tvIcon = Utils.findRequiredViewAsType(source, R.id.tvIcon, "field 'tvIcon'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    }

    @Override
    public void unbind() {
        FullFilterViewHolder target = this.target;
        // A second unbind throws, because the first call clears the target before nulling the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvIcon = null;
        target.tvTitle = null;
        target.tvCount = null;
    }
}
