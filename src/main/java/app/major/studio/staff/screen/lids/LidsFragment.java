/*
 * Shows a list of lids loaded from the API, with a horizontal filter strip, a full-screen filter
 * list, a row of sub filters, text search and a batch signing mode. Screen state such as the lids,
 * the chosen filter and sub filter, the scroll position and whether the full filter list was open
 * is kept in an activity-scoped LidsViewModel, so a recreated view can restore it. Loading runs
 * pageAccess, then getLids, then showLids. showLids either opens the full filter list or shows the
 * lid list, then calls restoreFilters, which replays the saved filter and registers an adapter
 * observer. Filter, search and subscription handlers narrow the adapter's list and record each
 * choice in the view model.
 */
package app.major.studio.staff.screen.lids;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDirections;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.major.studio.api.ApiMain;
import app.major.studio.api.response.LidsResponse;
import app.major.studio.models.Lid;
import app.major.studio.models.LidFilter;
import app.major.studio.models.LidSubFilter;
import app.major.studio.staff.R;
import app.major.studio.staff.RootActivity;
import app.major.studio.staff.UserRepository;
import app.major.studio.staff.push.OngoingNotificationManager;
import app.major.studio.staff.screen.lids.filters.LidsFiltersAdapter;
import app.major.studio.staff.screen.lids.filters.LidsFullFiltersAdapter;
import app.major.studio.staff.screen.lids.filters.OnFilterClickListener;
import app.major.studio.staff.screen.lids.filters.subfilters.LidSubFilterViewHolder;
import app.major.studio.staff.screen.lids.filters.subfilters.LidsSubFiltersAdapter;
import app.major.studio.staff.screen.recent_tabs.RecentTabsFragment;
import app.major.studio.utils.KeyboardUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import java.util.List;
import java.util.regex.Pattern;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

public class LidsFragment extends RecentTabsFragment implements OnLidClickListener, OnFilterClickListener,
        LidsSubFiltersAdapter.OnSubFilterClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Page path passed to pageAccess before every lid load; the lids request is only made once
     * that call emits.
     */
    public static final String PATH = "task/active";
    /**
     * Matches text made only of digits, such as "1234567" but not "12345a7"; search uses it to
     * choose a server lookup by number.
     */
    public static final Pattern NUMBERS_REGEX = Pattern.compile("^\\d+$");
    /**
     * With zero, any non-empty text in the search field starts a local search on each change.
     */
    private static final int SEARCH_MIN_SYMBOLS = 0;

    @BindView(R.id.appbarFilters) AppBarLayout appbarFilters;
    @BindView(R.id.srlContent) SwipeRefreshLayout srlContent;
    @BindView(R.id.ivSearch) ImageView ivSearch;
    @BindView(R.id.rvLids) RecyclerView rvLids;
    @BindView(R.id.rvFilters) RecyclerView rvFilters;
    @BindView(R.id.rvFullFilters) RecyclerView rvFullFilters;
    @BindView(R.id.rvSubFilters) RecyclerView rvSubFilters;
    @BindView(R.id.viewFiltersShadow) View viewFiltersShadow;
    @BindView(R.id.pbLoader) MaterialProgressBar pbLoader;
    @BindView(R.id.tvNoLids) TextView tvNoLids;
    @BindView(R.id.etSearch) EditText etSearch;
    @BindView(R.id.ivSearchBackground) ImageView ivSearchBackground;
    @BindView(R.id.ivClearSearch) ImageView ivClearSearch;
    @BindView(R.id.llRoot) LinearLayout llRoot;
    @BindView(R.id.btnSelectTask) MaterialButton btnSelectTask;
    @BindView(R.id.tvCancel) TextView tvCancel;
    @BindView(R.id.ivEdit) ImageView ivEdit;
    @BindView(R.id.tvSubtitle) TextView tvSubtitle;

    private LidsFiltersAdapter filtersAdapter;
    private LidsFullFiltersAdapter fullFiltersAdapter;
    private LidsSubFiltersAdapter subFiltersAdapter;
    private LidsAdapter lidsAdapter;
    /**
     * The handler, runnable and observer below let restoreFilters watch the lids adapter for a
     * while after filters are reapplied; the runnable unregisters the observer one second after
     * the last change.
     */
    private Handler dataObserverHandler;
    private Runnable dataObserverRunnable;
    private RecyclerView.AdapterDataObserver dataObserver;
    private LidsViewModel lidsViewModel;
    /**
     * Set by onRefresh when the full filter list was not open, so the next non-empty response
     * keeps the lid list instead of switching to the full filter list; cleared after that
     * response.
     */
    private boolean skipFullFilters;
    /**
     * True after an empty response; onBackPressed then finishes the activity instead of opening
     * the full filter list.
     */
    private boolean noLids;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so the same view model instance outlives this fragment's view
        // and keeps the screen state.
        lidsViewModel = new ViewModelProvider(getActivity()).get(LidsViewModel.class);
        initViews();
        // initViews always builds a new LidsAdapter filled from the view model's lids, so a count
        // of zero means nothing was cached and a first load is needed.
        if (lidsAdapter.getItemCount() == 0) {
            lidsAdapter.getAllItems().clear();
            lidsAdapter.notifyDataSetChanged();
            loadLids(false);
        } else if (lidsAdapter.getItemCount() != 0 && lidsViewModel.getFilter() != null
                && StringUtils.isNotEmpty(lidsViewModel.getFilter().getTitle())) {
            // A filter with a title was active: reload as a refresh, show the edit icon only if
            // that group has signature lids, and leave batch mode.
            this.loadLids(true);
            setVisibilityEditButton(lidsViewModel.getFilter().getTitle());
            lidsAdapter.setBatchProcessing(false);
        } else if (lidsViewModel.isLidsNeedUpdate()) {
            loadLids(true);
        } else if (lidsViewModel.isFullFiltersWasShown() && fullFiltersAdapter != null
                && fullFiltersAdapter.getItemCount() >= 1) {
            // The full filter list was open before the view was recreated, so it is opened again.
            showFullFilters();
        } else if (filtersAdapter.getItemCount() > 0) {
            // Cached lids and filters exist with no pending update: show the strip, the list and
            // the search field, then reapply the saved filter.
            rvFilters.setVisibility(View.VISIBLE);
            viewFiltersShadow.setVisibility(View.VISIBLE);
            rvLids.setVisibility(View.VISIBLE);
            showSearch();
            restoreFilters();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is tied to the view lifecycle, so it stops with the view; while the
        // keyboard is shown the host's bottom navigation bar is hidden.
        KeyboardVisibilityEvent.setEventListener(
                getActivity(),
                getViewLifecycleOwner(),
                keyboardVisible -> {
                    if (!(getActivity() instanceof RootActivity)) {
                        return;
                    }
                    if (keyboardVisible) {
                        ((RootActivity) getActivity()).hideBottomNavigationBar();
                    } else {
                        ((RootActivity) getActivity()).showBottomNavigationBar();
                    }
                }
        );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lids;
    }

    private void initViews() {
        disableRecentTabsElevation();
        // A fresh lids adapter per view; the three filter adapters below are only created when
        // their fields are still null, so they are reused while this fragment instance lives.
        lidsAdapter = new LidsAdapter(this, false);
        List<Lid> lids = lidsViewModel.getLids();
        if (lids != null && !lids.isEmpty()) {
            lidsAdapter.setLids(lids);
        }
        rvLids.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvLids.setHasFixedSize(true);
        rvLids.setAdapter(lidsAdapter);
        // Restores the first visible position that onScrolled saved before the view was destroyed.
        if (lidsViewModel.getLidsVisiblePosition() > 0) {
            rvLids.getLayoutManager().scrollToPosition(lidsViewModel.getLidsVisiblePosition());
        }
        rvLids.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Starting a drag closes the keyboard, drops search focus and collapses the recent
                // tabs, so the list gets the whole screen.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && getActivity() != null && isVisible()) {
                    KeyboardUtils.hideKeyboard(getActivity(), llRoot);
                    etSearch.clearFocus();
                    hideRecentTabs();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Saved on every scroll so onViewCreated can scroll back to this item.
                lidsViewModel.setLidsVisiblePosition(
                        ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition());

                if (getActivity() instanceof RootActivity) {
                    ((RootActivity) getActivity()).moveNavigationBarOnRecyclerViewScroll(recyclerView, dy);
                }
            }
        });

        if (filtersAdapter == null) {
            filtersAdapter = new LidsFiltersAdapter(this);
            filtersAdapter.setHasStableIds(true);
        }
        List<LidFilter> filters = lidsViewModel.getFilters();
        if (filters != null && !filters.isEmpty()) {
            filtersAdapter.setFilters(filters);
        }
        // Horizontal strip of filters; the vertical rvFullFilters list below shows the same
        // filters.
        rvFilters.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        rvFilters.setHasFixedSize(true);
        rvFilters.setAdapter(filtersAdapter);

        if (fullFiltersAdapter == null) {
            fullFiltersAdapter = new LidsFullFiltersAdapter(this);
            fullFiltersAdapter.setHasStableIds(true);
        }

        if (filters != null && !filters.isEmpty()) {
            fullFiltersAdapter.setFilters(filters);
        }
        rvFullFilters.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvFullFilters.setHasFixedSize(true);
        rvFullFilters.setAdapter(fullFiltersAdapter);
        rvFullFilters.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (getActivity() instanceof RootActivity) {
                    ((RootActivity) getActivity()).moveNavigationBarOnRecyclerViewScroll(recyclerView, dy);
                }
            }
        });

        if (subFiltersAdapter == null) {
            subFiltersAdapter = new LidsSubFiltersAdapter(this);
            subFiltersAdapter.setHasStableIds(true);
        }
        rvSubFilters.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        rvSubFilters.setHasFixedSize(true);
        rvSubFilters.setAdapter(subFiltersAdapter);

        // Losing focus with no text hides the search field; with text it stays so the query
        // remains visible.
        etSearch.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus && (etSearch.getText() == null || StringUtils.isEmpty(etSearch.getText().toString()))) {
               etSearch.setVisibility(View.GONE);
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (rvFilters != null) {
                    // Any text switches from the sub filter row back to the filter strip and
                    // filters locally; byEnter is false here, so typing never starts a server
                    // lookup.
                    if (s != null && s.length() > SEARCH_MIN_SYMBOLS) {
                        rvSubFilters.setVisibility(View.GONE);
                        rvFilters.setVisibility(View.VISIBLE);
                        viewFiltersShadow.setVisibility(View.VISIBLE);
                        rvFilters.scrollToPosition(0);
                        search(false);
                    } else if (count != before) {
                        lidsAdapter.resetList();
                    }
                }
                // The clear icon and the search background are shown only while the field holds
                // text.
                if (ivClearSearch != null) {
                    if (s != null && s.length() > 0) {
                        ivClearSearch.setVisibility(View.VISIBLE);
                    } else {
                        ivClearSearch.setVisibility(View.GONE);
                    }
                }
                if (ivSearchBackground != null) {
                    if (s != null && s.length() > 0) {
                        ivSearchBackground.setVisibility(View.VISIBLE);
                    } else {
                        ivSearchBackground.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
        // Every editor action, not only one action id, hides the keyboard and searches with
        // byEnter true; returning true consumes the event.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            KeyboardUtils.hideKeyboard(getActivity(), llRoot);
            etSearch.clearFocus();
            search(true);
            return true;
        });
        // onSwipeListener is not declared in this class, so it comes from RecentTabsFragment.
        etSearch.setOnTouchListener(onSwipeListener);
        // Colours of the pull-to-refresh spinner; onRefresh below handles the pull.
        srlContent.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        srlContent.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.background));
        srlContent.setOnRefreshListener(this);
    }

    private void loadLids(boolean isRefresh) {
        showLoading();
        // The pageAccess result is not read; each value it emits starts a getLids request, whose
        // result goes to showLids.
        ApiMain.getInstance().pageAccess(PATH, this)
                .observe(getViewLifecycleOwner(), pageResponse -> {
                    ApiMain.getInstance().getLids(this)
                            .observe(getViewLifecycleOwner(),
                                    lidsResponse -> showLids(lidsResponse, isRefresh));
                });
        // Cleared right after the requests start, not when the response arrives.
        lidsViewModel.setLidsNeedUpdate(false);
    }

    private void showLids(LidsResponse response, boolean isRefresh) {
        // A null response, or a response that arrives while the fragment is not visible, changes
        // no list state. It only updates the ongoing notification count (0 when there is none).
        if (response == null || !isVisible()) {
            hideLoading();
            if (UserRepository.getSettingsLidsNotification()) {
                OngoingNotificationManager.getInstance().onEnableLidsNotification(getContext(),
                        response != null && response.getLids() != null ? response.getLids().size() : 0);
            }
            return;
        }
        // True when the response has at most one filter; then the full filter list is never opened
        // automatically.
        boolean singleFilter = false;
        if (response.getFilters() != null && !response.getFilters().isEmpty()) {
            lidsViewModel.setFilters(response.getFilters());
            filtersAdapter.setFilters(response.getFilters());
            fullFiltersAdapter.setFilters(response.getFilters());
            // While a filter is applied, the strip stays hidden because the sub filter row takes
            // its place.
            if (!lidsViewModel.isFiltered()) {
                rvFilters.setVisibility(View.VISIBLE);
                viewFiltersShadow.setVisibility(View.VISIBLE);
            }
            singleFilter = response.getFilters().size() <= 1;
        } else {
            rvFilters.setVisibility(View.GONE);
            viewFiltersShadow.setVisibility(View.GONE);
        }
        if (response.getLids() != null && !response.getLids().isEmpty()) {
            if (UserRepository.getSettingsLidsNotification()) {
                OngoingNotificationManager.getInstance().onEnableLidsNotification(
                        getContext(),
                        response.getLids().size()
                );
            }
            lidsViewModel.setLids(response.getLids());
            lidsAdapter.setLids(response.getLids());
            // Example: 9 lids, 2 filters, first load (isRefresh false) and skipFullFilters false
            // opens the full filter list; the same response with 8 lids shows the lid list. If the
            // full list was open before, it opens again whatever the count.
            if (!singleFilter && (lidsViewModel.isFullFiltersWasShown() || (!skipFullFilters &&
                    !isRefresh && response.getLids().size() > 8))) {
                showFullFilters();
            } else {
                tvNoLids.setVisibility(View.GONE);
                rvLids.setVisibility(View.VISIBLE);
            }
            // Only a non-empty response clears the one-shot skip flag.
            skipFullFilters = false;
            noLids = false;
            // Reapplies the saved filter, sub filter or subscription filter to the lids just set.
            restoreFilters();
        } else {
            if (UserRepository.getSettingsLidsNotification()) {
                OngoingNotificationManager.getInstance().onEnableLidsNotification(getContext(), 0);
            }
            // Empty result: show the empty-state text and close the full filter list, which also
            // clears its saved flag.
            noLids = true;
            rvLids.setVisibility(View.GONE);
            tvNoLids.setVisibility(View.VISIBLE);
            hideFullFilters();
        }
        hideLoading();
    }

    /**
     * Leaves batch signing mode: restores the bottom bar and the search icon, hides cancel, the
     * select button and the subtitle. showEditPanel decides whether the edit icon stays visible so
     * batch mode can be entered again. Casts the host to RootActivity without a check.
     */
    private void resetSignatureLidState(boolean showEditPanel) {
        ((RootActivity) getActivity()).showBottomNavigationBar();
        tvCancel.setVisibility(View.GONE);
        lidsAdapter.setBatchProcessing(false);
        if (showEditPanel) {
            ivEdit.setVisibility(View.VISIBLE);
        } else {
            ivEdit.setVisibility(View.GONE);
        }
        btnSelectTask.setVisibility(View.GONE);
        ivSearch.setVisibility(View.VISIBLE);
        tvSubtitle.setVisibility(View.GONE);
    }

    private void restoreFilters() {
        // A saved filter is replayed with showResults false, so the current layout is kept; its
        // sub filter is replayed only when a position of 0 or more was saved.
        if (lidsViewModel.getFilter() != null) {
            onFilterClick(lidsViewModel.getFilter(), false);
            if (lidsViewModel.getSubfilter() != null && lidsViewModel.getSelectedSubFilterPosition() >= 0) {
                onSubFilterClick(lidsViewModel.getSubfilter(), false, lidsViewModel.getSelectedSubFilterPosition());
            }
        } else if (lidsViewModel.isSubscriptionFilterEnabled()) {
            // Subscription filter restored only when no filter is saved; the adapter item at
            // position 1 is rebound to show the selection.
            filtersAdapter.setSubscriptionFilterSelected(true);
            filtersAdapter.notifyItemChanged(1);
            onSubscriptionFilterClick(true);
        }
        if (dataObserverHandler == null) {
            dataObserverHandler = new Handler();
        }
        if (dataObserver == null) {
            dataObserver = new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    // Each change reschedules one shared runnable, so the observer is removed one
                    // second after the last change in a burst.
                    if (dataObserverRunnable == null) {
                        dataObserverRunnable = () -> {
                            if (lidsAdapter.hasObservers()) {
                                try {
                                    lidsAdapter.unregisterAdapterDataObserver(dataObserver);
                                } catch (IllegalStateException e) {
                                    // observer was not registered
                                }
                            }
                        };
                    }
                    dataObserverHandler.removeCallbacks(dataObserverRunnable);
                    dataObserverHandler.postDelayed(dataObserverRunnable, 1000);
                    boolean fullFiltersWasShown = lidsViewModel.isFullFiltersWasShown();
                    // getAllItems counts the adapter's full list and getItemCount its current,
                    // possibly filtered, items. Example: 10 lids with a filter that leaves none,
                    // and more than one full filter, opens the full filter list; 5 lids with none
                    // left clears every filter instead.
                    boolean isEnoughLids = lidsAdapter.getAllItems().size() > 8;
                    boolean isFewFilterCount = fullFiltersAdapter.getItemCount() <= 1;
                    boolean isEmptyTasks = lidsAdapter.getItemCount() == 0;
                    if (!isFewFilterCount && (fullFiltersWasShown ||
                            isEnoughLids && isEmptyTasks)) {
                        showFullFilters();
                    } else if (!isEnoughLids && isEmptyTasks) {
                        clearFilters();
                    }
                }
            };
        }
        try {
            // Registered again on each call; the runnable above undoes it after activity settles.
            lidsAdapter.registerAdapterDataObserver(dataObserver);
        } catch (IllegalStateException e) {
            // observer is already registered
        }
    }

    @Override
    public void onLidClick(Lid lid) {
        KeyboardUtils.hideKeyboard(getActivity(), llRoot);
        // A goTo path other than task/card, compared trimmed and case-insensitive, routes to one
        // of three screens; any other such path does nothing. Lids without a goTo path, or with
        // task/card, open the details screen.
        if (lid.getGoTo() != null
                && lid.getGoTo().getPath() != null
                && !lid.getGoTo().getPath().trim().equalsIgnoreCase("task/card")) {
            if (lid.getGoTo().getPath().trim().equalsIgnoreCase("farm/zoo_illness")) {
                // This route passes the lid's own oid, while the checklist routes pass the goTo
                // oid.
                navigate(LidsFragmentDirections.actionLidsToAnimalEditDisease("", lid.getOid()));
            } else if (lid.getGoTo().getPath().trim().equalsIgnoreCase("task/checklist")) {
                navigate(LidsFragmentDirections.actionLidsToChecklist(lid.getGoTo().getOid()));
            } else if (lid.getGoTo().getPath().trim().equalsIgnoreCase("task/checklist/view")) {
                navigate(LidsFragmentDirections.actionLidsToChecklistAnswers(lid.getGoTo().getOid()));
            }
            return;
        }
        showLoading();
        // Navigation to details waits for pageAccess on the card path; batch mode is left before
        // leaving.
        ApiMain.getInstance().pageAccess("task/card", this).observe(getViewLifecycleOwner(), resource -> {
            hideLoading();
            lidsAdapter.setBatchProcessing(false);
            navigate(LidsFragmentDirections.actionLidsToLidDetails(lid.getOid()));
        });
    }

    @Override
    public void onLidChecked(Lid lid) {
        // The select button text ends with "[checked/filter count]", for example 2 checked in a
        // filter whose count is 5 gives "[2/5]". The text only changes while a filter is set.
        if (lid.getIsChecked()) {
            btnSelectTask.setEnabled(true);
            if (lidsViewModel.getFilter() != null) {
                btnSelectTask.setText("Подписать[" + lidsAdapter.getCheckedItemCount() + "/" +
                        lidsViewModel.getFilter().getCount() + "]");
            }

            // The subtitle shows group and status of the lid checked when the count becomes
            // exactly one.
            if (lidsAdapter.getCheckedItemCount() == 1) {
                tvSubtitle.setVisibility(View.VISIBLE);
                tvSubtitle.setText(lid.getGroup() + "->" + lid.getStatus());
            }
        } else {
            // Unchecking any lid hides the subtitle, even when other lids stay checked; the button
            // is disabled only when none remain.
            tvSubtitle.setVisibility(View.GONE);

            if (lidsAdapter.getCheckedItemCount() == 0) {
                btnSelectTask.setEnabled(false);
                btnSelectTask.setText("Выберите задачи");
            } else {
                if (lidsViewModel.getFilter() != null) {
                    btnSelectTask.setText("Подписать[" + lidsAdapter.getCheckedItemCount() + "/" +
                            lidsViewModel.getFilter().getCount() + "]");
                }
            }
        }
    }

    // navigates only while this screen is the current destination
    private void navigate(NavDirections directions) {
        // navController is inherited; if it or its current destination is null, the call is
        // skipped as well, which covers observer callbacks that arrive after leaving this screen.
        if (navController != null && navController.getCurrentDestination() != null
                && navController.getCurrentDestination().getId() == R.id.lidsFragment) {
            navController.navigate(directions);
        }
    }

    @Override
    public void onFilterClick(LidFilter filter, boolean showResults) {
        // если уже что-то было написано в поиске - очистить его
        if (etSearch != null && etSearch.getText() != null &&
                !StringUtils.isEmpty(etSearch.getText().toString())) {
            // Clearing the text fires the search watcher, which may reset the list, so it must
            // happen before the filter below is applied or it would undo it.
            etSearch.setText("");
        }
        KeyboardUtils.hideKeyboard(getActivity(), llRoot);
        etSearch.clearFocus();
        // The lid list is narrowed by the filter title, and the sub filter row replaces the filter
        // strip.
        lidsAdapter.getFirstFilter().filter(filter.getTitle());
        rvFilters.setVisibility(View.GONE);
        subFiltersAdapter.setFilters(filter.getTitle(), filter.getSubFilters());
        rvSubFilters.scrollToPosition(0);
        rvSubFilters.setVisibility(View.VISIBLE);
        // Stored so restoreFilters can replay this choice; choosing a filter turns the
        // subscription filter off.
        lidsViewModel.setFilter(filter);
        lidsViewModel.setSubscriptionFilterEnabled(false);
        filtersAdapter.setSubscriptionFilterSelected(false);
        filtersAdapter.notifyItemChanged(1);

        // showResults is false when restoreFilters replays the click, so an open full filter list
        // stays open. Posting runs the switch to the lid list after the current pending work on
        // rvLids.
        if (showResults) {
            rvLids.post(() -> {
                hideFullFilters();
                rvLids.setVisibility(View.VISIBLE);
                srlContent.scrollTo(0, 0);
            });
        }

        // Shows the edit icon only when the chosen group has signature lids.
        setVisibilityEditButton(lidsViewModel.getFilter().getTitle());
    }

    @Override
    public void onFilterHeaderClick() {
        showFullFilters();
    }

    @Override
    public void onShowAllTasksClick() {
        // Removes all filters, then closes the full filter list and shows the whole lid list.
        clearFilters();
        hideFullFilters();
        rvLids.setVisibility(View.VISIBLE);
    }

    private void showFullFilters() {
        // Nothing to show without filters; a null rvFilters means the views are not bound.
        if (fullFiltersAdapter.getItemCount() <= 0 || rvFilters == null) {
            return;
        }
        // This flag is read by onViewCreated, showLids, the data observer and onRefresh to keep or
        // reopen the full filter list.
        lidsViewModel.setFullFiltersWasShown(true);
        rvFilters.setVisibility(View.GONE);
        rvSubFilters.setVisibility(View.GONE);
        tvCancel.setVisibility(View.GONE);
        rvLids.setVisibility(View.GONE);
        rvFullFilters.setVisibility(View.VISIBLE);
        rvFullFilters.scrollToPosition(0);
        if (getActivity() instanceof RootActivity) {
            ((RootActivity) getActivity()).showBottomNavigationBar();
        }
    }

    private void setVisibilityEditButton(String filterName) {
        // The edit icon is shown only when the adapter returns at least one signature lid for the
        // named group.
        List<Lid> result = lidsAdapter.getSignatureLidsOfGroup(filterName);
        if (result.isEmpty()) {
            ivEdit.setVisibility(View.GONE);
        } else {
            ivEdit.setVisibility(View.VISIBLE);
        }
    }

    private void hideFullFilters() {
        if (rvFullFilters == null) {
            return;
        }
        // Only hides the full filter list; callers that want the lid list make rvLids visible
        // themselves.
        lidsViewModel.setFullFiltersWasShown(false);
        rvFullFilters.setVisibility(View.GONE);
    }

    @Override
    public void onSubFilterClick(LidSubFilter subFilter, boolean selected, int position) {
        // Clears the search first for the same reason as in onFilterClick: the watcher's reset
        // must come before the sub filter is applied.
        if (etSearch.getText() != null && !StringUtils.isEmpty(etSearch.getText().toString())) {
            etSearch.setText("");
        }
        KeyboardUtils.hideKeyboard(getActivity(), llRoot);
        etSearch.clearFocus();
        // Here selected true clears the sub filter: it filters by an empty string and stores
        // position -1. False filters by the sub filter's oid and stores its position.
        if (selected) {
            lidsAdapter.getSubFilter().filter("");
            lidsViewModel.setSubfilter(null);
            lidsViewModel.setSelectedSubFilterPosition(-1);
        } else {
            lidsAdapter.getSubFilter().filter(String.valueOf(subFilter.getOid()));
            lidsViewModel.setSubfilter(subFilter);
            lidsViewModel.setSelectedSubFilterPosition(position);
            // Posted so the view holder for the position exists after layout before it is marked
            // active; if the view was destroyed in the meantime nothing happens.
            rvSubFilters.post(() -> {
                if (rvSubFilters == null) {
                    return;
                }
                RecyclerView.ViewHolder viewHolder = rvSubFilters.findViewHolderForAdapterPosition(position);
                if (viewHolder instanceof LidSubFilterViewHolder) {
                    ((LidSubFilterViewHolder) viewHolder).setActive(true);
                }
            });
        }
        // Choosing or clearing a sub filter always turns the subscription filter off in the view
        // model.
        lidsViewModel.setSubscriptionFilterEnabled(false);
    }

    @Override
    public void onSelectedFilterClick() {
        // If the selected group allows batch signing, leave batch mode with the edit icon hidden
        // before the filter is removed.
        if (lidsViewModel.getFilter() != null) {
            String name = lidsViewModel.getFilter().getTitle();
            List<Lid> result = lidsAdapter.getSignatureLidsOfGroup(name);
            if (!result.isEmpty()) {
                resetSignatureLidState(false);
            }
        }
        clearFilters();
    }

    private void clearFilters() {
        KeyboardUtils.hideKeyboard(getActivity(), llRoot);
        etSearch.clearFocus();
        // Every filter is dropped, the strip replaces the sub filter row, and the saved state is
        // reset; position -1 is the value restoreFilters treats as no sub filter.
        lidsAdapter.resetList();
        rvSubFilters.setVisibility(View.GONE);
        rvFilters.setVisibility(View.VISIBLE);
        viewFiltersShadow.setVisibility(View.VISIBLE);
        lidsViewModel.setFilter(null);
        lidsViewModel.setSubfilter(null);
        lidsViewModel.setSelectedSubFilterPosition(-1);
        lidsViewModel.setSubscriptionFilterEnabled(false);
        filtersAdapter.setSubscriptionFilterSelected(false);
        filtersAdapter.notifyItemChanged(1);
    }

    private void search(boolean byEnter) {
        CharSequence searchText = etSearch.getText();
        // An empty query only shows a toast; neither the list nor any filter changes.
        if (searchText == null || StringUtils.isEmpty(searchText.toString())) {
            Toast.makeText(getActivity(), "Введите поисковый запрос", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only Enter with 7 or more digits asks the server: "1234567" by Enter is looked up,
        // "123456" or the same number typed without Enter is filtered locally.
        if (byEnter && searchText.length() >= 7 && NUMBERS_REGEX.matcher(searchText).matches()) {
            showLoading();
            ApiMain.getInstance().searchLids(searchText.toString(), this)
                    .observe(getViewLifecycleOwner(), lidDetails -> {
                        hideLoading();
                        // A found task clears the search field and opens its details; anything
                        // else shows an error message.
                        if (lidDetails != null && lidDetails.getTask() != null && lidDetails.getTask().getOid() != null) {
                            onClearSearchClicked();
                            navigate(LidsFragmentDirections.actionLidsToLidDetails(lidDetails.getTask().getOid()));
                        } else {
                            onError("Увы, мы не смогли найти задачу с таким номером");
                        }
                    });
            return;
        }
        // Local search closes the full filter list, shows the lid list, filters by the text and
        // turns off the subscription filter.
        hideFullFilters();
        rvLids.setVisibility(View.VISIBLE);
        lidsAdapter.getSearchFilter().filter(searchText);
        lidsViewModel.setSubscriptionFilterEnabled(false);
        filtersAdapter.setSubscriptionFilterSelected(false);
        filtersAdapter.notifyItemChanged(1);
    }

    @Override
    public void onSubscriptionFilterClick(boolean selected) {
        // The view model stores the choice so restoreFilters can reapply it; deselecting closes
        // the keyboard and restores the full list.
        lidsViewModel.setSubscriptionFilterEnabled(selected);
        if (selected) {
            lidsAdapter.filterBySubscription();
        } else {
            KeyboardUtils.hideKeyboard(getActivity(), llRoot);
            etSearch.clearFocus();
            lidsAdapter.resetList();
        }
    }

    @Override
    public List<Lid> getSignatureLidsOfGroup(String filterName) {
        return lidsAdapter.getSignatureLidsOfGroup(filterName);
    }

    @OnClick(R.id.ivEdit)
    void onEditIconClick() {
        ((RootActivity) getActivity()).hideBottomNavigationBar();
        lidsAdapter.setBatchProcessing(true);
        tvCancel.setVisibility(View.VISIBLE);
        ivEdit.setVisibility(View.GONE);
        ivSearch.setVisibility(View.GONE);
        btnSelectTask.setVisibility(View.VISIBLE);
        btnSelectTask.setEnabled(false);
        btnSelectTask.setText("Выберите задачи");
        btnSelectTask.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
    }

    @OnClick(R.id.tvCancel)
    void onCancelClick() {
        resetSignatureLidState(true);
    }

    @OnClick(R.id.ivSearch)
    void onSearchIconClick() {
        // Acts only while the field is hidden; clearing the text first fires the watcher with an
        // empty value.
        if (etSearch.getVisibility() == View.GONE) {
            etSearch.setText("");
            etSearch.setVisibility(View.VISIBLE);
            KeyboardUtils.showKeyboard(getActivity(), etSearch);
        }
    }

    @OnClick(R.id.btnSelectTask)
    void processLid() {

        showLoading();
        ApiMain.getInstance().updateLidStatus(lidsAdapter.currentSelectedLid.getTransition().getOid(), lidsAdapter.getSelectedLidsOid(), null, this)
                .observe(getViewLifecycleOwner(), processedLid -> {
                    Toast.makeText(getActivity(), "Успешно", Toast.LENGTH_LONG).show();
                    loadLids(true);
                });
        // Batch mode is left at once, before the request answers.
        resetSignatureLidState(true);
    }

    private void hideSearch() {
        ivSearch.setVisibility(View.GONE);
        etSearch.setVisibility(View.GONE);
        ivSearchBackground.setVisibility(View.GONE);
        ivClearSearch.setVisibility(View.GONE);
        KeyboardUtils.hideKeyboard(getActivity(), llRoot);
    }

    /**
     * The clear icon, background and keyboard appear only when a query is already in the field.
     */
    private void showSearch() {
        ivSearch.setVisibility(View.VISIBLE);
        etSearch.setVisibility(View.VISIBLE);
        if (etSearch.getText() != null && !StringUtils.isEmpty(etSearch.getText().toString())) {
            ivSearchBackground.setVisibility(View.VISIBLE);
            ivClearSearch.setVisibility(View.VISIBLE);
            KeyboardUtils.showKeyboard(getActivity(), etSearch);
        }
    }

    @OnClick(R.id.ivClearSearch)
    void onClearSearchClicked() {
        etSearch.setText("");
        if (!etSearch.hasFocus()) {
            etSearch.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRecentTabsCollapsed() {
        // Search comes back only when the lid list is showing, not over the full filter list.
        if (getActivity() != null && rvLids.getVisibility() == View.VISIBLE) {
            LidsFragment.this.showSearch();
        }
    }

    @Override
    public void onRecentTabsExpanded() {
        // Expanding the recent tabs drops focus and hides every search view and the keyboard.
        if (getActivity() != null && etSearch != null) {
            KeyboardUtils.hideKeyboard(getActivity(), llRoot);
            etSearch.clearFocus();
            hideSearch();
            ivSearchBackground.setVisibility(View.GONE);
            ivClearSearch.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.toolbar)
    void onToolbarClick() {
        if (rvLids != null) {
            rvLids.smoothScrollToPosition(0);
        }
    }

    @Override
    public boolean onBackPressed() {
        // The base class handles back first. Then, with lids present and the lid list showing,
        // back drops the filter and opens the full filter list, leaving batch mode first for a
        // signing group; with no lids or the full list already shown, the activity finishes.
        // Always reports the event as handled.
        if (super.onBackPressed()) {
            return true;
        }
        if (!noLids && rvFullFilters.getVisibility() != View.VISIBLE) {
            if (lidsViewModel.getFilter() != null) {
                String name = lidsViewModel.getFilter().getTitle();
                List<Lid> result = lidsAdapter.getSignatureLidsOfGroup(name);
                if (!result.isEmpty()) {
                    lidsViewModel.setFilter(null);
                    resetSignatureLidState(false);
                    showFullFilters();
                    return true;
                }
            }
            lidsViewModel.setFilter(null);
            showFullFilters();
        } else {
            getActivity().finish();
        }
        return true;
    }

    @Override
    public void onRefresh() {
        KeyboardUtils.hideKeyboard(getActivity(), llRoot);
        if (etSearch != null) {
            // A refresh clears and hides the search field, so the reloaded list is not filtered by
            // old text.
            etSearch.setText(null);
            etSearch.setVisibility(View.GONE);
        }
        if (lidsViewModel.getFilter() != null) {
            String name = lidsViewModel.getFilter().getTitle();
            List<Lid> result = lidsAdapter.getSignatureLidsOfGroup(name);
            if (!result.isEmpty()) {
                // Leaves batch mode; the edit icon stays visible only when the full filter list
                // was open.
                resetSignatureLidState(lidsViewModel.isFullFiltersWasShown());
            }
        }
        if (lidsViewModel != null && !lidsViewModel.isFullFiltersWasShown()) {
            // loadLids(false) passes isRefresh false, so this flag alone keeps a refreshed lid
            // list from turning into the full filter list when it has more than 8 lids.
            skipFullFilters = true;
        }
        loadLids(false);
    }

    @Override
    public void showLoading() {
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
        // INVISIBLE keeps the bar's space in the layout; this also stops the pull-to-refresh
        // spinner.
        pbLoader.setVisibility(View.INVISIBLE);
        srlContent.setRefreshing(false);
    }


    @Override
    public void onDestroyView() {
        // The filter adapters live in fields and are reused by the next view; setting null
        // adapters unregisters the old RecyclerViews from them before the view is torn down.
        rvLids.setAdapter(null);
        rvFilters.setAdapter(null);
        rvSubFilters.setAdapter(null);
        rvFullFilters.setAdapter(null);
        super.onDestroyView();
    }

}
