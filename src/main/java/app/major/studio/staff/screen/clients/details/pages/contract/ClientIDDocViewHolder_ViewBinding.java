/*
 * Connects a ClientIDDocViewHolder to its layout by assigning each of its six TextView fields from
 * the source view by id. unbind nulls those fields again. The holder reference is kept until
 * unbind, and unbind may run only once.
 */
package app.major.studio.staff.screen.clients.details.pages.contract;

import android.view.View;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ClientIDDocViewHolder_ViewBinding implements Unbinder {
    private ClientIDDocViewHolder target;

    public ClientIDDocViewHolder_ViewBinding(ClientIDDocViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent or the view is not a TextView. The
        // quoted field description names the field in that error.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvSerial = Utils.findRequiredViewAsType(source, R.id.tvSerial, "field 'tvSerial'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
        target.tvIssuer = Utils.findRequiredViewAsType(source, R.id.tvIssuer, "field 'tvIssuer'", TextView.class);
        target.tvIssueDate = Utils.findRequiredViewAsType(source, R.id.tvIssueDate, "field 'tvIssueDate'", TextView.class);
        // The tvDepartmentCode id fills the tvDepartmentCodeLabel field.
        target.tvDepartmentCodeLabel = Utils.findRequiredViewAsType(source, R.id.tvDepartmentCode, "field 'tvDepartmentCodeLabel'", TextView.class);
    }

    @Override
    public void unbind() {
        ClientIDDocViewHolder target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared first, so any later unbind is rejected even though the fields
        // are cleared below.
        this.target = null;

        target.tvName = null;
        target.tvSerial = null;
        target.tvNumber = null;
        target.tvIssuer = null;
        target.tvIssueDate = null;
        target.tvDepartmentCodeLabel = null;
    }
}
