/*
 * Extends the RecentTabsFragment binding with the loader and add-contact views of
 * EmployeeDetailsFragment. The constructor lets the parent bind its fields first, then binds these
 * two. unbind clears them and then hands off to the parent's unbind.
 */
package app.major.studio.staff.screen.employees.details;

import android.view.View;
import android.widget.LinearLayout;

import app.major.studio.staff.R;
import app.major.studio.staff.screen.recent_tabs.RecentTabsFragment_ViewBinding;

import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class EmployeeDetailsFragment_ViewBinding extends RecentTabsFragment_ViewBinding {
    /**
     * Kept apart from the parent's own target reference so this class can detect its own repeated
     * unbind.
     */
    private EmployeeDetailsFragment target;

    public EmployeeDetailsFragment_ViewBinding(EmployeeDetailsFragment target, View source) {
        super(target, source);

        this.target = target;

        target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
        target.llAddContact = Utils.findRequiredViewAsType(source, R.id.llAddContact, "field 'llAddContact'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        EmployeeDetailsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pbLoader = null;
        target.llAddContact = null;

        // Runs last, so the parent clears its fields only after this level has passed its
        // once-only check.
        super.unbind();
    }
}
