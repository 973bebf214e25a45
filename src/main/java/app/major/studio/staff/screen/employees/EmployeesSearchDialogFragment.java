/*
 * A full-screen dialog that hosts the employee search screen as a child fragment. newInstance
 * packs a view model and a from-workspace flag into the dialog's arguments, and onCreateView reads
 * them back. onResume then hands them to a new EmployeesSearchFragment under the argument names
 * the search screen's navigation arguments use. Dismissal is passed on to an optional external
 * listener, and a back press closes the dialog.
 */
package app.major.studio.staff.screen.employees;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import app.major.studio.staff.R;
import app.major.studio.utils.OnBackPressedListener;

public class EmployeesSearchDialogFragment extends DialogFragment implements OnBackPressedListener {

    /**
     * These keys are used only between newInstance and onCreateView; the child fragment receives
     * its values under different names.
     */
    public static final String VIEW_MODEL_KEY = "VIEW_MODEL_KEY";
    public static final String FROM_WORKSPACE_KEY = "FROM_WORKSPACE_KEY";
    private boolean fromWorkspace  = false;


    /**
     * Defaults fromWorkspace to false, which puts the child in filter mode.
     */
    public static EmployeesSearchDialogFragment newInstance(EmployeesSearchViewModel viewModel) {
        return newInstance(viewModel, false);
    }

    public static EmployeesSearchDialogFragment newInstance(EmployeesSearchViewModel viewModel, boolean fromWorkspace) {
        final Bundle args = new Bundle();
        // Stored as a Parcelable, so EmployeesSearchViewModel has to be Parcelable for this call
        // to compile.
        args.putParcelable(VIEW_MODEL_KEY, viewModel);
        args.putBoolean(FROM_WORKSPACE_KEY, fromWorkspace);

        EmployeesSearchDialogFragment fragment = new EmployeesSearchDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.AppTheme);
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog returns null when the fragment is not shown as a dialog, in which case there
        // is no window to animate.
        if (getDialog() == null) {
            return;
        }
        getDialog().getWindow().setWindowAnimations(R.style.DialogFadeAnimation);
    }

    private EmployeesSearchViewModel employeesSearchViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_container, container, false);

        if (getArguments() != null) {
            // Copied into fields here because onResume, which runs later, forwards them to the
            // child.
            employeesSearchViewModel = getArguments().getParcelable(VIEW_MODEL_KEY);
            fromWorkspace = getArguments().getBoolean(FROM_WORKSPACE_KEY, false);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs each time the dialog returns to the foreground, and the child manager
        // restores an existing child. This check keeps a second search fragment from being stacked
        // on top.
        if (getChildFragmentManager().findFragmentById(R.id.flRoot) != null) {
            return;
        }

        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();

        Bundle bundle = new Bundle();
        // These argument names match the ones the navigation action in EmployeesFragmentDirections
        // writes, so the child reads both paths the same way.
        bundle.putBoolean("isFromWorkSpace", fromWorkspace);
        bundle.putParcelable("viewModel", employeesSearchViewModel);
        EmployeesSearchFragment fragment = new EmployeesSearchFragment();
        fragment.setArguments(bundle);
        fragmentTransaction.add(R.id.flRoot, fragment);
        fragmentTransaction.commit();
    }

    private DialogInterface.OnDismissListener onDismissListener;

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.onDismissListener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The dialog's own dismissal runs first, and the external listener is notified afterwards.
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returns true to mark the back press as handled.
        dismiss();
        return true;
    }
}
