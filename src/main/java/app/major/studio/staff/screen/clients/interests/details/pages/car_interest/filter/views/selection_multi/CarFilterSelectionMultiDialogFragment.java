/*
 * A dialog that lists filter options as checkboxes and lets the user tick any number of them
 * before confirming with a submit button. newInstance stores the title, all options and the
 * earlier selection in the fragment arguments. init reads them back, makes a private working list
 * of the selection and adds one checkbox per option, ticked in advance when the working list
 * contains it. Checkbox changes edit that working list, and onSubmitClick hands it to the
 * registered CarFilterSelectionMultiListener before dismissing.
 */
package app.major.studio.staff.screen.clients.interests.details.pages.car_interest.filter.views.selection_multi;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import app.major.studio.api.response.InterestCarFilters;
import app.major.studio.staff.R;
import app.major.studio.staff.screen.clients.interests.details.pages.car_interest.filter.views.CarFilterDialogFragment;
import app.major.studio.utils.DensityUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

public class CarFilterSelectionMultiDialogFragment extends CarFilterDialogFragment {

    private static final String OPTIONS_ARGUMENTS_KEY = "OPTIONS_ARGUMENTS_KEY";
    private static final String SELECTED_OPTIONS_ARGUMENTS_KEY = "SELECTED_OPTIONS_ARGUMENTS_KEY";

    private CarFilterSelectionMultiListener listener;
    /**
     * This is the working selection edited by the checkboxes, and it stays null if init returned
     * early.
     */
    private ArrayList<InterestCarFilters.SelectionFilterOption> selectedOptions;

    @BindView(R.id.btnSubmit)
    MaterialButton btnSubmit;
    @BindView(R.id.llOptions)
    LinearLayout llOptions;

    public void setListener(CarFilterSelectionMultiListener listener) {
        this.listener = listener;
    }

    public static CarFilterSelectionMultiDialogFragment newInstance(String title,
                                                                    ArrayList<InterestCarFilters.SelectionFilterOption> options,
                                                                    ArrayList<InterestCarFilters.SelectionFilterOption> selectedOptions) {
        CarFilterSelectionMultiDialogFragment fragment = new CarFilterSelectionMultiDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putString(TITLE_ARGUMENTS_KEY, title);
        bundle.putParcelableArrayList(OPTIONS_ARGUMENTS_KEY, options);
        bundle.putParcelableArrayList(SELECTED_OPTIONS_ARGUMENTS_KEY, selectedOptions);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void init() {
        ArrayList<InterestCarFilters.SelectionFilterOption> options = getArguments().getParcelableArrayList(OPTIONS_ARGUMENTS_KEY);
        // With no options, nothing is drawn and selectedOptions is not set up.
        if (options == null || options.isEmpty()) {
            return;
        }

        selectedOptions = getArguments().getParcelableArrayList(SELECTED_OPTIONS_ARGUMENTS_KEY);
        if (selectedOptions == null) {
            selectedOptions = new ArrayList<>();
        } else {
            // A fresh list means ticking and unticking never change the list read from the
            // arguments, so a dialog closed without submitting leaves the caller's earlier
            // selection as it was.
            selectedOptions = new ArrayList<>(selectedOptions);
        }

        for (InterestCarFilters.SelectionFilterOption option : options) {
            // contains relies on the option class's equals, so a previously selected option is
            // ticked only if it equals one in the offered list.
            CheckBox checkbox = createCheckbox(option, selectedOptions.contains(option));
            llOptions.addView(checkbox);
        }
    }

    private CheckBox createCheckbox(InterestCarFilters.SelectionFilterOption option, boolean isSelected) {
        if (option == null) {
            return null;
        }

        CheckBox checkbox = new CheckBox(getActivity());
        if (!StringUtils.isEmpty(option.getName())) {
            checkbox.setText(option.getName());
        } else {
            checkbox.setText("-");
        }

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParams.setMarginStart(DensityUtils.dpToPx(16));
        checkbox.setLayoutParams(layoutParams);

        // The checked state is set before the change listener is attached, so this initial ticking
        // does not run the listener.
        checkbox.setChecked(isSelected);
        checkbox.setPadding(
                DensityUtils.dpToPx(8),
                DensityUtils.dpToPx(12),
                DensityUtils.dpToPx(16),
                DensityUtils.dpToPx(12)
        );
        checkbox.setButtonDrawable(getResources().getDrawable(R.drawable.selector_radio_button));
        checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The contains check keeps an option from entering the list twice, and unticking
            // removes it: ticking A, then B, then unticking A leaves [B].
            if (isChecked && !selectedOptions.contains(option)) {
                selectedOptions.add(option);
            } else if (!isChecked) {
                selectedOptions.remove(option);
            }
        });

        return checkbox;
    }

    @OnClick(R.id.btnSubmit)
    void onSubmitClick() {
        if (listener != null) {
            // The working list itself is handed over rather than a copy, and the dialog closes
            // even when no listener is set.
            listener.onOptionsSelected(selectedOptions);
        }
        dismiss();
    }

    @Override
    protected int getFilterLayout() {
        return R.layout.dialog_car_filter_selection_multi;
    }
}
