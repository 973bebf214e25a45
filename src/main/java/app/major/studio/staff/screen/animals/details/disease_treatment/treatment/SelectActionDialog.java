/*
 * Bottom sheet offering two actions, adding a medical event or adding preparations. A tap on
 * either row reports the choice to the listener and then closes the sheet.
 */
package app.major.studio.staff.screen.animals.details.disease_treatment.treatment;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.major.studio.staff.R;
import app.major.studio.staff.support.CustomBottomSheetDialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

public class SelectActionDialog extends CustomBottomSheetDialogFragment {
    @BindView(R.id.clAddMedicalEvent)
    ConstraintLayout clAddMedicalEvent;

    @BindView(R.id.clAddPreparations)
    ConstraintLayout clAddPreparations;


    /**
     * Set through setListener before the sheet is shown; when it is null, a tap only dismisses.
     */
    private OnSelectActionListener listener;

    public void setListener(OnSelectActionListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_animal_treatment_select_action;
    }

    @OnClick(R.id.clAddMedicalEvent)
    void addMedicalEvent(){
        if(listener != null){
            listener.onAddEventClick();
        }
        // Dismissal comes after the callback, so the listener runs while the sheet is still
        // attached.
        dismiss();
    }

    @OnClick(R.id.clAddPreparations)
    void addPreparations(){
        if(listener != null){
            listener.onAddPreparationClick();
        }
        dismiss();
    }
}
