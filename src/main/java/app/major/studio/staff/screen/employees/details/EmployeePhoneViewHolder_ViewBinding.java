/*
 * Binds the six views of an EmployeePhoneViewHolder from its item view and clears them again in
 * unbind, which may run only once.
 */
package app.major.studio.staff.screen.employees.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EmployeePhoneViewHolder_ViewBinding implements Unbinder {
    private EmployeePhoneViewHolder target;

    /**
     * Each lookup throws if the item layout lacks the id or the view has another type, so
     * item_employee_phone must contain all six.
     */
    public EmployeePhoneViewHolder_ViewBinding(EmployeePhoneViewHolder target, View source) {
        this.target = target;

        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
        target.tvPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tvPhoneTitle, "field 'tvPhoneTitle'", TextView.class);
        target.tvExtension = Utils.findRequiredViewAsType(source, R.id.tvExtension, "field 'tvExtension'", TextView.class);
        target.ivSms = Utils.findRequiredViewAsType(source, R.id.ivSms, "field 'ivSms'", ImageView.class);
        target.ivWhatsapp = Utils.findRequiredViewAsType(source, R.id.ivWhatsapp, "field 'ivWhatsapp'", ImageView.class);
        target.ivCall = Utils.findRequiredViewAsType(source, R.id.ivCall, "field 'ivCall'", ImageView.class);
    }

    @Override
    public void unbind() {
        EmployeePhoneViewHolder target = this.target;
        // A repeated unbind throws here because the target reference was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPhone = null;
        target.tvPhoneTitle = null;
        target.tvExtension = null;
        target.ivSms = null;
        target.ivWhatsapp = null;
        target.ivCall = null;
    }
}
