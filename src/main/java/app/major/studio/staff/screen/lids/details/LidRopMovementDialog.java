/*
 * Bottom sheet with two choices, clWith and clWithout, that reports true or false respectively to
 * the listener and then dismisses itself; the click methods are wired by its ButterKnife binding.
 */
package app.major.studio.staff.screen.lids.details;

import app.major.studio.staff.R;
import app.major.studio.staff.support.CustomBottomSheetDialogFragment;

import butterknife.OnClick;

public class LidRopMovementDialog extends CustomBottomSheetDialogFragment {

    private OnMovementSelectedListener listener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_lid_rop_movement;
    }

    public void setListener(OnMovementSelectedListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.clWith)
    void onWithClick() {
        // A null listener skips the callback, but the sheet still closes.
        if (listener != null) listener.onMovementSelected(true);
        dismiss();
    }

    @OnClick(R.id.clWithout)
    void onWithoutClick() {
        // Same as onWithClick, but reports false.
        if (listener != null) listener.onMovementSelected(false);
        dismiss();
    }

    public interface OnMovementSelectedListener {
        void onMovementSelected(boolean withMovement);
    }
}
