/*
 * Bottom sheet listing checklist steps. newInstance stores the total and completed step counts in
 * the arguments, and onViewCreated reads them and builds a ChecklistStepsSelectorAdapter with the
 * current click listener. Because of this, setClickListener must be called before the view is
 * created for rows to respond. The API error callbacks forward to the hosting RootActivity and
 * then dismiss the sheet.
 */
package app.major.studio.staff.screen.checklist.step_selector;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.OnApiErrorListener;
import app.major.studio.staff.R;
import app.major.studio.staff.RootActivity;
import app.major.studio.staff.support.CustomBottomSheetDialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

public class ChecklistStepsDialogFragment extends CustomBottomSheetDialogFragment implements OnApiErrorListener {

    private static final String STEPS_TOTAL_ARGUMENTS_KEY = "STEPS_TOTAL_ARGUMENTS_KEY";
    private static final String STEPS_DONE_ARGUMENTS_KEY = "STEPS_DONE_ARGUMENTS_KEY";

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.rvSteps)
    RecyclerView rvSteps;

    /**
     * Stays null unless it is set, and with null the adapter attaches no row click handlers. The
     * adapter copies the reference once, so later setClickListener calls do not affect a list that
     * is already built.
     */
    private ChecklistStepsClickListener clickListener = null;

    private int stepsTotal = 0;
    private int stepsDone = 0;

    public static ChecklistStepsDialogFragment newInstance(int stepsTotal, int stepsDone) {
        Bundle bundle = new Bundle();
        bundle.putInt(STEPS_TOTAL_ARGUMENTS_KEY, stepsTotal);
        bundle.putInt(STEPS_DONE_ARGUMENTS_KEY, stepsDone);

        ChecklistStepsDialogFragment fragment = new ChecklistStepsDialogFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_checklist_steps;
    }

    @OnClick(R.id.btnClose)
    void onCloseClick() {
        dismiss();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments both counts stay 0, which gives an empty list.
        if (getArguments() != null && !getArguments().isEmpty()) {
            stepsTotal = getArguments().getInt(STEPS_TOTAL_ARGUMENTS_KEY);
            stepsDone = getArguments().getInt(STEPS_DONE_ARGUMENTS_KEY);
        }

        final ChecklistStepsSelectorAdapter adapter = new ChecklistStepsSelectorAdapter(stepsTotal, stepsDone, clickListener);

        adapter.setHasStableIds(true);
        // Tells the RecyclerView that its own size does not depend on the adapter's contents, so
        // item changes need not trigger a relayout of the list itself.
        rvSteps.setHasFixedSize(true);
        rvSteps.setAdapter(adapter);
    }

    /**
     * Each error callback casts the host to RootActivity, so the sheet must be shown from that
     * activity; the sheet is dismissed after the error is forwarded.
     */
    @Override
    public void onError(String errorMessage) {
        ((RootActivity) getActivity()).onError(errorMessage);
        dismiss();
    }

    @Override
    public void onApiError(String errorKey, String errorMessage) {
        ((RootActivity) getActivity()).onApiError(errorKey, errorMessage);
        dismiss();
    }

    @Override
    public void onUnauthorized() {
        ((RootActivity) getActivity()).onUnauthorized();
        dismiss();
    }

    public void setClickListener(ChecklistStepsClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
