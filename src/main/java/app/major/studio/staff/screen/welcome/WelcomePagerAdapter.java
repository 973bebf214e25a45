/*
 * Feeds a ViewPager with one WelcomePagerFragment per WelcomeScreen in the list, and marks the
 * fragment at position 0 as the first one. Fragments are recorded by position when the pager
 * instantiates them and dropped when it destroys them. As a result, getRegisteredFragment returns
 * only pages that currently exist and null for any other position.
 */
package app.major.studio.staff.screen.welcome;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.major.studio.models.WelcomeScreen;

import java.util.List;

public class WelcomePagerAdapter extends FragmentPagerAdapter {

    private List<WelcomeScreen> screens;

    private SparseArray<WelcomePagerFragment> registeredFragments = new SparseArray<>();

    public WelcomePagerAdapter(FragmentManager fm, List<WelcomeScreen> screens) {
        // Only the visible page is moved to the resumed state; the other pages kept alive stop at
        // started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        this.screens = screens;
    }

    @Override
    public WelcomePagerFragment getItem(int position) {
        try {
            // A null list or an out-of-range position is rethrown as IllegalArgumentException.
            return WelcomePagerFragment.newInstance(screens.get(position), (position == 0));
        } catch (NullPointerException | IndexOutOfBoundsException ex) {
            throw new IllegalArgumentException("Illegal fragment type");
        }
    }


    @Override
    public int getCount() {
        return screens == null ? 0 : screens.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The base call may return a fragment already restored in the FragmentManager instead of
        // calling getItem, so registering here covers both new and reattached pages.
        WelcomePagerFragment fragment = (WelcomePagerFragment) super.instantiateItem(container, position);
        registeredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    public WelcomePagerFragment getRegisteredFragment(int position) {
        return registeredFragments.get(position);
    }

}
