/*
 * Shows a paged list of report movements, filtered by type and date range, and loads the next page
 * when the list is scrolled to its end. The filters live in an activity-scoped
 * ReportsFiltersViewModel, so they outlive this view; the filter dialog writes them back and
 * restarts from page 1. loadMovements sends the current page and filters, works out the page count
 * from the reply and hands the items to showMovements, which replaces or appends them. The loading
 * and allLoaded flags keep the scroll listener from requesting twice or past the last page. Taps
 * and long-press choices open other report screens only while this screen is the current
 * destination.
 */
package app.major.studio.staff.screen.reports;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDirections;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.ApiMain;
import app.major.studio.api.response.ReportsMovementsResponse;
import app.major.studio.models.ReportType;
import app.major.studio.models.ReportsMovement;
import app.major.studio.staff.R;
import app.major.studio.staff.RootActivity;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.screen.reports.filters.ReportsFiltersDialogFragment;
import app.major.studio.staff.screen.reports.movements.CustomTypefaceSpan;
import app.major.studio.staff.screen.reports.movements.ReportsMovementsAdapter;
import app.major.studio.utils.DateUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class ReportsFragment extends BaseFragment implements OnReportClickListener {

    public static final String PATH = "farm/reports";

    private ReportsFiltersViewModel filtersViewModel;

    @BindView(R.id.pbLoader)
    MaterialProgressBar pbLoader;

    @BindView(R.id.tvNoMovements)
    TextView tvNoMovements;

    @BindView(R.id.rvMovements)
    RecyclerView rvMovements;

    @BindView(R.id.ivFilter)
    ImageView ivFilter;

    /**
     * Kept across view recreation because initViews only builds it when null, so pages loaded
     * before stay in the list.
     */
    private ReportsMovementsAdapter adapter;

    /**
     * One-based page number sent to the API; a reply is shown only if this still equals the page
     * it was requested for.
     */
    private int currentPage = 1;
    /**
     * True from the moment a page is asked for until its reply is shown; scroll paging is skipped
     * meanwhile.
     */
    private boolean loading = false;
    private boolean allLoaded = false;
    /**
     * Page count derived from the last reply; it stays 1 until a reply carries paging data.
     */
    private int pages = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reports;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to the activity rather than this fragment, so the filters survive the fragment's
        // view being rebuilt.
        filtersViewModel = new ViewModelProvider(requireActivity()).get(ReportsFiltersViewModel.class);

        initViews();

        updateFiltersIcon();
        // A retained adapter already holds the pages loaded so far. Only a page whose reply was
        // not shown yet is requested again.
        if (adapter.getItemCount() == 0 || loading) {
            loadMovements();
        }
    }

    private void initViews() {
        if (adapter == null) {
            adapter = new ReportsMovementsAdapter(this);
        }

        rvMovements.setAdapter(adapter);
        // Every row is replaced or appended through the adapter, so the list's own size does not
        // depend on its items.
        rvMovements.setHasFixedSize(true);

        rvMovements.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The navigation bar follows the scroll even while a page is loading or all pages
                // are in.
                if (getActivity() instanceof RootActivity) {
                    ((RootActivity) getActivity()).moveNavigationBarOnRecyclerViewScroll(recyclerView, dy);
                }

                if (loading) return;

                if (allLoaded) return;

                // With one or no rows laid out there is nothing to scroll, so paging is not
                // triggered.
                if (rvMovements == null || rvMovements.getLayoutManager() == null || rvMovements.getLayoutManager().getChildCount() <= 1)
                    return;

                int visibleItemCount = rvMovements.getLayoutManager().getChildCount();
                int totalItemCount = rvMovements.getLayoutManager().getItemCount();
                int firstVisibleItemPosition = ((LinearLayoutManager) rvMovements.getLayoutManager()).findFirstVisibleItemPosition();

                // Example: 10 rows visible, first visible at position 40, total 50 gives 50 >= 50,
                // so the next page is asked for; position -1 means no row is visible.
                if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0) {
                    nextPage();
                }
            }
        });
    }

    private void nextPage() {
        // Stops only once the page count is known to be above 1. With pages still 1, page 2 is
        // requested, and an empty reply then sets allLoaded in showMovements. Example: 45 items
        // with page size 20 give 3 pages, so paging stops at currentPage 3.
        if (pages > 1 && currentPage == pages) {
            allLoaded = true;
            return;
        }

        // showLoading sets loading before the page number changes, so further scroll events return
        // early.
        showLoading();
        currentPage = currentPage + 1;
        loadMovements();
    }

    private void loadMovements() {
        showLoading();
        loading = true;

        // Captured so the reply can be matched against currentPage when it arrives.
        final int requestedPage = currentPage;

        // Type filters are sent as their oids and dates go through DateUtils.formatToDate; each is
        // null when unset. Observing with the view's lifecycle owner stops delivery once the view
        // is destroyed.
        ApiMain.getInstance().getReportsMovements(currentPage,
                filtersViewModel.selectedTypes == null ? null : filtersViewModel.selectedTypes.stream()
                        .map(ReportType::getOid)
                        .collect(Collectors.toList()),
                filtersViewModel.dateFrom == null ? null : DateUtils.formatToDate(filtersViewModel.dateFrom.getTime()),
                filtersViewModel.dateTo == null ? null : DateUtils.formatToDate(filtersViewModel.dateTo.getTime()), this)
                .observe(getViewLifecycleOwner(), responses -> {
                    // A reply for a page other than the current one belongs to an earlier request.
                    if (requestedPage != currentPage) return;

                    // Only the first response in the list is read.
                    ReportsMovementsResponse response = responses.get(0);

                    // If the nav block or either number is missing, pages keeps its previous
                    // value.
                    if (response.getNav() != null && response.getNav().getTotalItems() != null && response.getNav().getPageSize() != null) {
                        // Rounded-up division. Example: 45 items with page size 20 give 45 / 20 =
                        // 2, and the remainder 5 makes it 3; 40 items give exactly 2.
                        pages = response.getNav().getTotalItems().intValue() / response.getNav().getPageSize().intValue();
                        if (response.getNav().getTotalItems().intValue() % response.getNav().getPageSize().intValue() != 0) pages = pages + 1;
                    }

                    List<ReportsMovement> items = response.getItems();

                    showMovements(items);
                });
    }

    private void showMovements(List<ReportsMovement> items) {
        // When hidden, the reply is dropped and loading stays true, which makes onViewCreated
        // request the same page again.
        if (!isVisible()) return;
        loading = false;

        // An empty first page shows the empty message. An empty later page only marks the end, so
        // scrolling stops asking.
        if (items == null || items.isEmpty()) {
            if (currentPage == 1) {
                rvMovements.setVisibility(View.GONE);
                tvNoMovements.setVisibility(View.VISIBLE);
            } else {
                if (!allLoaded) {
                    allLoaded = true;
                }
            }
        } else {
            // Page 1 replaces the list, which is how a filter change clears earlier results; later
            // pages append.
            if (currentPage > 1) adapter.addItems(items);
            else adapter.setItems(items);

            tvNoMovements.setVisibility(View.GONE);
            rvMovements.setVisibility(View.VISIBLE);
        }

        hideLoading();
    }

    @OnClick(R.id.tvStorages)
    void onStoragesClick() {
        // Both report buttons open the same selection screen and differ only in this boolean
        // argument.
        navigate(ReportsFragmentDirections.actionReportsToReportSelection(true));
    }

    @OnClick(R.id.tvRemains)
    void onRemainsClick() {
        navigate(ReportsFragmentDirections.actionReportsToReportSelection(false));
    }

    @OnClick(R.id.ivHelp)
    void onHelpClick() {
        ReportsHelpDialogFragment.newInstance().show(getChildFragmentManager(), null);
    }

    @OnClick(R.id.ivFilter)
    void onFiltersClick() {

        // The dialog gets the current filters, with each date passed as milliseconds, or null when
        // unset.
        ReportsFiltersDialogFragment dialogFragment = ReportsFiltersDialogFragment.newInstance(
                filtersViewModel.selectedTypes, filtersViewModel.dateFrom == null ? null : filtersViewModel.dateFrom.getTimeInMillis(),
                filtersViewModel.dateTo == null ? null : filtersViewModel.dateTo.getTimeInMillis());

        // The callback replaces all three filters at once, so a null from the dialog clears that
        // filter.
        dialogFragment.setListener((selectedTypes, dateFromMillis, dateToMillis) -> {
            filtersViewModel.selectedTypes = selectedTypes;
            if (dateFromMillis != null) {
                filtersViewModel.dateFrom = Calendar.getInstance();
                filtersViewModel.dateFrom.setTimeInMillis(dateFromMillis);
            } else {
                filtersViewModel.dateFrom = null;
            }
            if (dateToMillis != null) {
                filtersViewModel.dateTo = Calendar.getInstance();
                filtersViewModel.dateTo.setTimeInMillis(dateToMillis);
            } else {
                filtersViewModel.dateTo = null;
            }

            // Resetting paging makes the reply take the page-1 path and replace the list instead
            // of appending.
            currentPage = 1;
            allLoaded = false;
            pages = 1;
            loadMovements();

            updateFiltersIcon();
        });

        dialogFragment.show(getChildFragmentManager(), null);
    }

    private void updateFiltersIcon() {
        // Any non-null filter counts as applied, even a type list that is empty.
        boolean filtersApplied = filtersViewModel.selectedTypes != null || filtersViewModel.dateFrom != null || filtersViewModel.dateTo != null;

        if (filtersApplied) {
            // Applied filters are shown by a primary-coloured background with a white icon;
            // otherwise both tints are removed.
            ivFilter.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimary)));
            ivFilter.setColorFilter(Color.WHITE);
        } else {
            ivFilter.setBackgroundTintList(null);
            ivFilter.clearColorFilter();
        }
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        if (navController != null) {
            // Returns whether the controller actually moved up, so a false result leaves back
            // handling to the caller.
            return navController.navigateUp();
        }
        return false;
    }

    private void navigate(NavDirections navDirections) {
        if (navController != null) {
            // Navigates only while this screen is the current destination. A second tap after
            // leaving it would otherwise run an action the new destination does not have, which
            // NavController rejects with an exception.
            if (navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() == R.id.reportsFragment) {
                navController.navigate(navDirections);
            }
        }
    }

    /**
     * ACTION
     */
    @Override
    public void onReportClick(ReportsMovement movement) {
        // The movement's oid, id and title are passed on to the details screen.
        navigate(ReportsFragmentDirections.actionReportsToReportMovementDetails(movement.getOid(), movement.getId(), movement.getTitle()));
    }

    @Override
    public void onReportLongClick(ReportsMovement movement) {
        // The two lists are filled in the same order, so the index of the chosen dialog item picks
        // the matching direction.
        final List<Spannable> spannables = new ArrayList<>();
        final List<NavDirections> directions = new ArrayList<>();

        if (movement.article != null && movement.article.getOid() != null) {
            // The heading is 8 characters long, so spans 0 to 8 style the heading and 9 onwards
            // styles the name, skipping the newline at index 8.
            SpannableStringBuilder sb = new SpannableStringBuilder("Культура" + "\n" + movement.getArticleName());
            sb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorOnBackground)), 0, 8, 0);
            sb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.grayText)), 9, sb.length(), 0);
            sb.setSpan(new AbsoluteSizeSpan(14, true), 0, 8, 0);
            sb.setSpan(new AbsoluteSizeSpan(12, true), 9, sb.length(), 0);
            sb.setSpan(new CustomTypefaceSpan(ResourcesCompat.getFont(getContext(), R.font.sfui_medium)), 0, 8, 0);
            sb.setSpan(new CustomTypefaceSpan(ResourcesCompat.getFont(getContext(), R.font.sfui_regular)), 9, sb.length(), 0);
            spannables.add(sb);

            // The article choice opens report details for that single article oid, titled with the
            // movement's title.
            directions.add(ReportsFragmentDirections.actionReportsToReportDetails(new long[]{movement.article.getOid()}).setTitle(movement.getTitle()));
        }

        if (movement.storageFrom != null) {
            // Same layout as the article entry: a 17-character heading, then the newline at 17,
            // then the name from 18.
            SpannableStringBuilder sb = new SpannableStringBuilder("Склад отправитель" + "\n" + movement.storageFrom.getName());
            sb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorOnBackground)), 0, 17, 0);
            sb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.grayText)), 18, sb.length(), 0);
            sb.setSpan(new AbsoluteSizeSpan(14, true), 0, 17, 0);
            sb.setSpan(new AbsoluteSizeSpan(12, true), 18, sb.length(), 0);
            sb.setSpan(new CustomTypefaceSpan(ResourcesCompat.getFont(getContext(), R.font.sfui_medium)), 0, 17, 0);
            sb.setSpan(new CustomTypefaceSpan(ResourcesCompat.getFont(getContext(), R.font.sfui_regular)), 18, sb.length(), 0);
            spannables.add(sb);

            // Either storage choice opens the remains screen for that one storage.
            directions.add(ReportsFragmentDirections.actionReportsToReportRemains(new long[]{movement.storageFrom.getOid()}));
        }

        if (movement.storageTo != null) {
            // The heading here is 16 characters, so the name spans start at 17.
            SpannableStringBuilder sb = new SpannableStringBuilder("Склад получатель" + "\n" + movement.storageTo.getName());
            sb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorOnBackground)), 0, 16, 0);
            sb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.grayText)), 17, sb.length(), 0);
            sb.setSpan(new AbsoluteSizeSpan(14, true), 0, 16, 0);
            sb.setSpan(new AbsoluteSizeSpan(12, true), 17, sb.length(), 0);
            sb.setSpan(new CustomTypefaceSpan(ResourcesCompat.getFont(getContext(), R.font.sfui_medium)), 0, 16, 0);
            sb.setSpan(new CustomTypefaceSpan(ResourcesCompat.getFont(getContext(), R.font.sfui_regular)), 17, sb.length(), 0);
            spannables.add(sb);

            directions.add(ReportsFragmentDirections.actionReportsToReportRemains(new long[]{movement.storageTo.getOid()}));
        }

        // If the movement has no article and no storage, the dialog shows only its title, with no
        // items.
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(getContext())
                .setTitle("Что открыть?")
                .setItems(spannables.toArray(new Spannable[0]), (dialog, which) -> {
                    navigate(directions.get(which));
                });

        final AlertDialog dialog = dialogBuilder.show();
        // The window is available only after show, so the rounded background is applied
        // afterwards.
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);
    }

    @Override
    public void onDestroyView() {
        // The adapter outlives the view, so it is detached to stop it keeping a reference to the
        // destroyed RecyclerView.
        rvMovements.setAdapter(null);
        super.onDestroyView();
    }

    /**
     * LOADER
     */

    @Override
    public void showLoading() {
        // Setting the flag here makes it true from nextPage onward, before the request itself
        // starts.
        loading = true;

        // The loader is null once the view's bindings are cleared, so only the flag changes then.
        if (pbLoader == null) return;

        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loading = false;

        if (pbLoader == null) return;

        pbLoader.setVisibility(View.GONE);
    }
}
