/*
 * Shows the employees list inside a dialog so the user can pick one employee. The arguments may
 * carry an employee list and a fragment tag, which onCreateView reads. On every resume a new
 * EmployeesFragment is placed in the flRoot container in selection mode, and those two values are
 * passed on when both are present. When that fragment reports a choice, the dialog forwards it to
 * the listener set through setSelectEmployeeListener and then dismisses itself. A back press also
 * dismisses it.
 */
package app.major.studio.staff.screen.employees;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.major.studio.models.Employee;
import app.major.studio.staff.R;
import app.major.studio.utils.OnBackPressedListener;

import java.util.ArrayList;

public class SelectEmployeeDialogFragment extends DialogFragment implements OnBackPressedListener {

  public static final String EMPLOYEE_LIST_KEY = "employee_list_key";
  public static final String FRAGMENT_TAG_KEY = "fragment_tag_key";

  private String fragmentTag;
  private ArrayList<Employee> employeeArrayList;

  /**
   * Must be set before the user picks an employee, because the selection callback calls it without
   * a null check.
   */
  private EmployeesFragment.SelectEmployeeListener selectEmployeeListener;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
  }

  @Override
  public void onStart() {
    super.onStart();
    Dialog dialog = getDialog();
    // getDialog() returns null when the fragment is not shown as a dialog. In that case the window
    // animation is skipped.
    if (dialog == null) {
      return;
    }
    dialog.getWindow().setWindowAnimations(R.style.DialogFadeAnimation);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_container, container, false);
    // Arguments are optional. Without them both fields stay null, and onResume passes neither on.
    if (getArguments() != null) {
      employeeArrayList = getArguments().getParcelableArrayList(EMPLOYEE_LIST_KEY);
      fragmentTag = getArguments().getString(FRAGMENT_TAG_KEY);
    }
    return rootView;
  }

  @Override
  public void onResume() {
    super.onResume();

    // Uses the child manager so the list lives inside this dialog's own view.
    FragmentManager childFragmentManager = getChildFragmentManager();
    FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();

    Bundle bundle = new Bundle();
    // Uses the same keys and the same -1 department default as the navigation action to the
    // employees screen, with selection mode switched on.
    bundle.putBoolean("selectEmployee", true);
    bundle.putLong("departmentOid", -1L);

    // Both values must be present; one alone is not forwarded.
    if (employeeArrayList != null && fragmentTag != null) {
      bundle.putParcelableArrayList(EMPLOYEE_LIST_KEY, employeeArrayList);
      bundle.putString(FRAGMENT_TAG_KEY, fragmentTag);
    }

    EmployeesFragment employeesFragment = new EmployeesFragment();
    employeesFragment.setArguments(bundle);
    employeesFragment.setSelectEmployeeListener(employee -> {
      selectEmployeeListener.onEmployeeSelected(employee);
      dismiss();
    });
    // Uses replace rather than add, so a repeated resume swaps in a fresh list instead of stacking
    // another one.
    fragmentTransaction.replace(R.id.flRoot, employeesFragment);
    fragmentTransaction.commit();
  }


  public void setSelectEmployeeListener(EmployeesFragment.SelectEmployeeListener selectEmployeeListener) {
    this.selectEmployeeListener = selectEmployeeListener;
  }

  @Override
  public boolean onBackPressed() {
    dismiss();
    // Returns true after dismissing the dialog.
    return true;
  }
}
