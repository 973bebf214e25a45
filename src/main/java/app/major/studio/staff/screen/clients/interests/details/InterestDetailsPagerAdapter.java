/*
 * Supplies one page per entry of the tab list to a view pager, choosing the page fragment by the
 * tab's type and passing it the interest and client oids, while page titles and the page count
 * come from the same list. The closed flag is read only when the contact page is built, so
 * setInterestClosed has to run before that page is first created.
 */
package app.major.studio.staff.screen.clients.interests.details;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.major.studio.models.InterestDetailsTab;
import app.major.studio.models.InterestTabType;
import app.major.studio.staff.screen.clients.interests.details.pages.car_interest.InterestCarsPagerFragment;
import app.major.studio.staff.screen.clients.interests.details.pages.contacts.InterestContactsFragment;
import app.major.studio.staff.screen.clients.interests.details.pages.represent.InterestRepresentPagerFragment;
import app.major.studio.staff.screen.files.FilesFragment;

import java.util.List;

public class InterestDetailsPagerAdapter extends FragmentPagerAdapter {
    /**
     * Held by reference, not copied, so getCount and getPageTitle see changes to the list only
     * after the pager is told that its data changed.
     */
    private final List<InterestDetailsTab> tabs;

    private boolean interestClosed = false;

    private final long interestOid;
    private final long clientOid;

    InterestDetailsPagerAdapter(FragmentManager fm, List<InterestDetailsTab> tabs, long interestOid, long clientOid) {
        super(fm);
        this.interestOid = interestOid;
        this.clientOid = clientOid;
        this.tabs = tabs;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        // FragmentPagerAdapter calls getItem only for a position whose fragment is not yet in the
        // FragmentManager. A page built once is reused and is not rebuilt with newer arguments.
        // Any type other than the four handled here stops page creation with an exception.
        switch (tabs.get(position).getType()) {
            case InterestTabType.REPRESENT:
                fragment = InterestRepresentPagerFragment.newInstance(interestOid, clientOid);
                break;
            case InterestTabType.CAR:
                fragment = InterestCarsPagerFragment.newInstance(interestOid, clientOid);
                break;
            case InterestTabType.FILES:
                fragment = FilesFragment.newInstance(Long.valueOf(interestOid), true, true);
                break;
            case InterestTabType.CONTACT:
                fragment = InterestContactsFragment.newInstance(interestOid, clientOid, interestClosed);
                break;
            default:
                throw new IllegalArgumentException("Illegal fragment type");
        }
        return fragment;
    }

    public void setInterestClosed(boolean interestClosed) {
        this.interestClosed = interestClosed;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).getTitle();
    }

    @Override
    public int getCount() {
        return tabs.size();
    }
}
