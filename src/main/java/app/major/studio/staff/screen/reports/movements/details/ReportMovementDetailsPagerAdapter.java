/*
 * Supplies the two tabs of the report movement details screen to a ViewPager. Position 0 is a
 * details page fed with the already loaded response and the screen's listeners, and position 1 is
 * a files page for the movement. The fields are all final, so showing a different response takes a
 * new adapter.
 */
package app.major.studio.staff.screen.reports.movements.details;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.major.studio.api.response.ReportsMovementDetailsResponse;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.base.LoadingListener;
import app.major.studio.staff.screen.files.FilesFragment;
import app.major.studio.staff.screen.lids.details.LidDetailsClickListener;

public class ReportMovementDetailsPagerAdapter extends FragmentStatePagerAdapter {

    private final ReportsMovementDetailsResponse response;
    private final SwipeRefreshLayout.OnRefreshListener onRefreshListener;
    private final LoadingListener loadingListener;
    private final LidDetailsClickListener clickListener;
    /**
     * moveId goes to the details page and moveOid to the files page. Note that the constructor
     * takes moveOid first.
     */
    private final long moveId, moveOid;

    public ReportMovementDetailsPagerAdapter(@NonNull FragmentManager fm, long moveOid, long moveId,
                                             ReportsMovementDetailsResponse response,
                                             SwipeRefreshLayout.OnRefreshListener onRefreshListener,
                                             LoadingListener loadingListener, LidDetailsClickListener clickListener) {
        super(fm);
        this.response = response;
        this.moveOid = moveOid;
        this.moveId = moveId;
        this.onRefreshListener = onRefreshListener;
        this.loadingListener = loadingListener;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public BaseFragment getItem(int position) {
        switch (position) {
            case 0: {
                // The details page gets moveId through newInstance, then the response and all
                // three listeners through setters.
                ReportMovementDetailsPagerFragment f = ReportMovementDetailsPagerFragment.newInstance(moveId);
                f.setMovementDetails(response);
                f.setOnRefreshListener(onRefreshListener);
                f.setClickListener(clickListener);
                f.setLoadingListener(loadingListener);
                return f;
            }
            case 1: {
                // The files page receives moveOid with the fixed flags true and false.
                return FilesFragment.newInstance(moveOid, true, false);
            }
            default: {
                // This covers positions other than 0 and 1, which getCount keeps the pager from
                // requesting.
                throw new IllegalArgumentException("Wrong position");
            }
        }
    }

    @Override
    public int getCount() {
        // This count must stay in step with the cases handled in getItem and getPageTitle.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                // The tab titles are fixed Cyrillic strings rather than values read from
                // resources.
                return "Данные";
            case 1:
                return "Файлы";
            default:
                // Unlike getItem, an unknown position here returns an empty title instead of
                // throwing.
                return "";
        }
    }
}
