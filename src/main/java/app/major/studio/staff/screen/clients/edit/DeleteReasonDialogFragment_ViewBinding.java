/*
 * Finds the reason field, the OK and cancel buttons, the title text and the reason input layout in
 * the dialog's view, and assigns them to the DeleteReasonDialogFragment fields. unbind sets every
 * one of them back to null and forgets the target. ButterKnife.bind in the fragment creates this
 * binding with the inflated view as the source.
 */
package app.major.studio.staff.screen.clients.edit;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

public class DeleteReasonDialogFragment_ViewBinding implements Unbinder {
    private DeleteReasonDialogFragment target;

    @UiThread
    public DeleteReasonDialogFragment_ViewBinding(DeleteReasonDialogFragment target, View source) {
        this.target = target;

        // A missing id or a view of the wrong class throws immediately, with the field name in the
        // message.
        target.etReason = Utils.findRequiredViewAsType(source, R.id.etReason, "field 'etReason'", EditText.class);
        target.btnOk = Utils.findRequiredView(source, R.id.btnOk, "field 'btnOk'");
        target.btnCancel = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tilReason = Utils.findRequiredViewAsType(source, R.id.tilReason, "field 'tilReason'", TextInputLayout.class);
    }

    @Override
    public void unbind() {
        DeleteReasonDialogFragment target = this.target;
        // Guards against unbinding twice; the fragment calls unbind in onDestroyView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etReason = null;
        target.btnOk = null;
        target.btnCancel = null;
        target.tvTitle = null;
        target.tilReason = null;
    }
}
