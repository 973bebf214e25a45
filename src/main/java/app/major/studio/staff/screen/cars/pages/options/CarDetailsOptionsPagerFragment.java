/*
 * Shows a car's options as a list with a two-level filter bar above it. When the view is created,
 * it attaches the three lists to adapters that outlive the view, shows the loader, and observes
 * the options request under the view lifecycle. The result fills the options adapter and builds
 * two top filters, standard and additional, each listing the named option groups of its kind as
 * subfilters. Clicking a top filter narrows the list and swaps the top bar for its subfilters; a
 * subfilter narrows further. The selected-filter callback restores the full list and the top bar.
 */
package app.major.studio.staff.screen.cars.pages.options;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.ApiMain;
import app.major.studio.api.response.CarOptions;
import app.major.studio.models.LidFilter;
import app.major.studio.models.LidSubFilter;
import app.major.studio.staff.R;
import app.major.studio.staff.RootActivity;
import app.major.studio.staff.screen.animals.history.AnimalsHistoryFiltersAdapter;
import app.major.studio.staff.screen.cars.CarDetailsPagerFragment;
import app.major.studio.staff.screen.lids.filters.subfilters.LidSubFilterViewHolder;
import app.major.studio.staff.screen.lids.filters.subfilters.LidsSubFiltersAdapter;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

public class CarDetailsOptionsPagerFragment extends CarDetailsPagerFragment implements AnimalsHistoryFiltersAdapter.OnFilterClickListener,
        LidsSubFiltersAdapter.OnSubFilterClickListener {

  @BindView(R.id.rvOptions) RecyclerView rvOptions;
  @BindView(R.id.rvFilters) RecyclerView rvFilters;
  @BindView(R.id.rvSubFilters) RecyclerView rvSubFilters;
  @BindView(R.id.tvNoOptions) TextView tvNoOptions;
  @BindView(R.id.pbLoader) ProgressBar pbLoader;

  /**
   * The adapters are fields of the fragment, not of the view, so they and their data survive view
   * recreation and are reattached in initViews.
   */
  private CarOptionAdapter optionAdapter;

  private AnimalsHistoryFiltersAdapter filtersAdapter;
  private LidsSubFiltersAdapter subFiltersAdapter;

  public static CarDetailsOptionsPagerFragment newInstance(long carOid) {
    Bundle bundle = new Bundle();
    bundle.putLong(CAR_OID_ARGUMENTS_KEY, carOid);
    CarDetailsOptionsPagerFragment fragment = new CarDetailsOptionsPagerFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initViews();
    loadCarOptions();
  }

  @Override
  public void onDestroyView() {
    // Detaching the adapters before the views are destroyed means the fragment-held adapters keep
    // no link to the old RecyclerViews.
    rvOptions.setAdapter(null);
    rvFilters.setAdapter(null);
    rvSubFilters.setAdapter(null);
    super.onDestroyView();
  }

  private void initViews() {
    // Created only once, so a recreated view reuses the existing adapter and its current list.
    if (optionAdapter == null) optionAdapter = new CarOptionAdapter();
    rvOptions.setLayoutManager(new LinearLayoutManager(getActivity()));
    rvOptions.setHasFixedSize(true);
    rvOptions.setAdapter(optionAdapter);
    // Forwards each vertical scroll delta to the host so it can move its navigation bar. Only a
    // RootActivity host reacts.
    rvOptions.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (getActivity() instanceof RootActivity) {
          ((RootActivity) getActivity()).moveNavigationBarOnRecyclerViewScroll(recyclerView, dy);
        }
      }
    });

    if (filtersAdapter == null) {
      filtersAdapter = new AnimalsHistoryFiltersAdapter(this);
      // Stable ids must be set before the adapter is first attached to a RecyclerView, so they are
      // set here at creation.
      filtersAdapter.setHasStableIds(true);
    }

    rvFilters.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
    rvFilters.setHasFixedSize(true);
    rvFilters.setAdapter(filtersAdapter);

    if (subFiltersAdapter == null) {
      subFiltersAdapter = new LidsSubFiltersAdapter(this);
      subFiltersAdapter.setHasStableIds(true);
    }
    rvSubFilters.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
    rvSubFilters.setHasFixedSize(true);
    rvSubFilters.setAdapter(subFiltersAdapter);

  }

  private void loadCarOptions() {
    showLoading();
    // The observer is tied to the view lifecycle, so results are not delivered to a destroyed
    // view. Each view creation starts a new request.
    ApiMain.getInstance().getCarOptions(carOid, this).observe(getViewLifecycleOwner(), this::showCarOptions);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_car_details_options;
  }

  private void showCarOptions(List<CarOptions> carOptions) {
    // A null or empty result shows the empty-text view and returns. The filter bar is not made
    // visible in this case.
    if (carOptions == null || carOptions.isEmpty()) {
      rvOptions.setVisibility(View.GONE);
      tvNoOptions.setVisibility(View.VISIBLE);
      hideLoading();
      return;
    }

    rvFilters.setVisibility(View.VISIBLE);
    rvOptions.setVisibility(View.VISIBLE);
    tvNoOptions.setVisibility(View.GONE);

    List<LidFilter> filters = new ArrayList<>();
    List<LidSubFilter> standartSubFilters = new ArrayList<>();
    List<LidSubFilter> additionalSubFilters = new ArrayList<>();

    // The full list goes to the adapter first, so both top filters later narrow the same
    // unfiltered data.
    optionAdapter.setItems(carOptions);

    // Only entries with a non-null child list become subfilters, named after the entry and sorted
    // by the entry's own isStandart flag. Leaf entries add no subfilter.
    for (CarOptions option : carOptions) {
      if (option.getOptions() == null) continue;
      if (option.isStandart()) {
        standartSubFilters.add(new LidSubFilter(option.getName()));
      } else {
        additionalSubFilters.add(new LidSubFilter(option.getName()));
      }
    }

    // The first title, once lowercased, equals the literal that CarOptionAdapter.getFirstFilter
    // checks for standard items. Any other title, such as the second, selects non-standard items.
    filters.add(new LidFilter("Стандартные", getOptionsCount(carOptions, true), standartSubFilters));
    filters.add(new LidFilter("Дополнительные", getOptionsCount(carOptions, false), additionalSubFilters));
    if (!filters.isEmpty()) {
      filtersAdapter.setFilters(filters);
    }
    hideLoading();
  }

  /**
   * Counts leaf options recursively. An entry with a non-empty child list adds the count of its
   * matching children and is not counted itself; a leaf adds 1 when its flag equals isStandart.
   * Example: a group with children flagged true, true, false plus a separate leaf flagged false
   * gives 2 for true and 2 for false.
   */
  private int getOptionsCount(List<CarOptions> options, boolean isStandart) {
    int count = 0;
    for (CarOptions option : options) {
      if (option.getOptions() != null && !option.getOptions().isEmpty()) {
        count = count + getOptionsCount(option.getOptions(), isStandart);
      } else if (option.isStandart() == isStandart) {
        count = count + 1;
      }
    }

    return count;
  }

  @Override
  public void onFilterClick(LidFilter filter, boolean isUpPressed) {
    // Narrows the list to the chosen kind. This filter also records that subset, which the
    // subfilters search later, so it must publish before any subfilter is applied.
    optionAdapter.getFirstFilter().filter(filter.getTitle());
    rvFilters.setVisibility(View.GONE);
    // Gives the subfilter bar the chosen filter's title and its group names, then scrolls that bar
    // back to its start.
    subFiltersAdapter.setFilters(filter.getTitle(), filter.getSubFilters());
    rvSubFilters.scrollToPosition(0);
    rvSubFilters.setVisibility(View.VISIBLE);
  }

  @Override
  public void onSubFilterClick(LidSubFilter subFilter, boolean isBack, int position) {
    if (isBack) {
      // An empty constraint restores the subset chosen by the top filter.
      optionAdapter.getSubFilter().filter("");
    } else {
      // Shows only the children of the group whose name matches. The highlight is posted so it
      // runs after a layout pass, when the holder at that position can be found.
      optionAdapter.getSubFilter().filter(String.valueOf(subFilter.getTitle()));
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
    optionAdapter.resetList();
    rvSubFilters.setVisibility(View.GONE);
    rvFilters.setVisibility(View.VISIBLE);
    // Redraws only adapter position 1, which showCarOptions fills with the additional filter.
    filtersAdapter.notifyItemChanged(1);
  }
}
