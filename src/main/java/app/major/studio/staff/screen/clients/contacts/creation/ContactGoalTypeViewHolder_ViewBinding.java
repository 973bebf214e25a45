/*
 * Looks up tvType in the row view and stores it in the holder's field. unbind clears that field.
 */
package app.major.studio.staff.screen.clients.contacts.creation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ContactGoalTypeViewHolder_ViewBinding implements Unbinder {
    private ContactGoalTypeViewHolder target;

    @UiThread
    public ContactGoalTypeViewHolder_ViewBinding(ContactGoalTypeViewHolder target, View source) {
        this.target = target;

        target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContactGoalTypeViewHolder target = this.target;
        // A second unbind call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvType = null;
    }
}
