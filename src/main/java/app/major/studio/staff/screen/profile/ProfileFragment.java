/*
 * Shows the employee profile as tabs in a ViewPager. When the page-access LiveData for PATH emits,
 * it makes sure UserRepository holds the user's oid, fetching the profile first if needed, and
 * only then builds the pager with that oid. The second tab sets the window's secure flag, which
 * blocks screenshots. Other tabs clear the flag, and so does leaving the view. Activity results go
 * to the first tab when it is a ProfileInfoFragment, and back goes up through navController when
 * the base class does not handle it.
 */
package app.major.studio.staff.screen.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.major.studio.api.ApiMain;
import app.major.studio.staff.R;
import app.major.studio.staff.UserRepository;
import app.major.studio.staff.screen.recent_tabs.RecentTabsFragment;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

public class ProfileFragment extends RecentTabsFragment {
    public static final String PATH = "employee/profile";

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    private ProfilePagerAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        disableRecentTabsElevation();

        // Nothing below runs until page access emits; the response value itself is not read, and
        // both observers stop with the view lifecycle.
        ApiMain.getInstance().pageAccess(PATH, this).observe(getViewLifecycleOwner(), response -> {
            if (UserRepository.getUserOid() == null) {
                ApiMain.getInstance().getProfile(this).observe(getViewLifecycleOwner(), profile -> {
                    // A missing profile or employee oid leaves no id to build tabs with, so the
                    // user sees a toast and the screen backs out.
                    if (profile != null && profile.getEmployeeOid() != null) {
                        UserRepository.setUserOid(profile.getEmployeeOid());
                        setupViewPager();
                    } else {
                        Toast.makeText(getActivity(), "Ошибка при получении вашего ID", Toast.LENGTH_SHORT).show();
                        onBackPressed();
                    }
                });
            } else {
                setupViewPager();
            }
        });
    }

    private void setupViewPager() {
        // Keeps up to three pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(3);
        // The adapter is created once per fragment and reused when the view is rebuilt, so it
        // keeps the oid stored at first setup.
        if (adapter == null)
            adapter = new ProfilePagerAdapter(getChildFragmentManager(), UserRepository.getUserOid(), navController, this, this, this);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Returns early while detached, because the flag lives on the activity's window.
                if (getActivity() == null) return;
                // Block screenshots on the second tab only
                if (position == 1) {
                    getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                            WindowManager.LayoutParams.FLAG_SECURE);
                } else {
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A view rebuilt on the second tab selects no page, so the flag cleared at
        // onDestroyView is set again here.
        if (viewPager.getCurrentItem() == 1)
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    public void onDestroyView() {
        // The secure flag belongs to this screen only and must not stay on the shared window.
        if (getActivity() != null)
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (adapter == null) return;
        // Index 0 is the first tab; the result is forwarded only when that tab is a
        // ProfileInfoFragment and is dropped otherwise.
        Fragment fragment = adapter.getRegisteredFragment(0);
        if (fragment instanceof ProfileInfoFragment)
            fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onBackPressed() {
        // The base class is asked first; if it declines, navigating up is tried, and false means
        // neither acted.
        if (super.onBackPressed())
            return true;
        else if (navController != null)
            return navController.navigateUp();
        return false;
    }
}
