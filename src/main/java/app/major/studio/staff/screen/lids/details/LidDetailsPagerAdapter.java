/*
 * Supplies the tabs of the lid details pager from one LidTaskDetails. getItem builds the fragment
 * for a position, getPageTitle names it, and getCount sets how many tabs exist. The hideStatuses
 * flag, fixed at construction, removes the statuses tab and moves files from position 3 to
 * position 2; getItem, getPageTitle and getCount all branch on it the same way. instantiateItem
 * and destroyItem keep a map from position to each fragment currently alive, so callers can reach
 * it through getRegisteredFragment.
 */
package app.major.studio.staff.screen.lids.details;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import app.major.studio.models.LidTaskDetails;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.base.LoadingListener;
import app.major.studio.staff.screen.files.FilesFragment;
import app.major.studio.staff.screen.lids.details.notes.LidNotesPagerFragment;
import app.major.studio.staff.screen.lids.details.statuses.LidStatusesPagerFragment;
import app.major.studio.staff.screen.lids.details.task.LidTaskPagerFragment;

public class LidDetailsPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Source of the task handed to position 0 and of the task oid used by every other tab.
     */
    private final LidTaskDetails lidTaskDetails;

    private final OnRefreshListener onTaskRefreshListener;

    private final boolean hideStatuses;

    /**
     * Holds a fragment only between instantiateItem and destroyItem; positions outside that window
     * are absent.
     */
    private final SparseArray<BaseFragment> registeredFragments = new SparseArray<>();

    private final LoadingListener loadingListener;
    private final LidDetailsClickListener clickListener;

    public LidDetailsPagerAdapter(FragmentManager fm,
                                  LidTaskDetails lidTaskDetails,
                                  OnRefreshListener onTaskRefreshListener,
                                  boolean hideStatuses,
                                  LoadingListener loadingListener,
                                  LidDetailsClickListener clickListener) {
        super(fm);
        this.lidTaskDetails = lidTaskDetails;
        this.onTaskRefreshListener = onTaskRefreshListener;
        this.hideStatuses = hideStatuses;
        this.loadingListener = loadingListener;
        this.clickListener = clickListener;
    }

    @Override
    public BaseFragment getItem(int position) {
        // Only the task tab receives the refresh, click and loading listeners; the other tabs are
        // built from the task oid alone.
        switch (position) {
            case 0:
                LidTaskPagerFragment lidTaskPagerFragment = LidTaskPagerFragment.newInstance();
                lidTaskPagerFragment.setLidTaskDetails(lidTaskDetails);
                lidTaskPagerFragment.setOnRefreshListener(onTaskRefreshListener);
                lidTaskPagerFragment.setClickListener(clickListener);
                lidTaskPagerFragment.setLoadingListener(loadingListener);

                return lidTaskPagerFragment;
            case 1:
                return LidNotesPagerFragment.newInstance(lidTaskDetails.getTask().getOid());
            case 2:
                // With hideStatuses true, getCount is 3 and position 2 is the files tab. With it
                // false, getCount is 4, position 2 shows statuses and position 3 shows files.
                // Files tabs are created with both flags false.
                if (hideStatuses)
                    return FilesFragment.newInstance(lidTaskDetails.getTask().getOid(), false, false);
                else
                    return LidStatusesPagerFragment.newInstance(lidTaskDetails.getTask().getOid());
            case 3:
                return FilesFragment.newInstance(lidTaskDetails.getTask().getOid(), false, false);
            // Any position outside 0 to 3 throws.
            default:
                throw new IllegalArgumentException("Wrong position");
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "Задача";
            case 1:
                return "Примеч.";
            case 2:
                if (hideStatuses)
                    return "Файлы";
                else
                    return "Статусы";
            case 3:
                return "Файлы";
            // An unknown position gets an empty title rather than the exception getItem throws.
            default:
                return "";
        }
    }

    @Override
    public int getCount() {
        return hideStatuses ? 3 : 4;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass may return a fragment restored from saved state instead of calling
        // getItem, so registering here covers both cases. The cast requires every page to be a
        // BaseFragment.
        BaseFragment fragment = (BaseFragment) super.instantiateItem(container, position);
        registeredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removed before the superclass destroys the page, so getRegisteredFragment returns null
        // for that position from then on.
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    /**
     * Returns null when the page at that position is not currently instantiated.
     */
    public BaseFragment getRegisteredFragment(int position) {
        return registeredFragments.get(position);
    }

}
