/*
 * Bottom sheet with close and cancel buttons. Close dismisses the sheet and then calls the
 * listener from setClickListener; cancel only dismisses.
 */
package app.major.studio.staff.screen.checklist.close_dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.major.studio.staff.R;
import app.major.studio.staff.support.CustomBottomSheetDialogFragment;

/**
 * Asks whether to leave a checklist being filled in; the listener runs when the user confirms.
 */
public class ChecklistCloseDialogFragment extends CustomBottomSheetDialogFragment {

    public interface OnCloseClickListener {
        void onCloseClick();
    }

    /**
     * Set by the caller after newInstance and not stored in arguments, so it can be null and is
     * checked before use.
     */
    private OnCloseClickListener clickListener;

    public static ChecklistCloseDialogFragment newInstance() {
        return new ChecklistCloseDialogFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_checklist_close;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.btnClose).setOnClickListener(v -> {
            // Dismissed before the callback, so the listener runs with the sheet already closing.
            dismiss();
            if (clickListener != null) {
                clickListener.onCloseClick();
            }
        });
        view.findViewById(R.id.btnCancel).setOnClickListener(v -> dismiss());
    }

    public void setClickListener(OnCloseClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
