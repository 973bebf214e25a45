/*
 * Locates the reason drop-down, the note field and both buttons in the dialog's view and writes
 * them into the DoNotDisturbReasonDialogFragment fields. unbind sets them back to null and drops
 * the target.
 */
package app.major.studio.staff.screen.clients.edit;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DoNotDisturbReasonDialogFragment_ViewBinding implements Unbinder {
    private DoNotDisturbReasonDialogFragment target;

    @UiThread
    public DoNotDisturbReasonDialogFragment_ViewBinding(DoNotDisturbReasonDialogFragment target, View source) {
        this.target = target;

        // A missing id or a view of another class throws at once, naming the field.
        target.actvReason = Utils.findRequiredViewAsType(source, R.id.actvReason, "field 'actvReason'", AutoCompleteTextView.class);
        target.etNote = Utils.findRequiredViewAsType(source, R.id.etNote, "field 'etNote'", EditText.class);
        target.btnCancel = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel'");
        target.btnOk = Utils.findRequiredView(source, R.id.btnOk, "field 'btnOk'");
    }

    @Override
    public void unbind() {
        DoNotDisturbReasonDialogFragment target = this.target;
        // Only one unbind is allowed per binding; the fragment calls it once, in onDestroyView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actvReason = null;
        target.etNote = null;
        target.btnCancel = null;
        target.btnOk = null;
    }
}
