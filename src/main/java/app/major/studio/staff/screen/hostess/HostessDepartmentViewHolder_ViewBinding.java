/*
 * ButterKnife binding that finds the required tvTitle view in the row and assigns it to the
 * holder. unbind nulls both the target and its field, and a second unbind throws
 * IllegalStateException.
 */
package app.major.studio.staff.screen.hostess;

import android.view.View;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HostessDepartmentViewHolder_ViewBinding implements Unbinder {

    private HostessDepartmentViewHolder target;

    public HostessDepartmentViewHolder_ViewBinding(HostessDepartmentViewHolder target, View source) {
        this.target = target;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        HostessDepartmentViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvTitle = null;
    }
}
