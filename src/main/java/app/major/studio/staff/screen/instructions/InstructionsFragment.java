/*
 * Shows the instruction list together with a list of instruction groups that acts as a filter,
 * swapping between the two RecyclerViews on one screen. Data arrives through ApiMain as LiveData
 * observed for the view's lifetime. Each result rebuilds the groups with per-group counts and
 * feeds both adapters. Picking a group filters the instruction adapter and "show all" clears it.
 * The filter icon is tinted whenever that adapter reports an active filter. Once the base class
 * declines a back press, back returns from the instruction list to the group list before
 * navigating up.
 */
package app.major.studio.staff.screen.instructions;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.major.studio.api.ApiMain;
import app.major.studio.models.Instruction;
import app.major.studio.models.InstructionFullFilter;
import app.major.studio.staff.R;
import app.major.studio.staff.RootActivity;
import app.major.studio.staff.screen.recent_tabs.RecentTabsFragment;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class InstructionsFragment extends RecentTabsFragment implements SwipeRefreshLayout.OnRefreshListener,
        InstructionsAdapter.OnInstructionClickListener,
        OnInstructionFilterClickListener {

    public static final String PATH = "start";

    @SuppressWarnings("unused")
    @BindView(R.id.tvTitle) TextView tvTitle;
    @SuppressWarnings("unused")
    @BindView(R.id.pbLoader) MaterialProgressBar pbLoader;
    @SuppressWarnings("unused")
    @BindView(R.id.ivFilter) ImageView ivFilter;
    @SuppressWarnings("unused")
    @BindView(R.id.srlContent) SwipeRefreshLayout srlContent;
    @SuppressWarnings("unused")
    @BindView(R.id.rvFullFilters) RecyclerView rvFullFilters;
    @SuppressWarnings("unused")
    @BindView(R.id.rvInstructions) RecyclerView rvInstructions;
    @SuppressWarnings("unused")
    @BindView(R.id.tvNoInstructions) TextView tvNoInstructions;

    /**
     * Whether the group list was the one last chosen for display. It starts true, so the first
     * load opens on the groups. showInstructions reads it after each reload to choose which list
     * to show.
     */
    private boolean fullFiltersWasShown = true;

    /**
     * Both adapters live in fields and are created only when null, so they outlive a destroyed
     * view and are reattached to the new RecyclerViews in initViews.
     */
    private InstructionsAdapter adapter;
    private InstructionsFullFiltersAdapter filtersAdapter;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews();
        loadInstructions();
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapters lets the old RecyclerViews be released while the adapters
        // themselves are kept for the next view.
        rvFullFilters.setAdapter(null);
        rvInstructions.setAdapter(null);
        super.onDestroyView();
    }

    private void initViews() {
        srlContent.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        srlContent.setOnRefreshListener(this);

        if (filtersAdapter == null) {
            filtersAdapter = new InstructionsFullFiltersAdapter(this);
            filtersAdapter.setHasStableIds(true);
        }
        rvFullFilters.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvFullFilters.setHasFixedSize(true);
        rvFullFilters.setAdapter(filtersAdapter);
        // Both lists pass their vertical scroll delta to RootActivity so the navigation bar moves
        // with the content; any other host activity is ignored.
        rvFullFilters.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (getActivity() instanceof RootActivity) {
                    RootActivity activity = (RootActivity) getActivity();

                    activity.moveNavigationBarOnRecyclerViewScroll(recyclerView, dy);
                }
            }
        });

        if (adapter == null) {
            adapter = new InstructionsAdapter(this);
            adapter.setHasStableIds(true);
        }
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rvInstructions.setLayoutManager(manager);
        rvInstructions.setHasFixedSize(true);
        rvInstructions.setAdapter(adapter);
        rvInstructions.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Recent tabs are hidden only when a drag starts, and only while the fragment is
                // attached and visible.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (getActivity() == null || !isVisible()) {
                        return;
                    }

                    hideRecentTabs();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (getActivity() instanceof RootActivity) {
                    RootActivity activity = (RootActivity) getActivity();

                    activity.moveNavigationBarOnRecyclerViewScroll(recyclerView, dy);
                }
            }
        });
    }

    private void loadInstructions() {
        showLoading();

        // Each LiveData emission calls showInstructions. Observation ends with the view lifecycle,
        // so results never reach a destroyed view.
        ApiMain.getInstance()
                .getInstructions(this)
                .observe(getViewLifecycleOwner(), this::showInstructions);
    }

    private void showInstructions(List<Instruction> instructions) {
        // A null or empty result hides both lists and the filter icon and shows the empty-state
        // text instead.
        if (instructions == null || instructions.isEmpty()) {
            rvInstructions.setVisibility(View.GONE);
            rvFullFilters.setVisibility(View.GONE);
            ivFilter.setVisibility(View.GONE);
            tvNoInstructions.setVisibility(View.VISIBLE);
            hideLoading();
            return;
        }

        List<InstructionFullFilter> filters = new ArrayList<>();
        for (Instruction instruction : instructions) {
            // Instructions with no group, or with an empty group name, are counted under one fixed
            // fallback title.
            String title = instruction.getGroupName() != null &&
                    !StringUtils.isEmpty(instruction.getGroupName().getName()) ?
                    instruction.getGroupName().getName() : "Прочее";
            InstructionFullFilter filter = new InstructionFullFilter(title);
            // Groups are merged by the model's equals and kept in first-seen order. Group names
            // "A", "B", "A" give two filters, and "A" has increaseCount called once.
            if (filters.contains(filter)) filters.get(filters.indexOf(filter)).increaseCount();
            else filters.add(filter);
        }

        adapter.setInstructions(instructions);
        filtersAdapter.setFilters(filters);
        // Both adapters are refreshed first, then the list the user last chose is made visible.
        if (!filters.isEmpty() && fullFiltersWasShown) {
            rvInstructions.setVisibility(View.GONE);
            rvFullFilters.setVisibility(View.VISIBLE);
        } else {
            rvFullFilters.setVisibility(View.GONE);
            rvInstructions.setVisibility(View.VISIBLE);
        }

        updateFilterIcon();

        tvNoInstructions.setVisibility(View.GONE);

        hideLoading();
    }

    @Override
    public void onInstructionClick(Instruction instruction) {
        // Passes the instruction's OID as the navigation argument for the details screen.
        navController.navigate(InstructionsFragmentDirections
                .actionInstructionsToInstructionDetails(instruction.getOID()));
    }

    @Override
    public void onFilterClick(InstructionFullFilter filter) {
        // Runs the base class back handling first and ignores its result.
        super.onBackPressed();

        // Reads adapter.isFiltered() once the filter call has taken effect, then tints the icon.
        adapter.getFilter().filter(filter.getTitle(), count -> updateFilterIcon());

        rvFullFilters.setVisibility(View.GONE);
        fullFiltersWasShown = false;
        rvInstructions.setVisibility(View.VISIBLE);
    }

    @Override
    public void onShowAllInstructions() {
        super.onBackPressed();

        adapter.clearFilters();

        rvFullFilters.setVisibility(View.GONE);
        fullFiltersWasShown = false;
        rvInstructions.setVisibility(View.VISIBLE);

        // The icon is refreshed 300 ms after clearing, on a Handler bound to the current thread's
        // looper, instead of at once.
        new Handler().postDelayed(this::updateFilterIcon, 300);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.ivFilter)
    void onFilterButtonClick() {
        super.onBackPressed();

        // Toggles between the two lists and records the choice in fullFiltersWasShown so a reload
        // keeps it.
        if (rvFullFilters.getVisibility() == View.GONE) {
            rvInstructions.setVisibility(View.GONE);
            rvFullFilters.setVisibility(View.VISIBLE);
            fullFiltersWasShown = true;
        } else {
            rvFullFilters.setVisibility(View.GONE);
            fullFiltersWasShown = false;
            rvInstructions.setVisibility(View.VISIBLE);
        }
    }

    private void updateFilterIcon() {
        // This can run after the view is gone, from the delayed Handler or the filter callback,
        // when unbind has nulled ivFilter.
        if (ivFilter == null) return;

        // An active filter gives the button a primary-coloured background with a white glyph;
        // otherwise both tints are removed.
        if (adapter.isFiltered()) {
            ivFilter.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimary)));
            ivFilter.setColorFilter(Color.WHITE);
        } else {
            ivFilter.setBackgroundTintList(null);
            ivFilter.clearColorFilter();
        }
    }

    @Override
    protected void onRecentTabsCollapsed() {
        // The filter button is shown only while the recent tabs are collapsed.
        ivFilter.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onRecentTabsExpanded() {
        ivFilter.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh() {
        loadInstructions();
    }

    @Override
    public boolean onBackPressed() {
        // The base class gets first claim on back; a true result stops any handling here.
        if (super.onBackPressed()) {
            return true;
        }

        // The item count includes the trailing "show all" row, so more than 1 means at least one
        // group exists. With 3 groups the count is 4, and back while the instruction list is
        // showing clears the filter and returns to the groups.
        if (filtersAdapter.getItemCount() > 1 && rvFullFilters.getVisibility() == View.GONE) {
            adapter.clearFilters();
            updateFilterIcon();

            rvInstructions.setVisibility(View.GONE);
            rvFullFilters.setVisibility(View.VISIBLE);
            return true;
        }

        return navController != null && navController.navigateUp();
    }

    @Override
    public void showLoading() {
        // pbLoader is null after unbind, so late loading callbacks do nothing.
        if (pbLoader == null) return;

        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (pbLoader == null) return;

        pbLoader.setVisibility(View.GONE);
        // Also stops the pull-to-refresh spinner started by onRefresh.
        srlContent.setRefreshing(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_instructions;
    }


}
