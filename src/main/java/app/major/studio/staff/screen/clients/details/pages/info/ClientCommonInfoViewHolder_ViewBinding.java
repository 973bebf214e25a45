/*
 * Assigns the label and text fields of a ClientCommonInfoViewHolder from the source view by id,
 * and nulls them on unbind. unbind is allowed only once per binding.
 */
package app.major.studio.staff.screen.clients.details.pages.info;

import android.view.View;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ClientCommonInfoViewHolder_ViewBinding implements Unbinder {
    private ClientCommonInfoViewHolder target;

    public ClientCommonInfoViewHolder_ViewBinding(ClientCommonInfoViewHolder target, View source) {
        this.target = target;

        // If either id is missing or not a TextView, the lookup fails with an error naming the
        // field.
        target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tvLabel, "field 'tvLabel'", TextView.class);
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    }

    @Override
    public void unbind() {
        ClientCommonInfoViewHolder target = this.target;
        // Repeat calls throw because target is cleared on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLabel = null;
        target.tvText = null;
    }
}
