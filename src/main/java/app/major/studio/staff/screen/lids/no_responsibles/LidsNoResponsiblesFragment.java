/*
 * Screen listing lids without responsibles. After a page-access request answers, it loads the
 * list, shows it in a LidsAdapter, and mirrors its size in the ongoing notification when that
 * setting is on. A search field filters the list locally as the user types. An editor action with
 * a number of 7 or more digits instead looks the task up on the server and opens its details. The
 * search controls are hidden and shown as the recent-tabs panel expands and collapses. Every
 * navigation goes through a guard that acts only while this fragment is the current destination.
 */
package app.major.studio.staff.screen.lids.no_responsibles;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.navigation.NavDirections;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.major.studio.api.ApiMain;
import app.major.studio.api.response.LidsResponse;
import app.major.studio.models.Lid;
import app.major.studio.staff.R;
import app.major.studio.staff.RootActivity;
import app.major.studio.staff.UserRepository;
import app.major.studio.staff.push.OngoingNotificationManager;
import app.major.studio.staff.screen.lids.LidsAdapter;
import app.major.studio.staff.screen.lids.OnLidClickListener;
import app.major.studio.staff.screen.recent_tabs.RecentTabsFragment;
import app.major.studio.utils.KeyboardUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.regex.Pattern;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class LidsNoResponsiblesFragment extends RecentTabsFragment implements
        OnLidClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Page path sent to pageAccess before the list is requested.
     */
    public static final String PATH = "lead/OrphanTasks";

    /**
     * With 0, any non-empty text counts as a query.
     */
    private static final int SEARCH_MIN_SYMBOLS = 0;
    /**
     * The whole text must be digits: "1234567" matches, "12a4567" does not.
     */
    public static final Pattern NUMBERS_REGEX = Pattern.compile("^\\d+$");

    @BindView(R.id.llRoot)
    LinearLayout llRoot;
    @BindView(R.id.srlContent)
    SwipeRefreshLayout srlContent;
    @BindView(R.id.rvLids)
    RecyclerView rvLids;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(R.id.ivSearchBackground)
    ImageView ivSearchBackground;
    @BindView(R.id.ivClearSearch)
    ImageView ivClearSearch;

    @BindView(R.id.tvNoLids)
    TextView tvNoLids;
    @BindView(R.id.pbLoader)
    MaterialProgressBar pbLoader;

    /**
     * Created only once in initViews, so the same adapter and its data survive view recreation.
     * onDestroyView detaches it from the old RecyclerView.
     */
    private LidsAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lids_no_responsibles;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views and the adapter must exist before loadLids, because showLids writes into both.
        initViews();
        loadLids();
    }

    private void initViews() {
        disableRecentTabsElevation();

        if (adapter == null) {
            adapter = new LidsAdapter(this, false);
        }
        rvLids.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvLids.setHasFixedSize(true);
        rvLids.setAdapter(adapter);
        rvLids.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Starting a drag hides the keyboard and clears focus. Through the focus listener
                // below, clearing focus also hides an empty search field.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING &&
                        getActivity() != null && isVisible()) {
                    KeyboardUtils.hideKeyboard(getActivity(), llRoot);
                    etSearch.clearFocus();
                    hideRecentTabs();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scroll distance is forwarded so RootActivity can move its navigation bar; other
                // hosts are ignored.
                if (getActivity() instanceof RootActivity) {
                    ((RootActivity) getActivity()).moveNavigationBarOnRecyclerViewScroll(recyclerView, dy);
                }
            }
        });

        // Losing focus hides the field only when it is empty, so a field holding a query stays on
        // screen.
        etSearch.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus && (etSearch.getText() == null || StringUtils.isEmpty(etSearch.getText().toString()))) {
                etSearch.setVisibility(View.GONE);
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing always calls search(false), which filters locally and never triggers the
                // number lookup.
                if (s != null && s.length() > SEARCH_MIN_SYMBOLS) {
                    search(false);
                } else {
                    // For an empty field, count != before means text was actually removed
                    // (deleting the last char gives before 1, count 0), so the full list is
                    // restored.
                    if (count != before) {
                        adapter.resetList();
                    }
                }
                if (ivClearSearch != null) {
                    if (s != null && s.length() > SEARCH_MIN_SYMBOLS) {
                        ivClearSearch.setVisibility(View.VISIBLE);
                    } else {
                        ivClearSearch.setVisibility(View.GONE);
                    }
                }
                if (ivSearchBackground != null) {
                    if (s != null && s.length() > SEARCH_MIN_SYMBOLS) {
                        ivSearchBackground.setVisibility(View.VISIBLE);
                    } else {
                        ivSearchBackground.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Runs on any editor action. It is the only path that calls search(true) and so can reach
        // the server lookup by number. Returning true consumes the action.
        etSearch.setOnEditorActionListener((view, actionId, event) -> {
            KeyboardUtils.hideKeyboard(getActivity(), llRoot);
            etSearch.clearFocus();
            search(true);
            return true;
        });
        etSearch.setOnTouchListener(onSwipeListener);

        srlContent.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        srlContent.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.background));
        srlContent.setOnRefreshListener(this);
    }

    private void loadLids() {
        showLoading();
        // The list request is made inside the access observer, so it starts only after pageAccess
        // has delivered a value.
        ApiMain.getInstance().pageAccess(PATH, this)
                .observe(getViewLifecycleOwner(), accessResponse ->
                        ApiMain.getInstance().getLidsWithoutResponsibles(this)
                                .observe(getViewLifecycleOwner(), this::showLids));
    }

    private void showLids(LidsResponse response) {
        // For a null response or a hidden fragment, the list is left untouched, but the
        // notification count still follows the response (0 when there is none).
        if (response == null || !isVisible()) {
            // no response or the fragment is not visible
            hideLoading();
            // The notification count follows the response size, or 0 without a response.
            if (UserRepository.getSettingsLidsNotification()) {
                OngoingNotificationManager.getInstance().onEnableLidsNotification(getContext(),
                        response != null && response.getLids() != null ? response.getLids().size() : 0);
            }
        } else {
            // A null or empty list shows the empty-state text and sets the notification count to
            // 0.
            if (response.getLids() == null || response.getLids().isEmpty()) {
                if (UserRepository.getSettingsLidsNotification()) {
                    OngoingNotificationManager.getInstance().onEnableLidsNotification(getContext(), 0);
                }
                rvLids.setVisibility(View.GONE);
                tvNoLids.setVisibility(View.VISIBLE);
                hideLoading();
            } else {
                if (UserRepository.getSettingsLidsNotification()) {
                    OngoingNotificationManager.getInstance().onEnableLidsNotification(getContext(), response.getLids().size());
                }
                // The list is handed to the adapter only when it has items, so an empty response
                // leaves earlier rows in the adapter but hidden.
                adapter.setLids(response.getLids());
                tvNoLids.setVisibility(View.GONE);
                rvLids.setVisibility(View.VISIBLE);
                hideLoading();
            }
        }
    }

    @Override
    public void onLidChecked(Lid lid) {
    }

    @Override
    public void onLidClick(Lid lid) {
        KeyboardUtils.hideKeyboard(getActivity(), llRoot);
        if (lid.getGoTo() == null || lid.getGoTo().getPath() == null ||
                lid.getGoTo().getPath().trim().equalsIgnoreCase("task/card")) {
            // task card --> lid details
            showLoading();
            ApiMain.getInstance().pageAccess("task/card", this)
                    .observe(getViewLifecycleOwner(), accessResponse -> {
                        hideLoading();
                        navigate(LidsNoResponsiblesFragmentDirections.actionLidsNoResponsiblesToLidDetails(lid.getOid()));
                    });
        } else if (lid.getGoTo().getPath().trim().equalsIgnoreCase("farm/zoo_illness")) {
            // sick animal --> disease editing
            navigate(LidsNoResponsiblesFragmentDirections.actionLidsNoResponsiblesToAnimalEditDisease("", lid.getOid()));
        }
    }

    /**
     * An empty query shows a toast asking for input. A forced query of at least 7 characters, all
     * digits, is sent to the server. For example, "1234567" from the editor action is looked up,
     * while "123456" or any typed text is filtered locally.
     */
    private void search(boolean forceSearch) {
        CharSequence text = etSearch.getText();
        if (text == null || StringUtils.isEmpty(text.toString())) {
            Toast.makeText(getActivity(), "Введите поисковый запрос", Toast.LENGTH_SHORT).show();
        } else {
            // if lid number is entered, search lid by number
            if (forceSearch && text.length() >= 7 && NUMBERS_REGEX.matcher(text).matches()) {
                showLoading();
                ApiMain.getInstance().searchLids(text.toString(), this)
                        .observe(getViewLifecycleOwner(), response -> {
                            hideLoading();
                            // A missing response, task or task oid counts as not found and is
                            // reported through onError.
                            if (response == null || response.getTask() == null || response.getTask().getOid() == null) {
                                onError("Увы, мы не смогли найти задачу с таким номером");
                            } else {
                                // The search is cleared before leaving the screen. Focus was
                                // already cleared by the editor action, so the field also hides.
                                onClearSearchClicked();
                                navigate(LidsNoResponsiblesFragmentDirections.actionLidsNoResponsiblesToLidDetails(response.getTask().getOid()));
                            }
                        });
            } else {
                // The list is made visible because filtering is pointless while it is hidden.
                rvLids.setVisibility(View.VISIBLE);
                adapter.getSearchFilter().filter(text);
            }
        }
    }

    @OnClick(R.id.ivSearch)
    void onSearchIconClick() {
        // Acts only while the field is hidden; tapping the icon with the field visible does
        // nothing.
        if (etSearch.getVisibility() == View.GONE) {
            etSearch.setText("");
            etSearch.setVisibility(View.VISIBLE);
            KeyboardUtils.showKeyboard(getActivity(), etSearch);
        }
    }

    @OnClick(R.id.ivClearSearch)
    void onClearSearchClicked() {
        // Setting empty text triggers the watcher, which restores the full list and hides the
        // clear icon and background.
        etSearch.setText("");
        // A focused field stays visible so the user can type again.
        if (!etSearch.hasFocus()) {
            etSearch.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRecentTabsCollapsed() {
        // The search is restored only when the list is visible, not in the empty state.
        if (getActivity() != null && rvLids.getVisibility() == View.VISIBLE) {
            showSearch();
        }
    }

    @Override
    public void onRecentTabsExpanded() {
        // Hides the whole search UI while the panel is expanded, including the keyboard and focus.
        if (getActivity() != null && etSearch != null) {
            KeyboardUtils.hideKeyboard(getActivity(), llRoot);
            etSearch.clearFocus();
            hideSearch();
            ivSearchBackground.setVisibility(View.GONE);
            ivClearSearch.setVisibility(View.GONE);
        }
    }

    private void hideSearch() {
        ivSearch.setVisibility(View.GONE);
        etSearch.setVisibility(View.GONE);
        ivSearchBackground.setVisibility(View.GONE);
        ivClearSearch.setVisibility(View.GONE);
        KeyboardUtils.hideKeyboard(getActivity(), llRoot);
    }

    private void showSearch() {
        ivSearch.setVisibility(View.VISIBLE);
        etSearch.setVisibility(View.VISIBLE);
        // The field is always shown, but the clear icon, background and keyboard appear only when
        // a query is already entered.
        if (etSearch.getText() != null && !StringUtils.isEmpty(etSearch.getText().toString())) {
            ivSearchBackground.setVisibility(View.VISIBLE);
            ivClearSearch.setVisibility(View.VISIBLE);
            KeyboardUtils.showKeyboard(getActivity(), etSearch);
        }
    }

    private void navigate(NavDirections directions) {
        // Navigates only while this fragment is the current destination. A second click or a late
        // callback after leaving the screen therefore does not fire an action from another
        // destination.
        if (navController != null && navController.getCurrentDestination() != null &&
                navController.getCurrentDestination().getId() == R.id.lidsNoResponsiblesFragment) {
            navController.navigate(directions);
        }
    }

    @OnClick(R.id.toolbar)
    void onToolbarClick() {
        if (rvLids != null) {
            rvLids.smoothScrollToPosition(0);
        }
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        // The parent class gets first chance to consume back, then the fragment navigates up.
        // Without a controller it returns false.
        if (super.onBackPressed()) {
            return true;
        }
        return navController != null && navController.navigateUp();
    }

    @Override
    public void onRefresh() {
        KeyboardUtils.hideKeyboard(getActivity(), llRoot);
        if (etSearch != null) {
            // Clearing the text resets the adapter list through the watcher before the reload
            // starts.
            etSearch.setText(null);
            etSearch.setVisibility(View.GONE);
        }
        loadLids();
    }

    @Override
    public void showLoading() {
        // Returns quietly when the loader view is null.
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
        // INVISIBLE keeps the loader's layout space. The swipe-refresh spinner is stopped here as
        // well, so every load path ends it.
        pbLoader.setVisibility(View.INVISIBLE);
        srlContent.setRefreshing(false);
    }

    @Override
    public void onDestroyView() {
        // The adapter field outlives the view, so it is detached from the RecyclerView before the
        // view is torn down.
        rvLids.setAdapter(null);
        super.onDestroyView();
    }
}
