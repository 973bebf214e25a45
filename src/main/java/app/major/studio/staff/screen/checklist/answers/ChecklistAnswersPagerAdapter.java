/*
 * Supplies the two pages of the checklist answers pager: results at position 0 and info at
 * position 1. getItem returns a new fragment each time it is called, and the pager saves and
 * restores page state.
 */
package app.major.studio.staff.screen.checklist.answers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class ChecklistAnswersPagerAdapter extends FragmentStatePagerAdapter {

    ChecklistAnswersPagerAdapter(FragmentManager fm) {
        // With this behaviour only the visible page reaches RESUMED; the page that is off screen
        // stays at most STARTED.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return ChecklistAnswersResultsPagerFragment.newInstance();
            case 1:
                return ChecklistAnswersInfoPagerFragment.newInstance();
            default:
                // getCount returns 2, so the pager only asks for positions 0 and 1; any other
                // position throws here.
                throw new IllegalArgumentException("Illegal fragment type");
        }
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "Результаты";
            case 1:
                return "Информация";
            default:
                return "";
        }
    }
}
