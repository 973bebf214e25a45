/*
 * Builds the three pages of an animal card from one animal oid, creating each page's fragment on
 * demand for its position. The titles array fixes both the tab captions and the page count.
 */
package app.major.studio.staff.screen.animals.details;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.major.studio.staff.screen.animals.history.AnimalsHistoryPagerFragment;
import app.major.studio.staff.screen.files.FilesFragment;

/**
 * Pages of the animal card: details, files (page 1 carries the file-count badge) and history.
 */
public class AnimalDetailsPagerAdapter extends FragmentPagerAdapter {

    /**
     * Its length is getCount, so a new page needs both a title here and a case in getItem.
     */
    private static final String[] TITLES = {"Информация", "Файлы", "История"};

    private final long oid;
    private final boolean isManualEnter;

    public AnimalDetailsPagerAdapter(FragmentManager fm, long oid, boolean isManualEnter) {
        // Only the visible page is resumed; the others stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.oid = oid;
        this.isManualEnter = isManualEnter;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return AnimalDetailsPagerFragment.newInstance(oid, isManualEnter);
            case 1:
                return FilesFragment.newInstance(oid, true, false);
            // Position 2, and any position past it, falls to the history page.
            default:
                return AnimalsHistoryPagerFragment.newInstance(oid);
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }
}
