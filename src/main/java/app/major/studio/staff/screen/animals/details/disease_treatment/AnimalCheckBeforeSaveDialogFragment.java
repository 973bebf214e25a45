/*
 * Shows a confirmation dialog with a submit area and a cancel area, and reports the choice to a
 * listener supplied by the caller. The caller creates it with newInstance, passes a listener, a
 * BottomButton and a note through init, and then shows it. onCreateDialog inflates the layout,
 * binds the two views and wires both clicks. Each click notifies the listener when one is set,
 * then dismisses the dialog. The button and note are handed back unchanged, except that a null
 * note becomes an empty string on submit.
 */
package app.major.studio.staff.screen.animals.details.disease_treatment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.major.studio.models.BottomButton;
import app.major.studio.staff.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class AnimalCheckBeforeSaveDialogFragment extends DialogFragment {

    /**
     * The arguments Bundle stays empty; all data reaches the dialog through init instead.
     */
    public static AnimalCheckBeforeSaveDialogFragment newInstance() {
        Bundle args = new Bundle();
        AnimalCheckBeforeSaveDialogFragment fragment = new AnimalCheckBeforeSaveDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.flCancel)
    FrameLayout flCancel;
    @BindView(R.id.flSubmit)
    FrameLayout flSubmit;

    private OnSubmitWriteIllEventListener listener;
    private BottomButton button;
    private String note;

    /**
     * Call before the dialog is shown. Both click handlers skip the listener when it is null.
     */
    public void init(OnSubmitWriteIllEventListener listener, BottomButton button, String note) {
        this.listener = listener;
        this.button = button;
        this.note = note;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both checks guard against a fragment that has no dialog or a dialog that has no window.
        if (getDialog() != null && getDialog().getWindow() != null)
            getDialog().getWindow().setBackgroundDrawableResource(R.drawable.bg_wight_rounded);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View v = getActivity().getLayoutInflater().inflate(R.layout.dialog_check_befor_save_ill_animal, null);
        // Binding must happen before the click listeners are set, because it is what fills
        // flCancel and flSubmit.
        ButterKnife.bind(this, v);

        flSubmit.setOnClickListener(view -> {
            // Submit turns a null note into "", while cancel passes the note as given, null
            // included.
            if (listener != null) listener.onCheckWriteIllSubmit(button, note == null ? "" : note);
            dismiss();
        });

        flCancel.setOnClickListener(view -> {
            if (listener != null) listener.onCheckWriteIllCancel(button, note);
            dismiss();
        });

        return new AlertDialog.Builder(getActivity()).setView(v).create();
    }


}
