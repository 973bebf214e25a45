/*
 * Hosts the schedule screen. It reads the employee id from the navigation arguments and puts a
 * ScheduleFragmentModule child into flContainer, passing itself as the child's loading, error and
 * back-press listener. It shows or hides its own progress bar when the child reports loading, and
 * it marks the window secure while resumed.
 */
package app.major.studio.staff.screen.employees.schedule;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseFragment;

import butterknife.BindView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class ScheduleFragment extends BaseFragment {
    @BindView(R.id.pbLoader)
    MaterialProgressBar pbLoader;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // fromBundle throws IllegalArgumentException when the arguments lack employeeOid.
        long employeeOid = ScheduleFragmentArgs.fromBundle(getArguments()).getEmployeeOid();

        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        // The child reads this key in its own onViewCreated and backs out if the bundle is empty.
        bundle.putLong("employeeOid", employeeOid);

        ScheduleFragmentModule fragment = new ScheduleFragmentModule(
                navController,
                this,
                this,
                this,
                // 1 — весь месяц, иное значение — две недели начиная с сегодняшнего дня
                2);

        fragment.setArguments(bundle);
        // replace swaps out whatever sits in the container, so each new view gets one fresh module
        // rather than a stack of them.
        ft.replace(R.id.flContainer, fragment);
        ft.commit();
    }

    @Override
    public void showLoading() {
        // pbLoader is null whenever no view is bound, so calls from the child at that time are
        // ignored.
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.GONE);
    }

    @Override
    public boolean onBackPressed() {
        if (navController != null) {
            return navController.navigateUp();
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // FLAG_SECURE keeps the window out of screenshots and non-secure displays while this
        // screen is shown; onPause clears it so that other screens are unaffected.
        getActivity().getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    public void onPause() {
        super.onPause();
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    protected int getLayoutId() {
        // Layout для данного фрагмента
        return R.layout.fragment_schedule;
    }
}
