/*
 * Asks the user to pick a reason from a dropdown and reports the pick when Ok is pressed. Callers
 * create the dialog with newInstance, then call init with the reasons and setListener before it is
 * shown. Both values live only in fields and are not in the arguments. onCreateDialog builds an
 * AlertDialog around the inflated layout. Ok starts disabled and is enabled by the first dropdown
 * selection, so the listener only receives an item that was actually chosen.
 */
package app.major.studio.staff.screen.animals.details.manual_select;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.major.studio.staff.R;
import app.major.studio.staff.support.views.DropdownView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class AnimalManualSelectReasonDialogFragment extends DialogFragment {


    @BindView(R.id.dropdown)
    DropdownView dropdownView;

    private OnManualReasonSelectedListener listener;
    private DropdownView.DropdownItem selectedItem;
    private List<DropdownView.DropdownItem> reasons;


    public static AnimalManualSelectReasonDialogFragment newInstance() {
        Bundle args = new Bundle();
        AnimalManualSelectReasonDialogFragment fragment = new AnimalManualSelectReasonDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private int getLayoutId() {
        return R.layout.dialog_animal_manual_select_reason;
    }

    /**
     * Must be called before onCreateDialog runs, because that is where the reasons are handed to
     * the dropdown.
     */
    public void init(List<DropdownView.DropdownItem> reasons) {
        this.reasons = reasons;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final View view = getActivity().getLayoutInflater().inflate(getLayoutId(), null);
        ButterKnife.bind(this, view);

        AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setView(view)
                .setNegativeButton("Отмена", (dialogInterface, i) -> dismiss())
                .setPositiveButton("Ок",
                        (dialogInterface, i) -> {
                            if (listener != null) {
                                listener.onManualReasonSelected(selectedItem);
                            }
                        })
                .create();

        // The post defers the call until after the dialog is shown, because getButton gives no
        // button before then.
        view.post(() -> alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false));

        dropdownView.setHint("Причина");
        dropdownView.setItems(reasons);
        // Every selection enables Ok, whether or not userChange is set.
        dropdownView.setOnItemSelectedListener((item, userChange) -> {
            selectedItem = item;
            view.post(() -> alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(true));
        });

        return alertDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // The background is set here because the dialog's window exists by onStart.
            getDialog().getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);
        }
    }

    public void setListener(OnManualReasonSelectedListener listener) {
        this.listener = listener;
    }
}
