/*
 * Shows a car's diagnostics as a list with sticky headers, above a row of three status filters
 * that is swapped for a sub-filter row once a filter is tapped. onViewCreated builds the adapters
 * once, wires both filter rows and a scroll listener, then calls loadDiagnostics, whose observed
 * result reaches showDiagnostics. A filter tap narrows the list through the diagnostics adapter's
 * first filter. Tapping the selected filter in the sub-filter row calls clearFilters, which brings
 * back the full list and the filter row.
 */
package app.major.studio.staff.screen.cars.pages.diagnostics;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.ApiMain;
import app.major.studio.api.response.DiagnosticsResponse;
import app.major.studio.models.DiagnosticsItem;
import app.major.studio.models.LidFilter;
import app.major.studio.models.LidSubFilter;
import app.major.studio.staff.R;
import app.major.studio.staff.RootActivity;
import app.major.studio.staff.screen.cars.CarDetailsPagerFragment;
import app.major.studio.staff.screen.cars.pages.diagnostics.filters.DiagnosticsFiltersAdapter;
import app.major.studio.staff.screen.lids.filters.subfilters.LidsSubFiltersAdapter;
import app.major.studio.staff.support.StickyHeaderItemDecoration;

import butterknife.BindView;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class DiagnosticsPagerFragment extends CarDetailsPagerFragment
    implements DiagnosticsFiltersAdapter.OnFilterClickListener,
    LidsSubFiltersAdapter.OnSubFilterClickListener {

  /**
   * Bundle key for the Parcelable click listener that newInstance writes and onViewCreated reads
   * back.
   */
  private static final String CLICK_LISTENER_ARGUMENTS_KEY = "ON_SUBMIT_CLICK_LISTENER_ARGUMENTS_KEY";

  @BindView(R.id.rvDiagnosticsTasks)
  RecyclerView rvDiagnosticsTasks;
  @BindView(R.id.rvFilters)
  RecyclerView rvFilters;
  @BindView(R.id.rvSubFilters)
  RecyclerView rvSubFilters;
  @BindView(R.id.clContent)
  ConstraintLayout clContent;
  @BindView(R.id.tvNoItems)
  TextView tvNoItems;

  /**
   * These are created only while still null, so they outlive view recreation. onDestroyView
   * detaches them but keeps them.
   */
  private DiagnosticsAdapter diagnosticsAdapter;
  private DiagnosticsFiltersAdapter filtersAdapter;
  private LidsSubFiltersAdapter subFiltersAdapter;

  /**
   * The listener travels in the arguments bundle, so it must be Parcelable.
   */
  public static DiagnosticsPagerFragment newInstance(long carOid,
                                                 DiagnosticsClickListener onClickListener) {
    Bundle args = new Bundle();
    args.putLong(CAR_OID_ARGUMENTS_KEY, carOid);
    args.putParcelable(CLICK_LISTENER_ARGUMENTS_KEY, onClickListener);

    DiagnosticsPagerFragment fragment = new DiagnosticsPagerFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_car_page_diagnostics;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // This listener is only used when diagnosticsAdapter is first built. On later view creations
    // the existing adapter keeps the listener it was given.
    DiagnosticsClickListener onClickListener = requireArguments().getParcelable(CLICK_LISTENER_ARGUMENTS_KEY);

    if (diagnosticsAdapter == null) {
      diagnosticsAdapter = new DiagnosticsAdapter(onClickListener);
    }

    if (filtersAdapter == null) {
      filtersAdapter = new DiagnosticsFiltersAdapter(this);
      filtersAdapter.setHasStableIds(true);
    }
    // These three titles must match the strings compared in showDiagnostics and in
    // DiagnosticsFilterViewHolder.bind, which picks each chip's background by title.
    List<LidFilter> filters = new ArrayList<>();
    filters.add(new LidFilter("Норма", 0, null));
    filters.add(new LidFilter("Рекомендация", 0, null));
    filters.add(new LidFilter("Требуется", 0, null));
    if (!filters.isEmpty()) {
      filtersAdapter.setFilters(filters);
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

    rvDiagnosticsTasks.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Passes each vertical scroll delta to RootActivity so it can move its navigation bar.
        // Under any other host activity, scrolling has no side effect.
        if (getActivity() instanceof RootActivity) {
          ((RootActivity) getActivity()).moveNavigationBarOnRecyclerViewScroll(recyclerView, dy);
        }
      }
    });

    loadDiagnostics();
  }

  @Override
  public void onDestroyView() {
    // Detaching before super drops the retained adapters' link to RecyclerViews that are being
    // destroyed.
    rvFilters.setAdapter(null);
    rvSubFilters.setAdapter(null);
    rvDiagnosticsTasks.setAdapter(null);
    super.onDestroyView();
  }

  private void loadDiagnostics() {
    // Observing with the view lifecycle owner stops delivery to showDiagnostics after the view is
    // destroyed.
    ApiMain.getInstance().getDiagnostics(carOid, this)
        .observe(getViewLifecycleOwner(), this::showDiagnostics);
  }

  private void showDiagnostics(ArrayList<DiagnosticsResponse> responseList) {
    if (responseList == null || CollectionUtils.isEmpty(responseList)) {
      clContent.setVisibility(View.GONE);
      tvNoItems.setVisibility(View.VISIBLE);
      return;
    }

    rvDiagnosticsTasks.setLayoutManager(new LinearLayoutManager(getActivity()));
    rvDiagnosticsTasks.setHasFixedSize(true);
    rvDiagnosticsTasks.addItemDecoration(new StickyHeaderItemDecoration(diagnosticsAdapter));
    rvDiagnosticsTasks.setAdapter(diagnosticsAdapter);
    // Flattens the responses so each response is followed by its kept questions. For example,
    // response A with answers "Норма", null and any other string becomes [A, question 1, question
    // 2].
    ArrayList<DiagnosticsItem> diagnostics = new ArrayList<>();
    for (DiagnosticsResponse response : responseList) {
      diagnostics.add(response);
      if (response.getQuestionList() == null) {
        continue;
      }
      // Apart from unanswered questions, only those whose answer equals one of the three filter
      // titles are added.
      for (DiagnosticsResponse.QuestionList question : response.getQuestionList()) {
        // questions without an answer are kept as well
        if (question.getAnswer() == null || question.getAnswer().equals("Норма") || question.getAnswer().equals("Рекомендация") ||
        question.getAnswer().equals("Требуется")) {
          diagnostics.add(question);
        }
      }
    }
    diagnosticsAdapter.setItems(diagnostics);
    clContent.setVisibility(View.VISIBLE);
    tvNoItems.setVisibility(View.GONE);
  }

  @Override
  public void onFilterClick(LidFilter lidFilter, boolean isSelected) {
    // Narrows the list by the tapped title, then replaces the filter row with the sub-filter row
    // for that title, scrolled back to its start. isSelected is not used.
    diagnosticsAdapter.getFirstFilter().filter(lidFilter.getTitle());
    rvFilters.setVisibility(View.GONE);
    subFiltersAdapter.setFilters(lidFilter.getTitle(), lidFilter.getSubFilters());
    rvSubFilters.scrollToPosition(0);
    rvSubFilters.setVisibility(View.VISIBLE);
  }

  @Override
  public void onSubFilterClick(LidSubFilter lidSubFilter, boolean isSelected, int position) {

  }

  /**
   * Called from the sub-filter row when its selected filter is tapped, to return to the unfiltered
   * state.
   */
  @Override
  public void onSelectedFilterClick() {
    clearFilters();
  }

  private void clearFilters() {
    // Reverses onFilterClick: resets the adapter's list, then swaps the sub-filter row back for
    // the filter row.
    diagnosticsAdapter.resetList();
    rvSubFilters.setVisibility(View.GONE);
    rvFilters.setVisibility(View.VISIBLE);
    // Position 1 is the first filter, "Норма", because position 0 of filtersAdapter is its header.
    filtersAdapter.notifyItemChanged(1);
  }
}
