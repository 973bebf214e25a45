/*
 * Supplies the two pages of an employee profile pager: a ProfileInfoFragment at position 0 and a
 * ScheduleFragmentModule at position 1. Both are built with the navigation, loading, API error and
 * back-press callbacks passed to the constructor. Fragments that the pager creates or restores are
 * recorded by position in instantiateItem and dropped in destroyItem. As a result,
 * getRegisteredFragment returns the live page, or null when that page is not currently attached.
 */
package app.major.studio.staff.screen.profile;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.navigation.NavController;

import app.major.studio.api.OnApiErrorListener;
import app.major.studio.staff.base.LoadingListener;
import app.major.studio.staff.screen.employees.schedule.ScheduleFragmentModule;
import app.major.studio.utils.OnBackPressedListener;

public class ProfilePagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Passed only to the schedule page, as the employeeOid argument. It must be non-null when that
     * page is created, because putLong unboxes it.
     */
    private final Long employeeOid;
    private final NavController navController;
    private final LoadingListener loadingListener;
    private final OnApiErrorListener onApiErrorListener;
    private final OnBackPressedListener onBackPressedListener;

    /**
     * Maps positions to the fragments the pager currently holds. It is not saved, so after the
     * adapter is recreated it stays empty until pages are instantiated again.
     */
    private SparseArray<Fragment> registeredFragments = new SparseArray<>();

    public ProfilePagerAdapter(FragmentManager fm, Long employeeOid,
                        NavController navController,
                        LoadingListener loadingListener,
                        OnApiErrorListener onApiErrorListener,
                        OnBackPressedListener onBackPressedListener) {
        super(fm);
        this.employeeOid = employeeOid;
        this.navController = navController;
        this.loadingListener = loadingListener;
        this.onApiErrorListener = onApiErrorListener;
        this.onBackPressedListener = onBackPressedListener;
    }

    @Override
    public Fragment getItem(int position) {
        // Every page gets an arguments bundle. The info page's bundle stays empty, while the
        // schedule page's bundle carries the employee id and the constant 1 goes to its
        // constructor.
        Fragment fragment = null;
        Bundle args = new Bundle();
        switch (position) {
            case 0:
                fragment = new ProfileInfoFragment(
                        navController,
                        loadingListener,
                        onApiErrorListener,
                        onBackPressedListener);
                break;
            case 1:
                args.putLong("employeeOid", employeeOid);
                fragment = new ScheduleFragmentModule(
                        navController,
                        loadingListener,
                        onApiErrorListener,
                        onBackPressedListener,
                        1);
                break;
            default:
                // Not reached while getCount returns 2. Returning here also avoids calling
                // setArguments on a null fragment.
                return null;
        }
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // super returns the fragment the FragmentManager already holds or restores for this
        // position, so the map records that instance rather than a fresh getItem result.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        registeredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    public Fragment getRegisteredFragment(int position) {
        return registeredFragments.get(position);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Any position other than 0 or 1 gets an empty title.
        String title = "";
        switch (position) {
            case 0:
                title = "Данные";
                break;
            case 1:
                title = "График";
                break;
        }
        return title;
    }
}
