/*
 * Shows a car's options in a list with two chip rows above it. The top row holds a standard group
 * and an additional group, each with its option count. Tapping a group narrows the list by that
 * group's title and replaces the top row with that group's sub-filters, and a sub-filter narrows
 * the list further. onSelectedFilterClick restores the full list and the top row. onViewCreated
 * reads the car id, sets up the three RecyclerViews and requests the options. The adapters live in
 * fields and survive view recreation, while onDestroyView detaches them.
 */
package app.major.studio.staff.screen.cars.pages.options;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.ApiMain;
import app.major.studio.api.response.CarOptions;
import app.major.studio.models.LidFilter;
import app.major.studio.models.LidSubFilter;
import app.major.studio.staff.R;
import app.major.studio.staff.RootActivity;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.screen.animals.history.AnimalsHistoryFiltersAdapter;
import app.major.studio.staff.screen.lids.filters.subfilters.LidSubFilterViewHolder;
import app.major.studio.staff.screen.lids.filters.subfilters.LidsSubFiltersAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class CarDetailOptionFragment extends BaseFragment implements AnimalsHistoryFiltersAdapter.OnFilterClickListener, LidsSubFiltersAdapter.OnSubFilterClickListener {

    @BindView(R.id.pbLoader)
    MaterialProgressBar pbLoader;
    @BindView(R.id.rvOptions)
    RecyclerView rvOptions;
    @BindView(R.id.rvFilters)
    RecyclerView rvFilters;
    @BindView(R.id.rvSubFilters)
    RecyclerView rvSubFilters;
    @BindView(R.id.tvNoOptions)
    TextView tvNoOptions;

    private Long carOid;

    private CarOptionAdapter optionAdapter;
    private AnimalsHistoryFiltersAdapter filtersAdapter;
    private LidsSubFiltersAdapter subFiltersAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_car_diagnostics;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Without arguments the car id cannot be read, so an error toast shows and the screen goes
        // back before any view setup or request.
        if (getArguments() == null || getArguments().isEmpty()) {
            Toast.makeText(getActivity(), "Ошибка при открытии Опции", Toast.LENGTH_SHORT).show();
            onBackPressed();
            return;
        }
        carOid = CarDetailOptionFragmentArgs.fromBundle(getArguments()).getCarOid();

        initViews();
        loadCarOptions();
    }

    private void initViews() {

        if (optionAdapter == null) {
            optionAdapter = new CarOptionAdapter();
        }
        rvOptions.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvOptions.setHasFixedSize(true);
        rvOptions.setAdapter(optionAdapter);
        rvOptions.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only a RootActivity host receives the scroll delta, which it uses to move its
                // navigation bar.
                if (getActivity() instanceof RootActivity) {
                    ((RootActivity) getActivity()).moveNavigationBarOnRecyclerViewScroll(recyclerView, dy);
                }
            }
        });

        // setHasStableIds runs only on a new adapter, before any RecyclerView observes it, since
        // RecyclerView rejects that change once observers are registered.
        if (filtersAdapter == null) {
            filtersAdapter = new AnimalsHistoryFiltersAdapter(this);
            filtersAdapter.setHasStableIds(true);
        }
        rvFilters.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        rvFilters.setHasFixedSize(true);
        rvFilters.setAdapter(filtersAdapter);

        if (subFiltersAdapter == null) {
            subFiltersAdapter = new LidsSubFiltersAdapter(this);
            subFiltersAdapter.setHasStableIds(true);
        }

        rvSubFilters.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        rvSubFilters.setHasFixedSize(true);
        rvSubFilters.setAdapter(subFiltersAdapter);
    }

    private void loadCarOptions() {
        showLoading();
        // Observed with the view lifecycle owner, so results are not delivered to views that have
        // already been destroyed.
        ApiMain.getInstance().getCarOptions(carOid,this).observe(getViewLifecycleOwner(), this::showCarOptions);
    }

    private void showCarOptions(List<CarOptions> carOptions) {
        // Null or empty results show the empty message and stop here, leaving the filter rows
        // untouched.
        if (carOptions == null || carOptions.isEmpty()) {
            rvOptions.setVisibility(View.GONE);
            tvNoOptions.setVisibility(View.VISIBLE);
            hideLoading();
            return;
        }
        rvFilters.setVisibility(View.VISIBLE);
        rvOptions.setVisibility(View.VISIBLE);
        tvNoOptions.setVisibility(View.GONE);

        List<LidFilter> lidFilters = new ArrayList<>();
        List<LidSubFilter> standartFilter = new ArrayList<>();
        List<LidSubFilter> additionalFilter = new ArrayList<>();

        optionAdapter.setItems(carOptions);

        // Only options with a non-null child list become sub-filters, named after the option, and
        // each goes to the standard or additional row by its own flag.
        for (CarOptions option : carOptions) {
            if (option.getOptions() != null) {
                if (option.isStandart()) {
                    standartFilter.add(new LidSubFilter(option.getName()));
                } else {
                    additionalFilter.add(new LidSubFilter(option.getName()));
                }
            }
        }

        lidFilters.add(new LidFilter("Стандартные", getOptionsCount(carOptions, true), standartFilter));
        lidFilters.add(new LidFilter("Дополнительные", getOptionsCount(carOptions, false), additionalFilter));

        if (!lidFilters.isEmpty()) {
            filtersAdapter.setFilters(lidFilters);
        }
        hideLoading();
    }

    /**
     * Recursively counts leaf options of the given kind. An option whose child list is null or
     * empty counts when its flag matches; otherwise only its children are counted and its own flag
     * is ignored. For example, [A standard leaf, B standard with children c1 additional and c2
     * standard] gives 2 for standard and 1 for additional.
     */
    private int getOptionsCount(List<CarOptions> carOptions, boolean isStandart) {
        int count = 0;
        for (CarOptions carOption : carOptions) {
            if (carOption.getOptions() == null || carOption.getOptions().isEmpty()) {
                if (carOption.isStandart() == isStandart) {
                    count++;
                }
            } else {
                count += getOptionsCount(carOption.getOptions(), isStandart);
            }
        }
        return count;
    }

    @Override
    public void onFilterClick(LidFilter lidFilter, boolean all) {

        // The group title drives the list adapter's first-level filter. The sub-filter row then
        // shows this group's entries, scrolled back to its start.
        optionAdapter.getFirstFilter().filter(lidFilter.getTitle());
        rvFilters.setVisibility(View.GONE);
        subFiltersAdapter.setFilters(lidFilter.getTitle(), lidFilter.getSubFilters());
        rvSubFilters.scrollToPosition(0);
        rvSubFilters.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSubFilterClick(LidSubFilter subFilter, boolean all, int position) {
        if (all) {
            optionAdapter.getSubFilter().filter("");
        } else {
            optionAdapter.getSubFilter().filter(String.valueOf(subFilter.getTitle()));

            // Posted so the highlight runs after layout. If the holder is missing or of another
            // type, nothing is highlighted.
            rvSubFilters.post(() -> {
                RecyclerView.ViewHolder viewHolder = rvSubFilters.findViewHolderForAdapterPosition(position);
                if (viewHolder instanceof LidSubFilterViewHolder) {
                    ((LidSubFilterViewHolder) viewHolder).setActive(true);
                }
            });
        }
    }

    @Override
    public void onSelectedFilterClick() {
        // Reverses onFilterClick: the full list returns, the sub-filter row hides and the top row
        // shows again.
        optionAdapter.resetList();
        rvSubFilters.setVisibility(View.GONE);
        rvFilters.setVisibility(View.VISIBLE);
        filtersAdapter.notifyItemChanged(1);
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
        pbLoader.setVisibility(View.GONE);
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        // The base class handles it first. Failing that, a parent DialogFragment is dismissed
        // while false is still returned; otherwise the inherited navController navigates up and
        // its result is returned.
        if (super.onBackPressed()) {
            return true;
        } else if (getParentFragment() instanceof DialogFragment) {
            ((DialogFragment) getParentFragment()).dismiss();
        } else if (navController != null) {
            return navController.navigateUp();
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        // Detaching lets the kept adapters drop their link to the destroyed RecyclerViews, so the
        // next initViews can attach them to new ones.
        rvOptions.setAdapter(null);
        rvFilters.setAdapter(null);
        rvSubFilters.setAdapter(null);
        super.onDestroyView();
    }
}
