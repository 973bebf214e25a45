/*
 * Connects a ClientDrivingLicenceViewHolder to its item view. The constructor finds the four text
 * views by id and stores them in the holder's fields, and unbind sets them back to null. Each
 * binding can be cleared once; a second unbind throws IllegalStateException.
 */
package app.major.studio.staff.screen.clients.details.pages.contract;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ClientDrivingLicenceViewHolder_ViewBinding implements Unbinder {
    private ClientDrivingLicenceViewHolder target;

    @UiThread
    public ClientDrivingLicenceViewHolder_ViewBinding(ClientDrivingLicenceViewHolder target, View source) {
        this.target = target;

        // All four lookups are required. An absent id, or a view that is not a TextView, makes the
        // constructor throw before the holder can be bound.
        target.tvSerial = Utils.findRequiredViewAsType(source, R.id.tvSerial, "field 'tvSerial'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
        target.tvIssueDate = Utils.findRequiredViewAsType(source, R.id.tvIssueDate, "field 'tvIssueDate'", TextView.class);
        target.tvDateFrom = Utils.findRequiredViewAsType(source, R.id.tvDateFrom, "field 'tvDateFrom'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClientDrivingLicenceViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null before the fields makes any later unbind fail the check above
        // instead of clearing again.
        this.target = null;

        target.tvSerial = null;
        target.tvNumber = null;
        target.tvIssueDate = null;
        target.tvDateFrom = null;
    }
}
