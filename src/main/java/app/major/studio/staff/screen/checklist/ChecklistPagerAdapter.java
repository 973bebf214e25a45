/*
 * State pager adapter that makes one step fragment per checklist step. It hands each fragment its
 * step, the checklist's shared help and both listeners through setters. instantiateItem and
 * destroyItem keep a position-to-fragment map in step with the pager. As a result,
 * getRegisteredFragment returns only pages currently attached and null for any other position.
 */
package app.major.studio.staff.screen.checklist;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.major.studio.models.Checklist;
import app.major.studio.staff.screen.checklist.list.CheckListCameraListener;
import app.major.studio.staff.screen.lids.details.LidDetailsClickListener;

/**
 * Pages of a checklist, one ChecklistStepPagerFragment per step; keeps the live pages by position.
 */
public class ChecklistPagerAdapter extends FragmentStatePagerAdapter {

    private final Checklist checklist;
    private final LidDetailsClickListener clickListener;
    private final CheckListCameraListener cameraListener;
    /**
     * Holds a page only between its instantiateItem and destroyItem calls.
     */
    private final SparseArray<ChecklistStepPagerFragment> registeredFragments = new SparseArray<>();

    public ChecklistPagerAdapter(FragmentManager fm, Checklist checklist, LidDetailsClickListener clickListener,
                                 CheckListCameraListener cameraListener) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.checklist = checklist;
        this.clickListener = clickListener;
        this.cameraListener = cameraListener;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        ChecklistStepPagerFragment fragment = ChecklistStepPagerFragment.newInstance();
        // The position is used directly as the steps list index, so position 0 is the first step.
        fragment.setStep(checklist.getSteps().get(position));
        fragment.setHelp(checklist.getHelp());
        fragment.setClickListener(clickListener);
        fragment.setCheckListCameraListener(cameraListener);
        return fragment;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // super returns either a fragment recreated from saved state or a new one from getItem.
        // Either way it is recorded here so callers can reach the live page.
        ChecklistStepPagerFragment fragment = (ChecklistStepPagerFragment) super.instantiateItem(container, position);
        registeredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removed before super runs, so the map never hands out a page that is being destroyed.
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    public ChecklistStepPagerFragment getRegisteredFragment(int position) {
        return registeredFragments.get(position);
    }

    @Override
    public int getCount() {
        return checklist.getSteps().size();
    }

    /**
     * Same value as getCount: the number of steps.
     */
    public int getStepsCount() {
        return getCount();
    }
}
