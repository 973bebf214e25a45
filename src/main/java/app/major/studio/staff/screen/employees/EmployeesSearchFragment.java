/*
 * A search and filter form for employees with two autocomplete fields, etName and etAutoNum. It
 * reads a workspace flag and an optional view model from its arguments; if no view model came, it
 * takes the activity-scoped EmployeesSearchViewModel. In workspace mode it works as a search page
 * that navigates to the employees list; otherwise it works as a filter that closes on submit.
 * Suggestions come from UserRepository history. submit saves non-empty text to that history,
 * writes both fields to the view model, then navigates or closes. onResume refills the fields from
 * the view model.
 */
package app.major.studio.staff.screen.employees;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.major.studio.staff.R;
import app.major.studio.staff.UserRepository;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.models.SearchEmployeeModel;
import app.major.studio.staff.support.views.CustomAutoCompleteTextView;
import app.major.studio.utils.KeyboardUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Collections;
import java.util.List;

public class EmployeesSearchFragment extends BaseFragment {

    @BindView(R.id.ivBack) ImageView ivBack;
    @BindView(R.id.tvTitle) TextView tvTitle;

    @BindView(R.id.tilName) TextInputLayout tilName;
    @BindView(R.id.etName) CustomAutoCompleteTextView etName;
    @BindView(R.id.tilAutoNum) TextInputLayout tilAutoNum;
    @BindView(R.id.etAutoNum) CustomAutoCompleteTextView etAutoNum;
    @BindView(R.id.ivClose) ImageView ivClose;
    @BindView(R.id.tvClearFilter) TextView tvClearFilter;
    @BindView(R.id.flContinue) FrameLayout flContinue;

    @BindView(R.id.clRoot) ConstraintLayout clRoot;

    private EmployeesSearchViewModel employeesSearchViewModel;

    private boolean fromWorkspace  = false;
    /**
     * True only when the view model came from the activity rather than from the arguments;
     * moveToSearch uses it to decide whether to attach the model to the navigation action.
     */
    private boolean newViewModelCreated  = false;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_employees_search;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        fromWorkspace = EmployeesSearchFragmentArgs.fromBundle(getArguments()).getIsFromWorkSpace();
        employeesSearchViewModel = EmployeesSearchFragmentArgs.fromBundle(getArguments()).getViewModel();

        if (employeesSearchViewModel == null) {
            // Scoped to the activity, so other fragments in the same activity that ask
            // ViewModelProvider for this class get the same instance.
            employeesSearchViewModel = new ViewModelProvider(getActivity()).get(EmployeesSearchViewModel.class);
            newViewModelCreated = true;
        }

        if (fromWorkspace) {
            tvTitle.setText("Поиск");
            ivClose.setVisibility(View.GONE);
            ivBack.setVisibility(View.VISIBLE);

            // In workspace mode, clearing resets the filters and empties both fields but stays on
            // this screen.
            tvClearFilter.setOnClickListener(v -> {
                if (employeesSearchViewModel != null) {
                    employeesSearchViewModel.clearFilters();
                }

                etName.setText("");
                etAutoNum.setText("");
            });
        } else {
            // In filter mode, clearing resets the filters and leaves the screen at once.
            tvClearFilter.setOnClickListener(v -> {
                if (employeesSearchViewModel != null) {
                    employeesSearchViewModel.clearFilters();
                    onBackPressed();
                }
            });
            tvTitle.setText("Фильтр");
            ivBack.setVisibility(View.GONE);
            ivClose.setVisibility(View.VISIBLE);
        }

        List<String> employeesFio = UserRepository.getAutocompleteEmployeesFios();
        // Reversed before display, so the list's last entries appear first in the dropdown.
        Collections.reverse(employeesFio);
        String[] employeesFioArray = employeesFio.toArray(new String[0]);
        ArrayAdapter employeesFioAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, employeesFioArray);
        etName.setAdapter(employeesFioAdapter);
        etName.setThreshold(0);
        // Focusing the field opens the suggestion list unprompted. A BadTokenException, thrown
        // when the popup's window cannot be attached yet, is swallowed, so the popup is simply
        // skipped.
        etName.setOnFocusChangeListener((view1, focused) -> {
            try {
                if (focused && !etName.isPopupShowing()) {
                    etName.showDropDown();
                }
            } catch (WindowManager.BadTokenException x) {
                // do nothing
            }
        });
        // Picking a suggestion submits straight away.
        etName.setOnItemClickListener((parent, vFio, position, id) -> submit());
        etName.setOnClickListener(view12 -> etName.showDropDown());
        // Any editor action, such as the keyboard's done key, submits and consumes the event.
        etName.setOnEditorActionListener((textView, i, keyEvent) -> {
            submit();
            return true;
        });


        List<String> employeesAutoNums = UserRepository.getAutocompleteEmployeesAutoNums();
        Collections.reverse(employeesAutoNums);
        String[] employeesAutoNumsArray = employeesAutoNums.toArray(new String[0]);
        ArrayAdapter employeesAutoNumsAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, employeesAutoNumsArray);
        etAutoNum.setAdapter(employeesAutoNumsAdapter);
        etAutoNum.setThreshold(0);
        etAutoNum.setOnFocusChangeListener((view1, focused) -> {
            try {
                if (focused && !etAutoNum.isPopupShowing()) {
                    etAutoNum.showDropDown();
                }
            } catch (WindowManager.BadTokenException x) {
                // do nothing
            }
        });
        etAutoNum.setOnItemClickListener((parent, vFio, position, id) -> submit());
        etAutoNum.setOnClickListener(view12 -> etAutoNum.showDropDown());
        etAutoNum.setOnEditorActionListener((textView, i, keyEvent) -> {
            submit();
            return true;
        });


        //To CAPS
        InputFilter[] filterArray = etAutoNum.getFilters();
        // Appends AllCaps to the existing filters instead of replacing them, so filters already
        // set on the field keep working.
        InputFilter[] newFilterArray = new InputFilter[filterArray.length + 1];

        System.arraycopy(filterArray, 0, newFilterArray, 0, filterArray.length);
        newFilterArray[filterArray.length] = new InputFilter.AllCaps();
        etAutoNum.setFilters(newFilterArray);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The clear-filter link is shown only while the view model reports an active filter.
        if (employeesSearchViewModel.isFiltered()) {
            tvClearFilter.setVisibility(View.VISIBLE);
        } else {
            tvClearFilter.setVisibility(View.GONE);
        }

        // The fields are refilled from the view model on every resume, so text typed but not
        // submitted is replaced when the screen returns.
        etName.setText(employeesSearchViewModel.getFio());

        etAutoNum.setText(employeesSearchViewModel.getRegNo());

        if (employeesSearchViewModel.getSearchEmployeeModel() != null) {
            SearchEmployeeModel searchEmployeeModel = employeesSearchViewModel.getSearchEmployeeModel();

            if (searchEmployeeModel.getTerritoryEmployeeResponse() != null &&
                    searchEmployeeModel.getTerritoryEmployeeResponse().getTerritoryEmployee() != null &&
                    !StringUtils.isEmpty(searchEmployeeModel.getTerritoryEmployeeResponse().getTerritoryEmployee().getName())
            ) {
                String name = searchEmployeeModel.getTerritoryEmployeeResponse().getTerritoryEmployee().getName();
            }
            if (searchEmployeeModel.getBrandsEmployeeResponse() != null &&
                    !StringUtils.isEmpty(searchEmployeeModel.getBrandsEmployeeResponse().getName())
            ) {
                String name = searchEmployeeModel.getBrandsEmployeeResponse().getName();
            }
            if (searchEmployeeModel.getBusinessEmployeeResponse() != null &&
                    !StringUtils.isEmpty(searchEmployeeModel.getBusinessEmployeeResponse().getName())
            ) {
                String name = searchEmployeeModel.getBusinessEmployeeResponse().getName();
            }
        }

        KeyboardUtils.showKeyboard(getActivity(), etName);
    }

    private void submit() {
        // Hides the keyboard first. Empty fields are kept out of the history but are still written
        // to the view model as empty strings.
        KeyboardUtils.hideKeyboard(getActivity(), clRoot);
        if (employeesSearchViewModel != null) {

            if (!StringUtils.isEmpty(etName.getText().toString())) {
                UserRepository.addAutocompleteEmployeesFio(etName.getText().toString());
            }
            if (!StringUtils.isEmpty(etAutoNum.getText().toString())) {
                UserRepository.addAutocompleteEmployeesAutoNum(etAutoNum.getText().toString());
            }

            employeesSearchViewModel.setFio(etName.getText().toString());
            employeesSearchViewModel.setRegNo(etAutoNum.getText().toString());
            moveToSearch();
        }
    }


    private void moveToSearch() {
        if (fromWorkspace) {
            // Navigates only while the current destination is this fragment. A second submit after
            // navigation has started would otherwise call navigate from a destination that lacks
            // this action, which throws IllegalArgumentException.
            if (navController != null && navController.getCurrentDestination() != null
                    && navController.getCurrentDestination().getId() == R.id.employeesSearchFragment) {
                // Only a model obtained here from the activity is attached to the action; a model
                // received through the arguments is not passed along.
                if (newViewModelCreated) {
                    navController.navigate(
                            EmployeesSearchFragmentDirections
                                    .actionEmployeesSearchToEmployees()
                                    .setSearchViewModel(employeesSearchViewModel)
                    );
                } else {
                    navController.navigate(
                            EmployeesSearchFragmentDirections
                                    .actionEmployeesSearchToEmployees()
                    );
                }
            }
        } else {
            // In filter mode, submitting leaves through the same path as a back press.
            onBackPressed();
        }
    }

    @OnClick(R.id.flContinue)
    void onSubmitClick() {
        submit();
    }


    @OnClick(R.id.ivBack)
    void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.ivClose)
    void onCloseClick() {
        onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        // Hides the keyboard first. Inside a dialog it dismisses the dialog and returns false;
        // otherwise it returns the nav controller's navigateUp result, or false when there is no
        // controller.
        KeyboardUtils.hideKeyboard(getActivity(), clRoot);
        if (getParentFragment() instanceof DialogFragment) {
            ((DialogFragment) getParentFragment()).dismiss();
            return false;
        } else if (navController != null) {
            return navController.navigateUp();
        } else {
            return false;
        }
    }
}
