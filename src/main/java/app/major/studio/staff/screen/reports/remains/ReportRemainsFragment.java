/*
 * Shows a remains report for the storages passed in the navigation arguments: a horizontal bar
 * chart of items by quantity or by sum, a total line, and a paged list of movements. On view
 * creation it starts two independent requests. The chart response is kept in `response`, and the
 * switch, the "all" label and the details button each redraw or reuse it. The movement list loads
 * one page at a time as the user scrolls near its end, steered by `currentPage`, `pages`,
 * `loading` and `allLoaded`. Tapping a movement opens its details. Long-pressing one offers its
 * article or either storage, and a storage reopens this same screen for that storage alone.
 */
package app.major.studio.staff.screen.reports.remains;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.navigation.NavDirections;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.ApiMain;
import app.major.studio.api.response.ReportDetailsBarChartResponse;
import app.major.studio.api.response.ReportsMovementsResponse;
import app.major.studio.models.KeyValue;
import app.major.studio.models.ReportDetailsBarChartItem;
import app.major.studio.models.ReportsMovement;
import app.major.studio.staff.R;
import app.major.studio.staff.RootActivity;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.screen.reports.OnReportClickListener;
import app.major.studio.staff.screen.reports.movements.CustomTypefaceSpan;
import app.major.studio.staff.screen.reports.movements.ReportsMovementsAdapter;
import app.major.studio.utils.DensityUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.switchmaterial.SwitchMaterial;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class ReportRemainsFragment extends BaseFragment implements OnReportClickListener {

    @BindView(R.id.barChart)
    HorizontalBarChart barChart;
    @BindView(R.id.switchType)
    SwitchMaterial switchType;
    @BindView(R.id.rvMovements)
    RecyclerView rvMovements;
    @BindView(R.id.tvStoragesAll)
    TextView tvStoragesAll;
    @BindView(R.id.tvStoragesTotal)
    TextView tvStoragesTotal;
    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.pbLoader)
    MaterialProgressBar pbLoader;

    private ReportsMovementsAdapter adapter;

    /**
     * Storage oids sent with both the chart request and the movements request.
     */
    private List<Long> storagesOids;
    /**
     * Last chart response. The switch, the "all" label and the details button read it again, so it
     * must hold the most recent result.
     */
    private ReportDetailsBarChartResponse response = null;

    /**
     * 1-based page of movements most recently requested.
     */
    private int currentPage = 1;
    /**
     * True while a movements request is in flight. The scroll listener checks it so the same page
     * is not asked for twice.
     */
    private boolean loading = false;
    private boolean allLoaded = false;
    /**
     * Page count worked out from the last response's nav block. It stays 1 until a response
     * carries both total items and page size.
     */
    private int pages = 1;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The generated args give a primitive long[]. Each value is boxed one by one because
        // Arrays.asList on a long[] would give a one-element List<long[]>.
        long[] args = ReportRemainsFragmentArgs.fromBundle(getArguments()).getStoragesOids();
        Long[] boxed = new Long[args.length];
        for (int i = 0; i < args.length; i++) {
            boxed[i] = args[i];
        }
        storagesOids = Arrays.asList(boxed);
        initViews();

        // Paging state is reset here because the fragment object can outlive its view, and the
        // adapter field is reused when the view is created again.
        currentPage = 1;
        loading = false;
        allLoaded = false;
        loadMovements();
        loadBarChartInfo();
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter lets the destroyed RecyclerView drop it, while the fragment keeps
        // the adapter for the next view.
        rvMovements.setAdapter(null);
        super.onDestroyView();
    }

    private void initViews() {
        // Flipping between quantity and sum redraws the saved response in top-ten mode, sorted and
        // labelled by the newly chosen value.
        switchType.setOnCheckedChangeListener((b, c) -> showBarChart(response, true));

        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(false);
        xAxis.setGranularity(10f);
        xAxis.setXOffset(0);
        barChart.getLegend().setEnabled(false);
        barChart.getDescription().setEnabled(false);
        barChart.setNoDataText("Нет данных");
        barChart.setNoDataTextColor(getResources().getColor(R.color.red));
        barChart.getAxisLeft().setEnabled(false);
        barChart.getAxisLeft().setAxisMinimum(0f);
        barChart.getAxisRight().setDrawAxisLine(false);
        barChart.getAxisRight().setDrawGridLines(true);
        barChart.getAxisRight().setAxisMinimum(0f);
        // The chart takes no touches itself. Its touch events are forwarded to the app bar
        // instead.
        barChart.setTouchEnabled(false);
        barChart.setOnTouchListener((v, event) -> appBar.onTouchEvent(event));
        // MPAndroidChart draws bar value labels only while the entry count is under this limit. At
        // most a few hundred bars keep their labels.
        barChart.setMaxVisibleValueCount(500);
        barChart.getAxisRight().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Below 1000 the axis shows the rounded number. Above that it shows thousands with
                // a "т" suffix (tonnes), or "к" for sums, so 25400 is passed as 25.4 with zero
                // decimals.
                if(Math.abs(value) < 1000) {
                    return StringUtils.getCurrencyWithoutSymbol(Math.round(value));
                } else {
                    return StringUtils.getCurrencyWithoutSymbol(value / 1000, 0) + (switchType.isChecked() ? "к" : "т");
                }
            }
        });

        // The adapter is created once per fragment and reattached to each new RecyclerView.
        if(adapter == null) {
            adapter = new ReportsMovementsAdapter(this);
        }
        rvMovements.setAdapter(adapter);
        rvMovements.setHasFixedSize(true);
        rvMovements.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if(getActivity() instanceof RootActivity){
                    ((RootActivity)getActivity()).moveNavigationBarOnRecyclerViewScroll(recyclerView, dy);
                }

                // Paging fires only once the list shows more than one child. The last visible
                // position must reach the end: with 20 items, first visible 14 and 6 children, 14
                // + 6 >= 20 requests the next page.
                if(!loading && !allLoaded && rvMovements != null && rvMovements.getLayoutManager() != null &&
                        rvMovements.getLayoutManager().getChildCount() > 1) {
                    int childCount = rvMovements.getLayoutManager().getChildCount();
                    int total = rvMovements.getLayoutManager().getItemCount();
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rvMovements.getLayoutManager();
                    int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                    if (firstVisibleItem+childCount >= total && firstVisibleItem >= 0) {
                        nextPage();
                    }
                }
            }
        });
    }

    private void loadBarChartInfo() {
        showLoading();
        // The result is observed with the view's lifecycle owner, so a response arriving after the
        // view is gone is not delivered.
        ApiMain.getInstance().getReportsBarChart(null, storagesOids,this)
               .observe(getViewLifecycleOwner(), response -> showBarChart(response, true));
    }

    /**
     * `isPart` selects top-ten mode, which also shows the "all" label. Passing false draws every
     * item and hides that label.
     */
    private void showBarChart(ReportDetailsBarChartResponse response, boolean isPart) {
        this.response = response;
        tvStoragesAll.setVisibility(isPart ? View.VISIBLE : View.GONE);

        // With no total the total text view keeps whatever it showed before.
        if(response != null && response.getTotal() != null) {
            ReportDetailsBarChartResponse.Total total = response.getTotal();
            Float totalValue = switchType.isChecked() ? total.getSum() : total.getValue();
            // Sums always use "₽". Quantities under 1000 use "кг"; otherwise the value is divided
            // by 1000 and shown in "т". For example 25400 is shown as 25.4 т.
            String units = switchType.isChecked() ? "₽" : totalValue != null && totalValue < 1000 ? "кг" : "т";
            SpannableStringBuilder builder = new SpannableStringBuilder(String.format(
                        Locale.getDefault(),"Итого: %s %s",
                        totalValue == null ? "" : StringUtils.formatNumberWithSpaces("т".equals(units) ? totalValue / 1000 : (double) totalValue), units));
            // "Итого: " is 7 characters, so the larger size applies to the number and unit only.
            builder.setSpan(new AbsoluteSizeSpan(16, true), 7, builder.length(), 0);
            if(totalValue != null && totalValue > 0) {
                tvStoragesTotal.setText(builder);
                tvStoragesTotal.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the line's space when the total is zero or
                // missing.
                tvStoragesTotal.setVisibility(View.INVISIBLE);
            }
        }

        List<ReportDetailsBarChartItem> barChartItems = response == null ? null : response.getItems();
        if(CollectionUtils.isEmpty(barChartItems)) {
            barChart.clear();
            hideLoading();
            return;
        }
        // This sorts the response's own list in place, in ascending order. onDetailsClick re-sorts
        // the same list in descending order, so every draw sorts it again first. In partial mode
        // the ten largest, the last ten after this sort, are drawn.
        Collections.sort(barChartItems, (o1, o2) -> Float.compare(switchType.isChecked() ? o1.getSum() : o1.getValue(), switchType.isChecked() ? o2.getSum() : o2.getValue()));
        // subList is a view onto the sorted list, so in top-ten mode bars are indexed 0–9 from
        // smallest to largest.
        if (isPart && barChartItems.size() > 10) barChartItems = barChartItems.subList(barChartItems.size() - 10, barChartItems.size());
        List<BarEntry> barEntries = new ArrayList<>();

        int[] colors = new int[isPart ? Math.min(10, barChartItems.size()) : barChartItems.size()];
        for (int i = 0; i < (isPart ? Math.min(10, barChartItems.size()) : barChartItems.size()); ++i) {
            ReportDetailsBarChartItem item = barChartItems.get(i);
            float value = switchType.isChecked() ? item.getSum() : item.getValue();
            String units = switchType.isChecked() ? "₽" : value < 1000 ? "кг" : "т";
            // The bar's data carries a two-line label, the article name and the formatted value,
            // which the value formatter below returns as the bar's text.
            barEntries.add(new BarEntry(i, value, String.format("%s\n%s", item.article.getName(),
                                        StringUtils.formatNumberWithSpaces("т".equals(units) ? value / 1000 : (double) value) + " " + units)));
            try {
                // A color the parser rejects leaves 0 in that slot, which is fully transparent.
                colors[i] = Color.parseColor("#" + item.getColor());
            } catch (IllegalArgumentException ignore) {}
        }
        if(!CollectionUtils.isEmpty(barEntries)) {
            BarDataSet barDataSet = new BarDataSet(barEntries, "");
            barDataSet.setColors(colors);
            barDataSet.setValueTextSize(10f);
            barDataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getBarLabel(BarEntry barEntry) {
                    try {
                        Object data = barEntry.getData();
                        if (data instanceof String) {
                            return (String) data;
                        }
                    } catch (IndexOutOfBoundsException | NullPointerException ignore){}
                    // Any entry without a String label gets an empty bar label.
                    return "";
                }
            });
            BarData barData = new BarData(barDataSet);
            ViewGroup.LayoutParams params = barChart.getLayoutParams();
            // Each bar gets 72 dp, so ten bars ask for 720 dp, converted to pixels and capped at
            // 9999 px.
            params.height = Math.min(DensityUtils.dpToPx((isPart ? Math.min(10, barChartItems.size()) : barChartItems.size()) * 72), 9999);
            barChart.setLayoutParams(params);
            barChart.setData(barData);
            // The redraw is posted so it runs after the new layout height has been applied.
            barChart.post(() -> barChart.invalidate());
        } else {
            barChart.clear();
        }

        hideLoading();
    }

    private void nextPage() {
        // Paging stops only once a count above one is known and its last page has been requested.
        // With the default count of 1 another page is still tried, and an empty reply then ends
        // paging in showMovements.
        if (pages > 1 && currentPage == pages) {
            allLoaded = true;
        } else {
            showLoading();
            currentPage++;
            loadMovements();
        }
    }

    private void loadMovements() {
        showLoading();
        loading = true;
        ApiMain.getInstance()
               .getReportsMovements(currentPage, null, storagesOids, this)
               .observe(getViewLifecycleOwner(), responses -> {
                   // Cleared before anything else so scrolling can trigger the next page even if
                   // this reply brings nothing.
                   loading = false;
                   // Only the first response in the delivered list is read.
                   ReportsMovementsResponse resp = responses.get(0);
                   if(resp.getNav() != null && resp.getNav().getTotalItems() != null && resp.getNav().getPageSize() != null) {
                       // Pages round up: 45 items at 20 per page give 45 / 20 = 2, and the
                       // remainder 5 adds one, making 3.
                       pages = resp.getNav().getTotalItems().intValue() / resp.getNav().getPageSize().intValue();
                       if(resp.getNav().getTotalItems().intValue() % resp.getNav().getPageSize().intValue() != 0) {
                           ++pages;
                       }
                   }
                   showMovements(resp.getItems());
               });
    }

    private void showMovements(List<ReportsMovement> body) {
        // A reply that arrives while the fragment is not visible is dropped, loader included.
        if(!isVisible())return;
        if(body == null || body.isEmpty()) {
            // An empty first page hides the list. An empty later page means the end was passed, so
            // paging stops.
            if(currentPage == 1) {
                rvMovements.setVisibility(View.GONE);
            } else {
                if (!allLoaded) {
                    allLoaded = true;
                }
            }
        } else {
            // Later pages append to the list; page 1 replaces its contents.
            if(currentPage > 1) {
                adapter.addItems(body);
            } else {
                adapter.setItems(body);
            }
            rvMovements.setVisibility(View.VISIBLE);
        }
        hideLoading();
    }

    @Override
    public void onReportClick(ReportsMovement movement) {
        navigate(ReportRemainsFragmentDirections.actionReportRemainsToReportMovementDetails(
                movement.getOid(),
                movement.getId(),
                movement.getArticleName()
        ));
    }

    @Override
    public void onReportLongClick(ReportsMovement movement) {
        // Labels and destinations are kept in two lists in step, so the dialog's chosen index
        // picks the matching destination.
        List<CharSequence> arrays = new ArrayList<>();
        List<NavDirections> actions = new ArrayList<>();
        if(movement.article != null && movement.article.getOid() != null) {
            SpannableStringBuilder builder = new SpannableStringBuilder("Культура\n" + movement.getArticleName());
            // "Культура" is 8 characters and the newline sits at index 8, so the heading styles
            // cover 0–8 and the name styles start at 9.
            builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorOnBackground)), 0, 8, 0);
            builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.grayText)), 9, builder.length(), 0);
            builder.setSpan(new AbsoluteSizeSpan(14, true), 0, 8, 0);
            builder.setSpan(new AbsoluteSizeSpan(12, true), 9, builder.length(), 0);
            builder.setSpan(new CustomTypefaceSpan(ResourcesCompat.getFont(getContext(), R.font.sfui_medium)), 0, 8, 0);
            builder.setSpan(new CustomTypefaceSpan(ResourcesCompat.getFont(getContext(), R.font.sfui_regular)), 9, builder.length(), 0);
            arrays.add(builder);
            NavDirections navigationToDetails = ReportRemainsFragmentDirections.actionReportRemainsToReportDetails(new long[]{movement.article.getOid()}).setTitle(movement.getTitle());
            actions.add(navigationToDetails);
        }
        if(movement.storageFrom != null) {
            SpannableStringBuilder builder = new SpannableStringBuilder("Склад отправитель\n" + movement.storageFrom.getName());
            // "Склад отправитель" is 17 characters, so the heading ends at 17 and the storage name
            // starts at 18.
            builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorOnBackground)), 0, 17, 0);
            builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.grayText)), 18, builder.length(), 0);
            builder.setSpan(new AbsoluteSizeSpan(14, true), 0, 17, 0);
            builder.setSpan(new AbsoluteSizeSpan(12, true), 18, builder.length(), 0);
            builder.setSpan(new CustomTypefaceSpan(ResourcesCompat.getFont(getContext(), R.font.sfui_medium)), 0, 17, 0);
            builder.setSpan(new CustomTypefaceSpan(ResourcesCompat.getFont(getContext(), R.font.sfui_regular)), 18, builder.length(), 0);
            arrays.add(builder);
            // A storage option opens this same screen again, limited to that one storage.
            NavDirections action = ReportRemainsFragmentDirections.actionReportRemainsToReportRemains(new long[]{movement.storageFrom.getOid()});
            actions.add(action);
        }
        if(movement.storageTo != null) {
            SpannableStringBuilder builder = new SpannableStringBuilder("Склад получатель\n" + movement.storageTo.getName());
            // "Склад получатель" is 16 characters, so the heading ends at 16 and the storage name
            // starts at 17.
            builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorOnBackground)), 0, 16, 0);
            builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.grayText)), 17, builder.length(), 0);
            builder.setSpan(new AbsoluteSizeSpan(14, true), 0, 16, 0);
            builder.setSpan(new AbsoluteSizeSpan(12, true), 17, builder.length(), 0);
            builder.setSpan(new CustomTypefaceSpan(ResourcesCompat.getFont(getContext(), R.font.sfui_medium)), 0, 16, 0);
            builder.setSpan(new CustomTypefaceSpan(ResourcesCompat.getFont(getContext(), R.font.sfui_regular)), 17, builder.length(), 0);
            arrays.add(builder);
            NavDirections action = ReportRemainsFragmentDirections.actionReportRemainsToReportRemains(new long[]{movement.storageTo.getOid()});
            actions.add(action);
        }
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getContext())
                .setTitle("Что открыть?")
                .setItems(arrays.toArray(new CharSequence[0]), (dialog, which) -> navigate(actions.get(which)));
        AlertDialog alertDialog = builder.show();
        alertDialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);
    }

    @OnClick(R.id.fabShowDetails)
    public void onDetailsClick() {
        // Lists every item, not only the top ten, in the details dialog.
        List<ReportDetailsBarChartItem> barChartItems = response == null ? null : response.getItems();
        if(CollectionUtils.isEmpty(barChartItems)) {
            return;
        }

        // Sorts the shared response list in place from largest to smallest by the value the switch
        // selects.
        Collections.sort(barChartItems, (o1, o2) -> Float.compare(switchType.isChecked() ? o2.getSum() : o2.getValue(), switchType.isChecked() ? o1.getSum() : o1.getValue()));

        ArrayList<KeyValue> items = new ArrayList<>();
        for (int i = 0; i < barChartItems.size(); ++i) {
            ReportDetailsBarChartItem item = barChartItems.get(i);
            Float value = switchType.isChecked() ? item.getSum() : item.getValue();
            // Units follow the same rule as the chart: "₽" for sums, "кг" under 1000, otherwise
            // "т" with the value divided by 1000.
            String units = switchType.isChecked() ? "₽" : value != null && value < 1000 ? "кг" : "т";
            items.add(new KeyValue(item.article.getName(), StringUtils.formatNumberWithSpaces("т".equals(units) ? value / 1000 : (double) value) + " " + units));
        }
        ReportDetailsBarChartResponse.Total total = response.getTotal();
        Float totalValue = switchType.isChecked() ? total.getSum() : total.getValue();
        String units = switchType.isChecked() ? "₽" : totalValue != null && totalValue < 1000 ? "кг" : "т";
        SpannableStringBuilder builder = new SpannableStringBuilder(String.format(
                Locale.getDefault(),"Итого: %s %s",
                totalValue == null ? "" : StringUtils.formatNumberWithSpaces("т".equals(units) ? totalValue / 1000 : totalValue), units));
        builder.setSpan(new AbsoluteSizeSpan(16, true), 7, builder.length(), 0);
        // The dialog receives the total as a plain string, not as styled text.
        ReportStoragesDetailsDialogFragment.newInstance(items, builder.toString()).show(getChildFragmentManager(), null);
    }

    @OnClick(R.id.tvStoragesAll)
    void onStoragesAllClick() {
        showBarChart(response, false);
    }

    private void navigate(NavDirections directions) {
        // Navigation runs only while this screen is the current destination, so a second tap after
        // the first navigation has already left it does nothing.
        if(navController != null && navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() == R.id.reportRemainsFragment) {
            navController.navigate(directions);
        }
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        if (navController != null) {
            // Returns whether the controller could move up. With no controller the press is
            // reported as not handled.
            return navController.navigateUp();
        }
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_report_remains;
    }

    @Override
    public void showLoading() {
        // The loader may not be bound yet or any longer when a request starts or a reply arrives,
        // so a missing view is skipped.
        if(pbLoader == null) return;
        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if(pbLoader == null) return;
        pbLoader.setVisibility(View.GONE);
    }
}
