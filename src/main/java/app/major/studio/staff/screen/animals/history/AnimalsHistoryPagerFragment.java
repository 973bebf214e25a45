/*
 * Loads the history tasks of one animal, identified by the goods oid argument, and shows them in a
 * list with a row of group filters and a row of sub-filters. The API result arrives through an
 * observer tied to the view lifecycle. showHistoryTasks then fills the task adapter and builds one
 * filter per group. Tapping a group filters the tasks by its title and swaps the group row for the
 * sub-filter row, and onSelectedFilterClick resets the list and brings the group row back.
 * Adapters live in fields and are reattached each time the view is created.
 */
package app.major.studio.staff.screen.animals.history;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.ApiMain;
import app.major.studio.models.Lid;
import app.major.studio.models.LidFilter;
import app.major.studio.models.LidSubFilter;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.screen.animals.details.AnimalDetailsViewModel;
import app.major.studio.staff.screen.lids.LidsAdapter;
import app.major.studio.staff.screen.lids.filters.subfilters.LidsSubFiltersAdapter;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class AnimalsHistoryPagerFragment extends BaseFragment
        implements AnimalsHistoryFiltersAdapter.OnFilterClickListener,
        LidsSubFiltersAdapter.OnSubFilterClickListener {

    private static final String GOODS_OID_ARGUMENTS_KEY = "GOODS_OID_ARGUMENTS_KEY";

    @BindView(R.id.rvFilters)
    RecyclerView rvFilters;
    @BindView(R.id.rvHistoryTasks)
    RecyclerView rvHistoryTasks;
    @BindView(R.id.rvSubFilters)
    RecyclerView rvSubFilters;
    @BindView(R.id.tvNoHistory)
    TextView tvNoHistory;
    @BindView(R.id.pbLoader)
    ProgressBar pbLoader;

    private Long goodsOid;

    private AnimalDetailsViewModel viewModel;
    private AnimalsHistoryFiltersAdapter filtersAdapter;
    private LidsAdapter lidsAdapter;
    private LidsSubFiltersAdapter subFiltersAdapter;
    /**
     * Holds the distinct group names of the latest non-empty result. It is cleared and refilled on
     * every such load.
     */
    private HashSet<String> groups = new HashSet<>();

    /**
     * Stores the oid in the arguments bundle, which Android keeps across fragment recreation;
     * onViewCreated reads it back.
     */
    public static AnimalsHistoryPagerFragment newInstance(long goodsOid) {
        Bundle args = new Bundle();
        args.putLong(GOODS_OID_ARGUMENTS_KEY, goodsOid);
        AnimalsHistoryPagerFragment fragment = new AnimalsHistoryPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_animals_history_pager;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments, goodsOid stays null and is passed as is to the request.
        if (getArguments() != null) {
            goodsOid = getArguments().getLong(GOODS_OID_ARGUMENTS_KEY);
        }

        // The provider is scoped to the parent fragment, so this page shares that
        // AnimalDetailsViewModel instance, and its lid click listener, with the parent.
        viewModel = new ViewModelProvider(getParentFragment()).get(AnimalDetailsViewModel.class);

        // The filter row stays hidden until a non-empty result arrives.
        rvFilters.setVisibility(View.GONE);

        // RecyclerView#Setup
        if (lidsAdapter == null) {
            lidsAdapter = new LidsAdapter(viewModel.getOnLidClickListener(), true);
            lidsAdapter.setHasStableIds(true);
        }
        // The request starts before the adapter is attached. Its result goes to showHistoryTasks,
        // which uses lidsAdapter, so lidsAdapter must already exist at this point.
        loadHistoryTasks(goodsOid);

        rvHistoryTasks.setHasFixedSize(true);
        rvHistoryTasks.setAdapter(lidsAdapter);

        // Adapters are created once per fragment instance. When the view is recreated, the
        // existing ones are attached to the new RecyclerViews.
        if (filtersAdapter == null) {
            filtersAdapter = new AnimalsHistoryFiltersAdapter(this);
            filtersAdapter.setHasStableIds(true);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.HORIZONTAL, false);
        rvFilters.setLayoutManager(linearLayoutManager);
        rvFilters.setHasFixedSize(true);
        rvFilters.setAdapter(filtersAdapter);


        if (subFiltersAdapter == null) {
            subFiltersAdapter = new LidsSubFiltersAdapter(this);
            subFiltersAdapter.setHasStableIds(true);
        }
        LinearLayoutManager subLinearLayoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.HORIZONTAL, false);
        rvSubFilters.setLayoutManager(subLinearLayoutManager);
        rvSubFilters.setHasFixedSize(true);
        rvSubFilters.setAdapter(subFiltersAdapter);
    }

    /**
     * Shows the loader, then requests the tasks. Observing with the view's lifecycle owner
     * delivers results only while the view exists.
     */
    private void loadHistoryTasks(Long goodsOid) {
        showLoading();
        ApiMain.getInstance()
                .getAnimalHistoryTasks(goodsOid, true, this)
                .observe(getViewLifecycleOwner(), this::showHistoryTasks);
    }

    /**
     * A null or empty result hides the list and shows the no-history text. The filter row keeps
     * whatever visibility it had.
     */
    private void showHistoryTasks(List<Lid> lids) {
        if (lids == null || lids.isEmpty()) {
            hideLoading();
            rvHistoryTasks.setVisibility(View.GONE);

            tvNoHistory.setVisibility(View.VISIBLE);
        } else {
            rvFilters.setVisibility(View.VISIBLE);
            rvHistoryTasks.setVisibility(View.VISIBLE);

            tvNoHistory.setVisibility(View.GONE);

            List<LidFilter> lidFilters = new ArrayList<>();
            lidsAdapter.setLids(lids);
            // The field holds only the groups of the current load, so each group becomes a filter.
            groups.clear();
            for (Lid lid : lids) {
                groups.add(lid.getGroup());
            }
            // One filter per group, with the number of lids in it
            int count = 0;
            // For example, lids with groups A, B, A give the filters (A, 2) and (B, 1). Their
            // order follows HashSet iteration, not the order of the lids.
            for (String s : groups) {
                for (Lid lid: lids) {
                    if (lid.getGroup().equals(s)){
                        count++;
                    }
                }
                lidFilters.add(new LidFilter(s, count, null));
                // Resets the count so the next group's count starts at zero.
                count = 0;
            }

            if (!lidFilters.isEmpty()) {
                filtersAdapter.setFilters(lidFilters);
            }

            hideLoading();
        }
    }

    @Override
    public void onFilterClick(LidFilter filter, boolean isSelected) {
        // Filters the task list by the group title through the adapter's first filter. It then
        // replaces the group row with that group's sub-filter row, scrolled back to its start.
        lidsAdapter.getFirstFilter().filter(filter.getTitle());
        rvFilters.setVisibility(View.GONE);
        subFiltersAdapter.setFilters(filter.getTitle(), filter.getSubFilters());
        rvSubFilters.scrollToPosition(0);
        rvSubFilters.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSubFilterClick(LidSubFilter subFilter, boolean isSelected, int position) {

    }

    @Override
    public void showLoading() {
        // pbLoader is nulled when the bindings are cleared, so calls that come after the view is
        // gone do nothing.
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

    @Override
    public void onSelectedFilterClick() {
        clearFilters();
    }

    /**
     * Restores the full task list and swaps back to the group row. It also rebinds adapter
     * position 1, which is the first filter after the header.
     */
    private void clearFilters() {
        lidsAdapter.resetList();
        rvSubFilters.setVisibility(View.GONE);
        rvFilters.setVisibility(View.VISIBLE);
        filtersAdapter.notifyItemChanged(1);
    }

    @Override
    public void onDestroyView() {
        // The adapters outlive the view, so they are detached first so the old RecyclerViews no
        // longer hold them.
        rvHistoryTasks.setAdapter(null);
        rvFilters.setAdapter(null);
        rvSubFilters.setAdapter(null);
        super.onDestroyView();
    }
}
