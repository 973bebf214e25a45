/*
 * Finds the two views of ClientWantTextFieldView by id, assigns them to its fields and sends a
 * long press on the input to onTextLongClick; unbind undoes all three steps. The layout must
 * contain both ids, because the required-view lookups throw when one is missing and name the field
 * in the message.
 */
package app.major.studio.staff.screen.clients.wants;

import android.view.View;
import android.widget.EditText;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

public class ClientWantTextFieldView_ViewBinding implements Unbinder {

    private ClientWantTextFieldView target;
    /**
     * Held so that unbind can still detach the long-click listener after the target's etText field
     * has been cleared.
     */
    private View etTextView;

    public ClientWantTextFieldView_ViewBinding(ClientWantTextFieldView target) {
        // The view serves as its own root, so both ids are looked up among its children.
        this(target, target);
    }

    public ClientWantTextFieldView_ViewBinding(final ClientWantTextFieldView target, View source) {
        this.target = target;

        target.tilText = Utils.findRequiredViewAsType(source, R.id.tilText, "field 'tilText'", TextInputLayout.class);
        etTextView = Utils.findRequiredView(source, R.id.etText, "field 'etText' and method 'onTextLongClick'");
        target.etText = Utils.castView(etTextView, R.id.etText, "field 'etText'", EditText.class);
        etTextView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                target.onTextLongClick();
                // Returning true consumes the long press, so the EditText's own long-press
                // handling does not run as well.
                return true;
            }
        });
    }

    @Override
    public void unbind() {
        ClientWantTextFieldView target = this.target;
        // A second unbind throws instead of passing silently, because the first call nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tilText = null;
        target.etText = null;

        etTextView.setOnLongClickListener(null);
        etTextView = null;
    }

}
