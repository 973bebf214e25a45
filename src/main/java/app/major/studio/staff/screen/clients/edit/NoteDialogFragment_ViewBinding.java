/*
 * Finds the note field, the OK button and the note input layout in the NoteDialogFragment's view
 * and assigns them to its fields. unbind clears them and drops the target, so a second call fails.
 */
package app.major.studio.staff.screen.clients.edit;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

public class NoteDialogFragment_ViewBinding implements Unbinder {
    private NoteDialogFragment target;

    @UiThread
    public NoteDialogFragment_ViewBinding(NoteDialogFragment target, View source) {
        this.target = target;

        // Throws at once if an id is absent or a typed view has the wrong class, naming the field.
        target.etNote = Utils.findRequiredViewAsType(source, R.id.etNote, "field 'etNote'", EditText.class);
        target.btnOk = Utils.findRequiredView(source, R.id.btnOk, "field 'btnOk'");
        target.tilNote = Utils.findRequiredViewAsType(source, R.id.tilNote, "field 'tilNote'", TextInputLayout.class);
    }

    @Override
    public void unbind() {
        NoteDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etNote = null;
        target.btnOk = null;
        target.tilNote = null;
    }
}
