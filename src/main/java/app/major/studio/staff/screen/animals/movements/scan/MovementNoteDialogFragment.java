/*
 * Shows a read-only note, passed to newInstance, in a plain dialog with no buttons on a rounded
 * background.
 */
package app.major.studio.staff.screen.animals.movements.scan;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.major.studio.staff.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class MovementNoteDialogFragment extends DialogFragment {
    @BindView(R.id.tvNote)
    TextView tvNote;


    /**
     * Bundle key under which newInstance stores the note and onCreateDialog reads it back.
     */
    private static final String NOTE_ARGUMENTS_KEY = "NOTE_ARGUMENTS_KEY";


    public static MovementNoteDialogFragment newInstance(String note) {
        Bundle args = new Bundle();
        args.putString(NOTE_ARGUMENTS_KEY, note);

        MovementNoteDialogFragment fragment = new MovementNoteDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_movement_note, null);
        ButterKnife.bind(this, view);

        // The note is read from the arguments rather than a field, so a recreated fragment still
        // shows it. A missing key gives a null note.
        if (getArguments() != null) {
            String text = getArguments().getString(NOTE_ARGUMENTS_KEY);
            tvNote.setText(text);

        }
        return new AlertDialog.Builder(getActivity())
                .setView(view)
                .create();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied in onStart, once the dialog window exists.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);
        }
    }
}
