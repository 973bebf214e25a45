/*
 * Looks up each view that EmployeeViewHolder declares with @BindView inside the row's source view
 * and stores it in the matching field; unbind later sets those fields back to null. The holder and
 * this binding share those fields, so a bind after unbind would meet null views.
 */
package app.major.studio.staff.screen.employees;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public class EmployeeViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields were filled; it is set to null once unbind has run.
     */
    private EmployeeViewHolder target;

    public EmployeeViewHolder_ViewBinding(EmployeeViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType finds the id under source and casts it to the given class; the
        // quoted field name goes into the exception it throws when the view is missing or of
        // another type.
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
        target.ivTime = Utils.findRequiredViewAsType(source, R.id.ivTime, "field 'ivTime'", ImageView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.chipGroupTags = Utils.findRequiredViewAsType(source, R.id.chipGroupTags, "field 'chipGroupTags'", ChipGroup.class);
        target.chipLocation = Utils.findRequiredViewAsType(source, R.id.chipLocation, "field 'chipLocation'", Chip.class);
        target.chipDepartment = Utils.findRequiredViewAsType(source, R.id.chipDepartment, "field 'chipDepartment'", Chip.class);
        target.chipPosition = Utils.findRequiredViewAsType(source, R.id.chipPosition, "field 'chipPosition'", Chip.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
        target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tvRegion, "field 'tvRegion'", TextView.class);
        target.clCarNumber = Utils.findRequiredViewAsType(source, R.id.clCarNumber, "field 'clCarNumber'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        EmployeeViewHolder target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each view field drops the holder's references to the row's views.
        target.ivAvatar = null;
        target.tvName = null;
        target.ivStatus = null;
        target.ivTime = null;
        target.tvTime = null;
        target.chipGroupTags = null;
        target.chipLocation = null;
        target.chipDepartment = null;
        target.chipPosition = null;
        target.tvNumber = null;
        target.tvRegion = null;
        target.clCarNumber = null;
    }
}
