/*
 * Paged list of photo tasks with pull-to-refresh and a loader. onRefresh resets paging and fetches
 * page 1, and scrolling to the last row calls nextPage. nextPage fetches the following page until
 * the server's page count is reached or an empty page arrives. Each response goes through
 * showTasks, which replaces or appends rows and toggles the empty-state text. The scroll listener,
 * loadTasks and showTasks share loading, allLoaded, currentPage, pages and requestId, so the order
 * in which these are updated matters.
 */
package app.major.studio.staff.screen.photo_tasks;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.major.studio.api.ApiMain;
import app.major.studio.models.PhotoTask;
import app.major.studio.staff.R;
import app.major.studio.staff.screen.recent_tabs.RecentTabsFragment;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class PhotoTasksFragment extends RecentTabsFragment
        implements SwipeRefreshLayout.OnRefreshListener, PhotoTasksAdapter.OnPhotoTaskClickListener {
    @BindView(R.id.srlContent)
    SwipeRefreshLayout srlContent;
    @BindView(R.id.rvTasks)
    RecyclerView rvTasks;
    @BindView(R.id.tvNoTasks)
    TextView tvNoTasks;
    @BindView(R.id.pbLoader)
    MaterialProgressBar pbLoader;
    @BindView(R.id.toolbar)
    ConstraintLayout toolbar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * One-based number of the last page requested.
     */
    private int currentPage = 1;
    /**
     * True while a request is outstanding; blocks further paging from scroll events.
     */
    private boolean loading = false;
    private boolean allLoaded = false;
    /**
     * Page count taken from the last response; -1 after a refresh until the first response
     * arrives.
     */
    private int pages = 1;
    /**
     * Raised for each request, so only the newest response is applied.
     */
    private int requestId = 0;

    private PhotoTasksAdapter adapter;
    private PhotoTasksViewModel photoTasksViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_photo_tasks;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The ViewModel is scoped to the activity, so it and its need-update flag outlive this
        // fragment's view.
        photoTasksViewModel = new ViewModelProvider(getActivity()).get(PhotoTasksViewModel.class);

        initViews();

        // The adapter survives view recreation, so existing rows are reused, and a fetch happens
        // only when the list is empty or the ViewModel asks for one.
        if (adapter.getItemCount() == 0 || photoTasksViewModel.isNeedUpdate()) {
            onRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        // Detaching lets the retained adapter release the destroyed RecyclerView.
        rvTasks.setAdapter(null);
        super.onDestroyView();
    }

    private void initViews() {
        if (adapter == null) {
            adapter = new PhotoTasksAdapter(this);
            adapter.setHasStableIds(true);
        }
        rvTasks.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvTasks.setHasFixedSize(true);
        rvTasks.setAdapter(adapter);
        rvTasks.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Hiding starts as soon as the user begins dragging, not when the scroll settles.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (getActivity() != null && isVisible()) {
                        hideRecentTabs();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Skips while a page is loading or after the last page, so a burst of scroll
                // events does not fire duplicate requests.
                if (loading || allLoaded) return;

                if (rvTasks == null || rvTasks.getLayoutManager() == null) return;

                int childCount, itemCount, firstVisibleItems;

                if (rvTasks.getLayoutManager().getChildCount() > 1) {
                    childCount = rvTasks.getLayoutManager().getChildCount();
                    itemCount = rvTasks.getLayoutManager().getItemCount();
                    firstVisibleItems = ((LinearLayoutManager) rvTasks.getLayoutManager()).findFirstVisibleItemPosition();

                    // True once the last row is on screen. For example, 20 rows with first visible
                    // position 14 and 6 visible children gives 20 ≥ 20, so the next page is
                    // fetched. The cast holds because initViews installs a LinearLayoutManager.
                    if ((childCount + firstVisibleItems) >= itemCount && firstVisibleItems >= 0) {
                        nextPage();
                    }
                }
            }
        });

        srlContent.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        srlContent.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.background));
        srlContent.setOnRefreshListener(this);

        toolbar.setOnTouchListener(onSwipeListener);
    }

    private void nextPage() {
        // With pages at -1 or 1 this check does not stop paging; the end is then found when an
        // empty page sets allLoaded in showTasks. Example: pages 3 and currentPage 3 marks
        // everything loaded without a request.
        if (pages > 1 && currentPage == pages) {
            allLoaded = true;
            return;
        }

        showLoading();

        currentPage++;
        loadTasks();
    }

    private void loadTasks() {
        showLoading();

        // Cleared before fetching, so returning to this screen does not refetch unless the flag is
        // set again.
        photoTasksViewModel.setNeedUpdate(false);

        loading = true;
        final int request = ++requestId;
        // Observing with the view lifecycle owner stops delivery once the view is destroyed.
        ApiMain.getInstance()
                .getPhotoTasks(currentPage, this)
                .observe(getViewLifecycleOwner(), photoTasksResponse -> {
                    // A response from a request superseded by a later one is ignored.
                    if (request != requestId) return;
                    loading = false;
                    if (photoTasksResponse.getNav() != null && photoTasksResponse.getNav().getTotalItems() != null
                        && photoTasksResponse.getNav().getPageSize() != null) {
                        // pages is total items divided by page size, rounded up. For example, 45
                        // items with page size 20 gives 2, and the remainder of 5 adds one, making
                        // 3.
                        pages = photoTasksResponse.getNav().getTotalItems().intValue() / photoTasksResponse.getNav().getPageSize().intValue();
                        if (photoTasksResponse.getNav().getTotalItems().intValue() % photoTasksResponse.getNav().getPageSize().intValue() != 0) {
                            pages++;
                        }
                    }

                    showTasks(photoTasksResponse.getTasks());
                });
    }

    private void showTasks(List<PhotoTask> taskList) {
        if (taskList != null && !taskList.isEmpty()) {
            // Page 1 replaces the rows, so a refresh drops old tasks; later pages append.
            if (currentPage > 1) {
                adapter.addTasks(taskList);
            } else {
                adapter.setTasks(taskList);
            }

            tvNoTasks.setVisibility(View.GONE);
            rvTasks.setVisibility(View.VISIBLE);
        } else {
            // An empty first page shows the no-tasks text; an empty later page only marks the end
            // of paging.
            if (currentPage == 1) {
                rvTasks.setVisibility(View.GONE);
                tvNoTasks.setVisibility(View.VISIBLE);
            } else {
                if (!allLoaded) {
                    allLoaded = true;
                }
            }
        }

        // Also stops the swipe-refresh spinner, whether or not rows arrived.
        hideLoading();
    }

    @Override
    public void onTaskClick(PhotoTask photoTask) {
        // Navigates only while this list is the current destination, so a second tap arriving
        // after navigation has started does not run the action from another destination.
        if (navController != null
                && navController.getCurrentDestination() != null
                && navController.getCurrentDestination().getId() == R.id.photoTasksFragment) {

            // A missing oid is passed on as -1.
            long oid = photoTask.getOid() == null ? -1 : photoTask.getOid().longValue();
            navController.navigate(PhotoTasksFragmentDirections.actionPhotoTasksToPhotoTaskDetails(oid));
        }
    }

    @Override
    public void onRefresh() {
        allLoaded = false;
        currentPage = 1;
        // -1 keeps nextPage from stopping until a response sets the real count.
        pages = -1;
        loadTasks();
    }

    @OnClick(R.id.toolbar)
    void onToolbarClick() {
        if (rvTasks != null) {
            rvTasks.smoothScrollToPosition(0);
        }
    }

    @Override
    public void showLoading() {
        // Returns early when the views are not bound.
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (pbLoader == null) return;

        pbLoader.setVisibility(View.GONE);
        srlContent.setRefreshing(false);
    }
}
