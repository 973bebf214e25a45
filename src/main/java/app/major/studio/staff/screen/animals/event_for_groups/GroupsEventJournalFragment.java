/*
 * Screen that loads the event bookmarks for groups and lists them. On a tap it fetches the animal
 * events, finds the one the bookmark refers to and navigates onward. Both loads are observed with
 * the view's lifecycle owner and show the loader while they run. The adapter field outlives the
 * view and is reused when the view is rebuilt, so onDestroyView detaches it. All navigation goes
 * through navigate, which acts only while this screen is the current destination.
 */
package app.major.studio.staff.screen.animals.event_for_groups;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavDirections;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.ApiMain;
import app.major.studio.models.animals.FarmEvent;
import app.major.studio.models.animals.FarmEventBookmark;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseFragment;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class GroupsEventJournalFragment extends BaseFragment implements GroupsEventJournalAdapter.OnBookmarkClickListener {

    public static final String PATH = "farm/groupeventslist";

    @BindView(R.id.pbLoader)
    MaterialProgressBar pbLoader;
    @BindView(R.id.rvBookmarks)
    RecyclerView rvBookmarks;
    @BindView(R.id.tvNoBookmarks)
    TextView tvNoBookmarks;

    private GroupsEventJournalAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_groups_event_journal;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        loadBookmarks();
    }

    @Override
    public void onDestroyView() {
        // Detaching unregisters the RecyclerView's observer on the kept adapter, so the retained
        // adapter stops referring to this view tree once the view is destroyed.
        rvBookmarks.setAdapter(null);
        super.onDestroyView();
    }

    private void initViews() {
        // The adapter is created once per fragment instance, so a rebuilt view reuses the same
        // adapter and its items.
        if (adapter == null) {
            adapter = new GroupsEventJournalAdapter(this);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvBookmarks.setLayoutManager(layoutManager);
        rvBookmarks.setHasFixedSize(true);
        rvBookmarks.setAdapter(adapter);
    }

    @Override
    public void onBookmarkClick(FarmEventBookmark bookmark) {
        showLoading();
        // The result is observed with the view lifecycle, so it is not delivered after the view is
        // destroyed.
        ApiMain.getInstance().getAnimalEvents(null, true, this)
                .observe(getViewLifecycleOwner(), farmEvents -> selectEvent(farmEvents, bookmark));
    }

    private void selectEvent(ArrayList<FarmEvent> farmEvents, FarmEventBookmark bookmark) {
        // A null or empty event list ends the attempt with only the loader hidden, leaving the
        // user on this list.
        if (farmEvents == null || farmEvents.isEmpty()) {
            hideLoading();
            return;
        }
        FarmEvent oneFarmEvent = null;
        // The loop does not stop at a match, so when several events share the bookmark's
        // typeQueryOid the last one is used. equals is called on getTypeQueryOid, so that value
        // must not be null.
        for (FarmEvent event : farmEvents) {
            if (bookmark.getTypeQueryOid().equals(event.getOid())) {
                oneFarmEvent = event;
            }
        }
        if (oneFarmEvent == null) {
            hideLoading();
            return;
        }

        // A bookmark with no medical event oids goes to the group scan screen with the event and
        // the bookmark. Any other bookmark opens the farm event screen with its goods oid string,
        // isManualEntered false and restoreBookmark true; that action throws
        // IllegalArgumentException if getGoodsOidSet returns null.
        if (bookmark.getMedicalEventOidSet() == null || bookmark.getMedicalEventOidSet().isEmpty()) {
            navigate(GroupsEventJournalFragmentDirections.actionGroupsEventJournalToAnimalsGroupScan(oneFarmEvent, bookmark));
        } else {
            navigate(GroupsEventJournalFragmentDirections.actionGroupsEventJournalToAnimalFarmEvent(
                    bookmark, bookmark.getGoodsOidSet(), false, oneFarmEvent)
                    .setRestoreBookmark(true));
        }
    }

    private void loadBookmarks() {
        showLoading();
        // getViewLifecycleOwner needs the view to exist, which holds because this runs from
        // onViewCreated.
        ApiMain.getInstance().getEventBookmarks(this).observe(getViewLifecycleOwner(), this::showBookmarks);
    }

    private void showBookmarks(List<FarmEventBookmark> bookmarks) {
        // An empty list still goes through setItems, so rows from an earlier load are cleared and
        // the empty message shows.
        if (bookmarks == null || bookmarks.isEmpty()) {
            adapter.setItems(new ArrayList<>());
            updateVisibility();
            hideLoading();
            return;
        }
        adapter.setItems(bookmarks);
        updateVisibility();
        hideLoading();
    }

    private void updateVisibility() {
        // Visibility follows the adapter's count, so this must run after setItems.
        boolean hasBookmarks = adapter != null && adapter.getItemCount() > 0;
        if (hasBookmarks) {
            rvBookmarks.setVisibility(View.VISIBLE);
            tvNoBookmarks.setVisibility(View.GONE);
        } else {
            rvBookmarks.setVisibility(View.GONE);
            tvNoBookmarks.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoading() {
        // The view binding sets pbLoader to null when it is cleared, so a call after that does
        // nothing.
        if (pbLoader == null) {
            return;
        }
        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (pbLoader == null) {
            return;
        }
        pbLoader.setVisibility(View.GONE);
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        if (navController != null) {
            // navigateUp returns false when there is no destination to go up to, and the caller
            // then handles back.
            return navController.navigateUp();
        }
        return false;
    }

    private void navigate(NavDirections directions) {
        if (navController == null || navController.getCurrentDestination() == null) {
            return;
        }
        // This guard drops a result that arrives after the user has already left this screen, for
        // example the event list from a second tap. From any other destination the action id would
        // not be found, and the navigation library would throw IllegalArgumentException.
        if (navController.getCurrentDestination().getId() != R.id.groupsEventJournal) {
            return;
        }
        navController.navigate(directions);
    }
}
