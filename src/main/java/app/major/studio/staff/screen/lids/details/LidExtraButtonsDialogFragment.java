/*
 * Shows the extra buttons in a RecyclerView inside an AlertDialog with a cancel button, and
 * reports the position of a tapped button to the listener before closing. buttons and listener are
 * plain fields set through setButtons and setListener. onCreateDialog reads them when the dialog
 * is built, so they must be set before the dialog is shown.
 */
package app.major.studio.staff.screen.lids.details;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.models.BottomButton;
import app.major.studio.staff.R;

import java.util.List;

public class LidExtraButtonsDialogFragment extends DialogFragment {

    /**
     * Not saved in any bundle; if the fragment is recreated without a call to setButtons, the
     * adapter gets null and shows no rows.
     */
    private List<BottomButton> buttons;

    private OnExtraButtonClickListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_lid_extra_buttons, null);

        RecyclerView rvButtons = view.findViewById(R.id.rvButtons);
        // The wrapper skips a null listener without error and dismisses the dialog after every
        // tap.
        LidExtraButtonsAdapter adapter = new LidExtraButtonsAdapter(buttons, position -> {
            if (listener != null)
                listener.onExtraButtonClick(position);
            dismiss();
        });

        // Set before setAdapter, because RecyclerView refuses to change stable ids once observers
        // are registered.
        adapter.setHasStableIds(true);
        rvButtons.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvButtons.setHasFixedSize(true);

        rvButtons.setAdapter(adapter);

        return new AlertDialog.Builder(getActivity()).setView(view)
                .setNegativeButton("Отмена", (dialog, which) -> dialog.dismiss()).create();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog or its window may be absent, so the rounded background is applied only when
        // both exist.
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        getDialog().getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);
    }

    public void setButtons(List<BottomButton> buttons) {
        this.buttons = buttons;
    }

    public void setListener(OnExtraButtonClickListener listener) {
        this.listener = listener;
    }

    public interface OnExtraButtonClickListener {
        void onExtraButtonClick(int position);
    }
}
