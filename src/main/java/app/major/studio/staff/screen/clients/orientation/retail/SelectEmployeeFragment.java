/*
 * Dialog that takes an employee list and a listener through its arguments and shows the employees
 * in a vertical list. On a tap, it reads the listener back from the arguments, passes it the
 * employee and closes.
 */
package app.major.studio.staff.screen.clients.orientation.retail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.models.Employee;
import app.major.studio.staff.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

/**
 * A dialog that lists employees for an orientation; the chosen one goes to the listener.
 */
public class SelectEmployeeFragment extends DialogFragment implements EmployeeOrientationAdapter.OnSelectedEmployeeListener {

    private static final String EMPLOYEES_KEY = "employees_key";
    private static final String LISTENER_KEY = "listener_key";

    @BindView(R.id.rvEmployees) RecyclerView rvEmployees;

    public static SelectEmployeeFragment newInstance(ArrayList<Employee> employees,
                                                     SelectedEmployeeForOrientationListener listener) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(EMPLOYEES_KEY, employees);
        // The listener type is Parcelable, so it can go into the bundle alongside the employees
        // and be read back when an employee is selected.
        args.putParcelable(LISTENER_KEY, listener);
        SelectEmployeeFragment fragment = new SelectEmployeeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_select_employee, container, false);
        // ButterKnife fills rvEmployees from the inflated view; this must run before rvEmployees
        // is used below.
        ButterKnife.bind(this, view);
        EmployeeOrientationAdapter adapter = new EmployeeOrientationAdapter(this);
        // requireArguments throws if the fragment has no arguments, so the dialog must be created
        // through newInstance.
        adapter.setEmployees(requireArguments().getParcelableArrayList(EMPLOYEES_KEY));
        rvEmployees.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvEmployees.setAdapter(adapter);
        return view;
    }

    @Override
    public void onEmployeeSelected(Employee item) {
        // The listener is read from the arguments on each selection rather than held in a field.
        SelectedEmployeeForOrientationListener listener = requireArguments().getParcelable(LISTENER_KEY);
        listener.onEmployeeSelected(item);
        // The dialog closes only after the listener returns.
        dismiss();
    }
}
