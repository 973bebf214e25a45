/*
 * Assigns the header holder's single ivShowClosed field from its row by id, failing if that view
 * is missing or not an ImageView, and clears it again on unbind().
 */
package app.major.studio.staff.screen.clients.details.pages.wants;

import android.view.View;
import android.widget.ImageView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ClientWantsHeaderViewHolder_ViewBinding implements Unbinder {
    private ClientWantsHeaderViewHolder target;

    public ClientWantsHeaderViewHolder_ViewBinding(ClientWantsHeaderViewHolder target, View source) {
        this.target = target;

        target.ivShowClosed = Utils.findRequiredViewAsType(source, R.id.ivShowClosed, "field 'ivShowClosed'", ImageView.class);
    }

    @Override
    public void unbind() {
        ClientWantsHeaderViewHolder target = this.target;
        // Throws IllegalStateException if unbind() runs twice, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivShowClosed = null;
    }
}
