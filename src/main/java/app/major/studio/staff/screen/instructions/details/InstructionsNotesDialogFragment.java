/*
 * Shows a modal dialog where the user types a note, and passes the text to the listener set
 * through setOnNoteAcceptedListener when the submit button is pressed, then closes. onCreateDialog
 * inflates the layout, binds the note field and the submit handler, and asks for the keyboard once
 * the field is ready. onStart then gives the dialog window a rounded background. The listener must
 * be set before submit, because a press with no listener does nothing and leaves the dialog open.
 */
package app.major.studio.staff.screen.instructions.details;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.major.studio.staff.R;
import app.major.studio.utils.KeyboardUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class InstructionsNotesDialogFragment extends DialogFragment {

    @BindView(R.id.etNote)
    EditText etNote;

    /**
     * Not stored in the arguments, so a recreated instance starts with no listener until the
     * caller sets it again.
     */
    private OnNoteAcceptedListener onNoteAcceptedListener;

    public static InstructionsNotesDialogFragment newInstance() {
        Bundle args = new Bundle();
        InstructionsNotesDialogFragment fragment = new InstructionsNotesDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_instructions_notes, null);
        ButterKnife.bind(this, view);
        // Posting defers the keyboard request until the field has been attached and laid out,
        // which has not happened yet while the dialog is still being built.
        etNote.post(() -> KeyboardUtils.showKeyboard(getActivity(), etNote));
        return new AlertDialog.Builder(getActivity())
                .setView(view)
                .create();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog or its window can be absent, for example when the fragment is not shown as a
        // dialog, and then the background step is skipped.
        if (getDialog() == null || getDialog().getWindow() == null) return;
        getDialog().getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);
    }

    @OnClick(R.id.btnSubmit)
    void onSubmitClick() {
        // With no listener the press is ignored and the dialog stays open, so the typed text is
        // kept.
        if (onNoteAcceptedListener == null) return;
        onNoteAcceptedListener.onSubmitClick(etNote.getText().toString());
        dismiss();
    }

    public void setOnNoteAcceptedListener(OnNoteAcceptedListener onNoteAcceptedListener) {
        this.onNoteAcceptedListener = onNoteAcceptedListener;
    }

    public interface OnNoteAcceptedListener {
        void onSubmitClick(String text);
    }
}
