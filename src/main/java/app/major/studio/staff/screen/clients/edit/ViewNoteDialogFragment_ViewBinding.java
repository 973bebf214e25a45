/*
 * Binds the OK button and the note text view of a ViewNoteDialogFragment from its view and clears
 * both on unbind. The target reference is dropped, so unbinding twice throws.
 */
package app.major.studio.staff.screen.clients.edit;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ViewNoteDialogFragment_ViewBinding implements Unbinder {
    private ViewNoteDialogFragment target;

    @UiThread
    public ViewNoteDialogFragment_ViewBinding(ViewNoteDialogFragment target, View source) {
        this.target = target;

        // Each lookup throws immediately if the id is absent, naming the field.
        target.btnOk = Utils.findRequiredView(source, R.id.btnOk, "field 'btnOk'");
        target.tvNote = Utils.findRequiredViewAsType(source, R.id.tvNote, "field 'tvNote'", TextView.class);
    }

    @Override
    public void unbind() {
        ViewNoteDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnOk = null;
        target.tvNote = null;
    }
}
