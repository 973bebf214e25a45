/*
 * Collects a VIN in an upper-casing autocomplete field whose suggestions are previously searched
 * VINs, then passes it on. With an InterestCreationCallBack set, the VIN goes to the callback;
 * otherwise the screen navigates to the car list through the graph. The submit button, a
 * suggestion pick and an editor action all check isAllFieldsValid first, but only the button path
 * records the VIN for later suggestions. Back follows the same split between the listener and
 * navController.
 */
package app.major.studio.staff.screen.warehouse;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import app.major.studio.staff.R;
import app.major.studio.staff.UserRepository;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.support.views.CustomAutoCompleteTextView;
import app.major.studio.utils.KeyboardUtils;
import app.major.studio.utils.SimpleTextWatcher;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Collections;
import java.util.List;

public class SearchByWarehouseFragment extends BaseFragment {

    public static final String PATH = "DocCarDepot";

    @BindView(R.id.etVin)
    CustomAutoCompleteTextView etVin;

    @BindView(R.id.btnSubmit)
    MaterialButton btnSubmit;

    @BindView(R.id.tilVin)
    TextInputLayout tilVin;

    private InterestCreationCallBack listener;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_by_warehouse;
    }

    public void setInterestCallBack(InterestCreationCallBack listener) {
        this.listener = listener;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        KeyboardUtils.showKeyboard(requireContext(), etVin);

        // AllCaps is appended to the existing filters rather than replacing them, so filters set
        // in the layout still apply.
        InputFilter[] editFilters = etVin.getFilters();
        InputFilter[] newFilters = new InputFilter[editFilters.length + 1];
        System.arraycopy(editFilters, 0, newFilters, 0, editFilters.length);
        newFilters[editFilters.length] = new InputFilter.AllCaps();
        etVin.setFilters(newFilters);

        etVin.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The button is enabled as soon as one character is present.
                btnSubmit.setEnabled(editable.length() >= 1);
            }
        });

        btnSubmit.setOnClickListener(btn -> {
            if (isAllFieldsValid()) {
                if (listener != null) {
                    // Recorded before the handoff so this VIN is offered as a suggestion next
                    // time.
                    UserRepository.addAutocompleteVIN(etVin.getText().toString());
                    listener.onSearchPressed(etVin.getText().toString());
                } else {
                    UserRepository.addAutocompleteVIN(etVin.getText().toString());
                    navigate(SearchByWarehouseFragmentDirections.actionSearchByWarehouseFragmentToCarsFragmentWarehouse(etVin.getText().toString()));
                    KeyboardUtils.hideKeyboard(requireContext(), etVin);
                }
            }
        });

        List<String> existingVinNumbers = UserRepository.getAutocompleteVIN();
        // Reversed so the stored list's last entries are offered first.
        Collections.reverse(existingVinNumbers);
        String[] array = existingVinNumbers.toArray(new String[0]);
        ArrayAdapter<String> adapter =
                new ArrayAdapter<>(getActivity(),
                        android.R.layout.simple_list_item_1, array);
        etVin.setAdapter(adapter);
        // Threshold 0 lets the suggestion dropdown open while the field is empty.
        etVin.setThreshold(0);

        etVin.setOnFocusChangeListener((v, hasFocus) -> {
            // showDropDown can throw BadTokenException when the window is not ready; the exception
            // is caught and no dropdown appears.
            try {
                if (hasFocus && !etVin.isPopupShowing() && isVisible()) {
                    etVin.showDropDown();
                }
            } catch (WindowManager.BadTokenException e) {
            }
        });

        // Picking a suggestion submits at once.
        etVin.setOnItemClickListener((parent, itemView, position, id) -> submit());

        etVin.setOnClickListener(v -> etVin.showDropDown());

        // Any editor action submits and returns true, so the keyboard's own handling of that
        // action does not run.
        etVin.setOnEditorActionListener((v, actionId, event) -> {
            submit();
            return true;
        });
    }

    private void submit() {
        if (isAllFieldsValid()) {
            if (listener != null) {
                listener.onSearchPressed(etVin.getText().toString());
            } else {
                KeyboardUtils.hideKeyboard(requireContext(), etVin);
                navigate(SearchByWarehouseFragmentDirections.actionSearchByWarehouseFragmentToCarsFragmentWarehouse(etVin.getText().toString()));
            }
        }
    }

    private boolean isValid(EditText editText) {
        return editText.getText() != null
                && !StringUtils.isEmpty(editText.getText().toString());
    }

    private boolean isAllFieldsValid() {
        boolean isValid = true;
        // Blank input puts an error on the field and returns false; nothing here clears that error
        // later.
        if (!isValid(etVin) || etVin.getText().length() < 1) {
            tilVin.setError("Ошибка");
            tilVin.setErrorEnabled(true);
            isValid = false;
        }
        return isValid;
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        // With a listener the host decides what back does; otherwise the keyboard is hidden before
        // navigating up.
        if (listener != null) {
            listener.onBackPressed();
        } else {
            KeyboardUtils.hideKeyboard(requireContext(), etVin);
            onBackPressed();
        }
    }

    @Override
    public boolean onBackPressed() {
        if (navController != null) {
            return navController.navigateUp();
        }
        return false;
    }

    private void navigate(NavDirections direction) {
        // Navigation runs only from this destination, so a second submit after navigation has
        // started does nothing.
        if (navController != null
                && navController.getCurrentDestination() != null
                && navController.getCurrentDestination().getId() == R.id.searchByWarehouseFragment) {
            navController.navigate(direction);
        }
    }
}
