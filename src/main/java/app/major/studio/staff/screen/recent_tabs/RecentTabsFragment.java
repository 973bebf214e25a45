/*
 * Base screen with a top sheet that lists recently opened tabs over the subclass's content.
 * onViewCreated wires the adapter, collapses the sheet and installs a callback that records each
 * new state, adjusts elevation, toggles the close-all button and swaps the toolbar title between
 * the page title and TITLE with a text transition. Swipes on the toolbar and the back key open or
 * close the sheet. Tapping a tab navigates by its type, while removing or clearing tabs goes
 * through UserRepository and then updateTabsList, which refreshes the rows, the empty message and
 * the sheet state.
 */
package app.major.studio.staff.screen.recent_tabs;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;

import app.major.studio.models.RecentTab;
import app.major.studio.staff.R;
import app.major.studio.staff.UserRepository;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.support.TopSheetBehavior;
import app.major.studio.staff.support.views.CloseAllTabsView;
import app.major.studio.utils.DensityUtils;
import app.major.studio.utils.OnSwipeListener;

import butterknife.BindView;
import butterknife.OnClick;

import com.transitionseverywhere.ChangeText;

public abstract class RecentTabsFragment extends BaseFragment implements RecentTabsAdapter.OnTabClickListener {
    /**
     * Title shown while the sheet is open; comparing against it is how the code tells the sheet
     * title apart from the page title.
     */
    private static final String TITLE = "Вкладки";

    @BindView(R.id.toolbar)
    protected ConstraintLayout toolbar;
    @BindView(R.id.includeRecentTabs)
    protected ConstraintLayout includeRecentTabs;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.closeTabs)
    CloseAllTabsView closeTabs;

    @BindView(R.id.rvTabs)
    RecyclerView rvTabs;
    @BindView(R.id.tvNoTabs)
    TextView tvNoTabs;
    private TopSheetBehavior recentTabsSheetBehavior;

    private RecentTabsAdapter adapter;
    /**
     * Page title to restore when the sheet collapses; it holds TITLE until a real title is
     * captured.
     */
    private String savedTitle = TITLE;
    /**
     * Line count of the saved page title, used to pad TITLE to the same height.
     */
    private int savedTitleLines = 1;

    /**
     * Once set by disableRecentTabsElevation, the sheet stays at zero elevation when collapsed and
     * is raised to 8dp only while it is between states.
     */
    private boolean disableRecentTabsElevation = false;
    /**
     * Last state reported by the sheet callback; swipe handling reads this value instead of asking
     * the behavior.
     */
    protected int currentState;

    protected OnSwipeListener onSwipeListener = new OnSwipeListener(getActivity()) {
        @Override
        public boolean onSwipeBottom() {
            // A downward swipe opens the sheet unless it is already expanded; returning true marks
            // the gesture as consumed.
            if (getCurrentTabsState() != TopSheetBehavior.STATE_EXPANDED) {
                showRecentTabs();
                return true;
            }
            return false;

        }

        @Override
        public boolean onSwipeTop() {
            // An upward swipe closes the sheet from any state except collapsed.
            if (getCurrentTabsState() != TopSheetBehavior.STATE_COLLAPSED) {
                hideRecentTabs();
                return true;
            }
            return false;
        }
    };

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter outlives the view, so a recreated view reuses it and only reattaches it to
        // the new RecyclerView.
        if (adapter == null) {
            adapter = new RecentTabsAdapter(UserRepository.getRecentTabs(), this);
            // Stable ids come from each tab's oid through the adapter's getItemId.
            adapter.setHasStableIds(true);
        }
        rvTabs.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvTabs.setHasFixedSize(true);
        rvTabs.setAdapter(adapter);

        recentTabsSheetBehavior = TopSheetBehavior.from(includeRecentTabs);
        recentTabsSheetBehavior.setState(TopSheetBehavior.STATE_COLLAPSED);
        // Set by hand so swipes see the collapsed state before the first callback arrives.
        currentState = TopSheetBehavior.STATE_COLLAPSED;
        recentTabsSheetBehavior.setTopSheetCallback(new TopSheetBehavior.TopSheetCallback() {
            @Override
            public void onSlide(View bottomSheet, float slideOffset, Boolean isOpening) {
            }

            @Override
            public void onStateChanged(View topSheet, int state) {
                currentState = state;
                // Any state other than collapsed or expanded counts as moving; with elevation
                // disabled, the sheet is raised to 8dp only for that time.
                if (state != TopSheetBehavior.STATE_COLLAPSED && state != TopSheetBehavior.STATE_EXPANDED) {
                    if (disableRecentTabsElevation && includeRecentTabs.getElevation() != DensityUtils.dpToPx(8))
                        includeRecentTabs.setElevation(DensityUtils.dpToPx(8));
                } else if (state == TopSheetBehavior.STATE_COLLAPSED) {
                    if (disableRecentTabsElevation && includeRecentTabs.getElevation() != 0) {
                        includeRecentTabs.setElevation(0);
                    }
                    onRecentTabsCollapsed();
                    if (closeTabs != null) closeTabs.setVisibility(View.GONE);
                    if (toolbar != null) {
                        // Animates the title swap by fading the old text out and the new text in.
                        TransitionManager.beginDelayedTransition(toolbar, new ChangeText().setChangeBehavior(ChangeText.CHANGE_BEHAVIOR_OUT_IN));
                    }
                    if (tvTitle != null) tvTitle.setText(savedTitle);
                } else {
                    onRecentTabsExpanded();
                    // The close-all button appears only when there is something to close.
                    if (!UserRepository.getRecentTabs().isEmpty()){
                        if (closeTabs != null) closeTabs.setVisibility(View.VISIBLE);
                    }
                    // trim lets a padded title such as TITLE plus a trailing newline still match
                    // TITLE, so reopening the sheet never saves the sheet's own title as the page
                    // title.
                    if (!tvTitle.getText().toString().trim().equals(TITLE)) {
                        savedTitleLines = tvTitle.getLineCount();
                        savedTitle = tvTitle.getText().toString();
                    }
                    // Pad with line breaks so the title keeps the height of the saved one
                    StringBuilder builder = new StringBuilder(TITLE);
                    // With savedTitleLines of 3, the loop runs for i = 1 and 2 and appends two
                    // newlines; with 1, it appends none.
                    if (savedTitleLines > 1) for (int i = 1; i < savedTitleLines; i++) builder.append("\n");
                    TransitionManager.beginDelayedTransition(toolbar, new ChangeText().setChangeBehavior(ChangeText.CHANGE_BEHAVIOR_OUT_IN));
                    tvTitle.setText(builder.toString());
                }
            }
        });
        // Swipe gestures that move the sheet are read from the toolbar.
        toolbar.setOnTouchListener(onSwipeListener);
        // Runs after the behavior is set, since updateTabsList reads its state and may change it.
        updateTabsList();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (tvTitle == null) return;
        // Posted to the view's queue, so the title is read after work already queued on it has
        // run; the view may be unbound by then, hence the second null check.
        tvTitle.post(() -> {
            if (tvTitle == null) return;
            if (tvTitle.getText().toString().trim().equals(TITLE)) return;
            savedTitle = tvTitle.getText().toString();
        });
    }


    @Override
    public void onTabClick(RecentTab item, int position) {
        // A tab without an oid cannot be opened, so a toast is shown and the tab is removed from
        // the list.
        if (item.getOid() == null) {
            Toast.makeText(getActivity(), "Невозможно открыть вкладку", Toast.LENGTH_SHORT).show();
            onRemoveTabClick(item, position);
            return;
        }
        Bundle bundle = new Bundle();
        // Type 0 opens lid details under the key lidOid, type 1 opens animal details under the key
        // oid, and any other type does nothing.
        if (item.getType() == 0) {
            bundle.putLong("lidOid", item.getOid());
            navController.navigate(R.id.lidDetailsFragment, bundle, navOptionsDefaultAnim);
        } else if (item.getType() == 1) {
            bundle.putLong("oid", item.getOid());
            navController.navigate(R.id.animalDetailsFragment, bundle, navOptionsDefaultAnim);
        }
    }

    @Override
    public void onRemoveTabClick(RecentTab item, int position) {
        // The repository holds the list; the adapter shows the change only after updateTabsList
        // reloads it.
        UserRepository.removeRecentTab(item);
        updateTabsList();
    }

    private void updateTabsList() {
        // adapter is null only when this runs before onViewCreated has created it.
        if (adapter != null)
            adapter.setItems(UserRepository.getRecentTabs());
        // With tabs present, the rows are shown, the empty message is hidden, and close-all
        // appears only while the sheet is open.
        if (!UserRepository.getRecentTabs().isEmpty()) {
            tvNoTabs.setVisibility(View.INVISIBLE);
            rvTabs.setVisibility(View.VISIBLE);
            if (recentTabsSheetBehavior.getState() == TopSheetBehavior.STATE_EXPANDED) {
                closeTabs.setVisibility(View.VISIBLE);
            }
        } else {
            // With no tabs left, the rows and close-all are hidden, the sheet is forced closed and
            // the empty message is shown.
            rvTabs.setVisibility(View.GONE);
            if (recentTabsSheetBehavior.getState() == TopSheetBehavior.STATE_EXPANDED) {
                closeTabs.setVisibility(View.GONE);
            }
            recentTabsSheetBehavior.setState(TopSheetBehavior.STATE_COLLAPSED);
            tvNoTabs.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.closeTabs)
    void onCloseTabsClick() {
        // Clears every tab; updateTabsList then collapses the now empty sheet.
        UserRepository.clearRecentTabs();
        updateTabsList();
    }

    /**
     * Drops the elevation now and tells the state callback to keep it at zero whenever the sheet
     * is collapsed.
     */
    protected void disableRecentTabsElevation() {
        disableRecentTabsElevation = true;
        includeRecentTabs.setElevation(0);
    }

    /**
     * Returns the last state the callback reported, not a live query of the behavior.
     */
    protected int getCurrentTabsState() {
        return currentState;
    }

    protected void hideRecentTabs() {
        recentTabsSheetBehavior.setState(TopSheetBehavior.STATE_COLLAPSED);
    }

    protected void showRecentTabs() {
        recentTabsSheetBehavior.setState(TopSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Hooks for subclasses, called from the state callback when the sheet settles expanded or
     * collapsed; both do nothing here.
     */
    protected void onRecentTabsExpanded() { }

    protected void onRecentTabsCollapsed() { }

    @Override
    public boolean onBackPressed() {
        // Back closes an open sheet first and reports the key as handled; otherwise the parent
        // decides.
        if (recentTabsSheetBehavior != null && recentTabsSheetBehavior.getState() == TopSheetBehavior.STATE_EXPANDED) {
            hideRecentTabs();
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter lets the old RecyclerView go, and the behavior tied to the old
        // view is dropped; the adapter itself is kept for the next view.
        rvTabs.setAdapter(null);
        recentTabsSheetBehavior = null;
        super.onDestroyView();
    }
}
