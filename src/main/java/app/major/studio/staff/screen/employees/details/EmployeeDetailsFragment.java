/*
 * Opens one employee's details screen. It checks the employeeOid argument, places an
 * EmployeeDetailsFragmentModule into flContainer through a child fragment transaction, and wires
 * the add-contact button to a WRITE_CONTACTS permission check that calls the module's
 * onAddToContact once the permission is granted. The add-contact button is hidden while the recent
 * tabs are expanded and shown again when they collapse, and showLoading and hideLoading toggle the
 * progress bar. Invalid input shows a short error toast and navigates up instead of building the
 * module.
 */
package app.major.studio.staff.screen.employees.details;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import app.major.studio.staff.R;
import app.major.studio.staff.screen.recent_tabs.RecentTabsFragment;

import butterknife.BindView;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * Container for {@link EmployeeDetailsFragmentModule}.
 */
public class EmployeeDetailsFragment extends RecentTabsFragment {

    public static final String PATH = "employee/card";

    @BindView(R.id.llAddContact)
    LinearLayout llAddContact;

    @BindView(R.id.pbLoader)
    MaterialProgressBar pbLoader;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_employee_details;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This runs before fromBundle, which throws IllegalArgumentException when employeeOid is
        // absent; the return stops the rest of setup once navigation up has been requested.
        if (getArguments() == null || getArguments().isEmpty()) {
            Toast.makeText(getActivity(), "Ошибка при открытии сотрудника", Toast.LENGTH_SHORT).show();
            onBackPressed();
            return;
        }

        long employeeOid = EmployeeDetailsFragmentArgs.fromBundle(getArguments()).getEmployeeOid();
        // Zero and negative ids, for example -1, count as invalid and leave the screen the same
        // way.
        if (employeeOid <= 0) {
            Toast.makeText(getActivity(), "Ошибка при открытии сотрудника", Toast.LENGTH_SHORT).show();
            onBackPressed();
            return;
        }

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // The module gets a new bundle holding only employeeOid rather than this fragment's own
        // arguments.
        Bundle args = new Bundle();
        args.putLong("employeeOid", employeeOid);
        EmployeeDetailsFragmentModule employeeDetailsModule =
                new EmployeeDetailsFragmentModule(navController, this, this, this);
        employeeDetailsModule.setArguments(args);
        transaction.replace(R.id.flContainer, employeeDetailsModule);

        // The permission is checked on every click; the module's onAddToContact runs only from the
        // granted callback, and a denial only shows a toast.
        llAddContact.setOnClickListener(view12 -> Dexter.withContext(getContext())
                .withPermission(Manifest.permission.WRITE_CONTACTS)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        employeeDetailsModule.onAddToContact();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        Toast.makeText(
                                getActivity(),
                                "Для сохранения контакта необходимо разрешение",
                                Toast.LENGTH_SHORT
                        ).show();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // Continuing the token lets the request go on to the system prompt without
                        // showing a rationale of its own.
                        token.continuePermissionRequest();
                    }
                }).check());
        // Commit schedules the replacement, so the module is not yet attached when this line
        // returns.
        transaction.commit();
    }

    @Override
    protected void onRecentTabsCollapsed() {
        llAddContact.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onRecentTabsExpanded() {
        llAddContact.setVisibility(View.GONE);
    }

    @Override
    public boolean onBackPressed() {
        if (navController != null) {
            return navController.navigateUp();
        } else return false;
    }

    @Override
    public void showLoading() {
        // The bound view may be null outside the view's lifetime, in which case the call does
        // nothing.
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.GONE);
    }
}
