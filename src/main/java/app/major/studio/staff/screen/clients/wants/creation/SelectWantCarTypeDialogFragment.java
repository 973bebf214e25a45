/*
 * Bottom sheet that offers two car-type choices for a new want. A tap on either option is passed
 * to the OnCarTypeClickListener set through setListener, and then the sheet closes.
 */
package app.major.studio.staff.screen.clients.wants.creation;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.major.studio.staff.R;
import app.major.studio.staff.support.CustomBottomSheetDialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

public class SelectWantCarTypeDialogFragment extends CustomBottomSheetDialogFragment {

    @BindView(R.id.clSpecificAuto)
    ConstraintLayout clSpecificAuto;
    @BindView(R.id.clWithoutAuto)
    ConstraintLayout clWithoutAuto;
    private OnCarTypeClickListener listener;

    public static SelectWantCarTypeDialogFragment newInstance() {
        Bundle args = new Bundle();

        SelectWantCarTypeDialogFragment fragment = new SelectWantCarTypeDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(OnCarTypeClickListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.clSpecificAuto)
    void onSpecificAutoClick() {
        // With no listener set, only the callback is skipped; the sheet still closes.
        if (listener != null)
            listener.onSpecificAutoClick();
        dismiss();
    }

    @OnClick(R.id.clWithoutAuto)
    void onWithoutAutoClick() {
        if (listener != null)
            listener.onWithoutAutoClick();
        dismiss();
    }

    @Override
    protected int getLayoutId() {
        // Layout id returned through the base class's getLayoutId hook.
        return R.layout.dialog_select_want_car_type;
    }
}
