/*
 * Asks for a reason for a manual mark and reports it through OnReasonEnteredListener. OK stays
 * disabled until the trimmed text has at least 10 characters; pressing it passes the trimmed
 * reason. Cancel, or cancelling the dialog, reports onDismissed. Set the listener with setListener
 * before the user acts; while it is null, the buttons only close the dialog.
 */
package app.major.studio.staff.screen.animals.movements.scan;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.major.studio.staff.R;
import app.major.studio.utils.SimpleTextWatcher;

import butterknife.BindView;
import butterknife.ButterKnife;

public class MovementManualMarkReasonDialogFragment extends DialogFragment {

    @BindView(R.id.etReason)
    EditText etReason;


    /**
     * Set by the host; while it is null, results are dropped.
     */
    private OnReasonEnteredListener listener;

    /**
     * No arguments are stored; the bundle stays empty.
     */
    public static MovementManualMarkReasonDialogFragment newInstance() {
        Bundle args = new Bundle();
        MovementManualMarkReasonDialogFragment fragment = new MovementManualMarkReasonDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // ButterKnife.bind fills etReason from the inflated view before the listeners below read
        // it.
        View view = getActivity().getLayoutInflater().inflate(getLayoutId(), null);

        ButterKnife.bind(this, view);

        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(view)
                .setNegativeButton("Отмена", (dialogInterface, i) -> {
                    if (listener != null)
                        listener.onDismissed();
                    dismiss();
                })
                .setPositiveButton("Ок", (dialogInterface, i) -> {
                    if (listener != null)
                        listener.onReasonEntered(etReason.getText().toString().trim());
                    dismiss();
                })
                .setOnCancelListener(di -> {
                    if (listener != null)
                        listener.onDismissed();
                })
                .create();

        // AlertDialog creates its buttons only when shown, so setting OK's state is posted until after
        // the dialog appears.
        view.post(() ->
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(etReason.getText().toString().trim().length() >= 10));

        // Re-checks the text after every edit: "  abc  " trims to 3 characters and disables OK,
        // while a 10-character reason enables it.
        etReason.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(s.toString().trim().length() >= 10);
            }
        });

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists only once the dialog has been created, so the rounded background is
        // set here and skipped if the dialog or its window is missing.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);
        }
    }


    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null)
            listener.onDismissed();
    }

    public void setListener(OnReasonEnteredListener listener) {
        this.listener = listener;
    }

    private int getLayoutId() {
        return R.layout.dialog_movement_manual_mark_reason;
    }

    public interface OnReasonEnteredListener {
        void onReasonEntered(String reason);

        void onDismissed();

    }
}
