/*
 * Builds an alert dialog with a title and a note field, and hands the typed note to a registered
 * listener when the positive button is pressed. newInstance stores the label in the arguments, and
 * onCreateDialog reads it back to title the dialog. onStart swaps the window background for a
 * rounded drawable. The listener has to be set through setConfirmationListener; without one, the
 * positive button only closes the dialog.
 */
package app.major.studio.staff.screen.lids.details;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.major.studio.staff.R;
import app.major.studio.utils.KeyboardUtils;
import app.major.studio.utils.StringUtils;

public class ButtonConfirmationDialogFragment extends DialogFragment {

    private static final String MESSAGE_ARGUMENTS_KEY = "MESSAGE_ARGUMENTS_KEY";

    public interface ButtonConfirmationListener {
        void onConfirmed(String comment);
    }

    private ButtonConfirmationDialogFragment.ButtonConfirmationListener confirmationListener;

    public static ButtonConfirmationDialogFragment newInstance(String message) {
        Bundle args = new Bundle();
        args.putString(MESSAGE_ARGUMENTS_KEY, message);
        ButtonConfirmationDialogFragment fragment = new ButtonConfirmationDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String message = getArguments().getString(MESSAGE_ARGUMENTS_KEY);
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_lid_button_confirmation, null);
        EditText etNote = dialogView.findViewById(R.id.etNote);
        TextView tvTitle = dialogView.findViewById(R.id.tvTitle);
        // Example: the message "Close" shows as "Close?", and a null or empty message shows a
        // fixed confirmation title.
        tvTitle.setText(StringUtils.isEmpty(message)
                ? "Подтверждение"
                : message + "?");

        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity())
                .setView(dialogView)
                .setNegativeButton("Отмена", (dialog1, which) -> dialog1.dismiss());

        // The note is passed on exactly as typed, with no empty check and no trimming.
        dialog.setPositiveButton("Ок", (dialog1, which) -> {
            if (confirmationListener != null) {
                confirmationListener.onConfirmed(etNote.getText().toString());
            }
        });

        // Posting waits until the field is attached before requesting the keyboard.
        etNote.post(() -> KeyboardUtils.showKeyboard(getActivity(), etNote));
        return dialog.create();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog and its window exist only after creation, hence both null checks.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);
        }
    }

    public void setConfirmationListener(ButtonConfirmationDialogFragment.ButtonConfirmationListener confirmationListener) {
        this.confirmationListener = confirmationListener;
    }
}
