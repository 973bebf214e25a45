/*
 * Binds tvLabel and tvText of an EmployeeInfoViewHolder from its item view and clears them again
 * in unbind, which may run only once.
 */
package app.major.studio.staff.screen.employees.details;

import android.view.View;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EmployeeInfoViewHolder_ViewBinding implements Unbinder {
    private EmployeeInfoViewHolder target;

    public EmployeeInfoViewHolder_ViewBinding(EmployeeInfoViewHolder target, View source) {
        this.target = target;

        target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tvLabel, "field 'tvLabel'", TextView.class);
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    }

    @Override
    public void unbind() {
        EmployeeInfoViewHolder target = this.target;
        // A repeated unbind throws here because the target reference was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLabel = null;
        target.tvText = null;
    }
}
