/*
 * Shows stock-movement reports for the article oids passed in the navigation arguments as three
 * charts: a line chart, a candlestick chart of a running balance, and a horizontal bar chart with
 * a total line. The line and candle requests use a date range that starts as the last 30 days and
 * can be changed with a range picker, which reloads all three charts. Each show method stores the
 * raw response in a field before filtering, so the value/sum switch can redraw everything from
 * those cached responses without new requests. The bar chart view is rebuilt on every draw and
 * inserted into llCharts, limited to the ten largest items unless the full list is asked for.
 */
package app.major.studio.staff.screen.reports.details;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.core.widget.NestedScrollView;

import app.major.studio.api.ApiMain;
import app.major.studio.api.response.ReportDetailsBarChartResponse;
import app.major.studio.api.response.ReportDetailsCandleStickResponse;
import app.major.studio.models.KeyValue;
import app.major.studio.models.ReportDetailsBarChartItem;
import app.major.studio.models.ReportDetailsCandleStickDay;
import app.major.studio.models.ReportDetailsLineChartItem;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.screen.reports.remains.ReportStoragesDetailsDialogFragment;
import app.major.studio.utils.DateUtils;
import app.major.studio.utils.DensityUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.google.android.material.switchmaterial.SwitchMaterial;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class ReportDetailsFragment extends BaseFragment {

    /**
     * Formats dates as day and month, and is used only for the text of the date field.
     */
    public static final SimpleDateFormat dateFormatter = new SimpleDateFormat("dd.MM", Locale.getDefault());
    @BindView(R.id.tvStoragesAll)
    TextView tvStoragesAll;
    @BindView(R.id.switchType)
    SwitchMaterial switchType;
    @BindView(R.id.tvStoragesTotal)
    TextView tvStoragesTotal;
    /**
     * Not bound from the layout: showBarChart creates a new chart for each non-empty draw, so this
     * stays null until the first bar data arrives, which is why the clear calls check it.
     */
    HorizontalBarChart barChart;
    @BindView(R.id.lineChart)
    LineChart lineChart;
    @BindView(R.id.candleChart)
    CandleStickChart candleChart;
    @BindView(R.id.llCharts)
    LinearLayout llCharts;
    @BindView(R.id.pbLoader)
    MaterialProgressBar pbLoader;
    @BindView(R.id.nsvContent)
    NestedScrollView nsvContent;
    @BindView(R.id.etDate)
    EditText etDate;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * Filled once from the navigation arguments and sent unchanged with every chart request.
     */
    private List<Long> articlesOids;
    /**
     * Start and end of the range sent with the line and candle requests; the picker changes both
     * in place and then reloads.
     */
    private Calendar dateFrom;
    private Calendar dateTo;
    /**
     * Last line chart data as received, or null. It is kept unfiltered so a switch toggle can
     * filter it again by the other field.
     */
    private List<ReportDetailsLineChartItem> lineChartItems = null;
    /**
     * Last candle response, or null when the request returned nothing; reused by redrawCharts.
     */
    private ReportDetailsCandleStickResponse candleChartResponse = null;
    /**
     * Last bar response; reused by redrawCharts, the "all" click and the details dialog.
     */
    private ReportDetailsBarChartResponse barChartResponse = null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_report_details;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The start keeps the current time of day and moves 30 calendar days back; the end is now.
        dateFrom = Calendar.getInstance();
        dateFrom.add(Calendar.DAY_OF_YEAR, -30);
        dateTo = Calendar.getInstance();
        // The arguments hold a primitive long array, so it is boxed into a fixed-size List<Long>
        // for the API calls.
        articlesOids = Arrays.asList(Arrays.stream(ReportDetailsFragmentArgs.fromBundle(getArguments()).getArticlesOids()).boxed().toArray(Long[]::new));
        initViews();
        // Runs after initViews so the axis formatters and the switch listener exist before any
        // response arrives.
        updateCharts();
    }

    private void initViews() {
        tvTitle.setText(ReportDetailsFragmentArgs.fromBundle(getArguments()).getTitle());
        // A toggle only redraws from the cached responses; nothing is requested again.
        switchType.setOnCheckedChangeListener((buttonView, isChecked) -> {
            redrawCharts();
        });
        //lineChart
        lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        lineChart.getXAxis().setDrawGridLines(false);
        lineChart.getAxisLeft().setEnabled(false);
        lineChart.getAxisRight().setDrawGridLines(true);
        lineChart.setDoubleTapToZoomEnabled(false);
        lineChart.setNoDataText(null);
        lineChart.getLegend().setEnabled(false);
        lineChart.getDescription().setEnabled(false);
        lineChart.setNoDataText("Нет данных");
        lineChart.setNoDataTextColor(getResources().getColor(R.color.red));
        lineChart.setHighlightPerTapEnabled(false);
        // Entry x values are list positions and each entry carries its date label as data, so the
        // label is read from the first entry at that x. X values with no entry give an empty list,
        // and no data gives a null, so both return an empty label.
        lineChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                try {
                    Object object = ((ILineDataSet) lineChart.getLineData().getDataSetByIndex(0)).getEntriesForXValue(value).get(0).getData();
                    if (object instanceof String) {
                        return (String) object;
                    } else {
                        return "";
                    }
                } catch (IndexOutOfBoundsException | NullPointerException e) {
                    return "";
                }
            }
        });
        //candleChart
        candleChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        candleChart.getXAxis().setDrawGridLines(false);
        candleChart.getAxisRight().setEnabled(false);
        candleChart.setDoubleTapToZoomEnabled(false);
        candleChart.setDrawGridBackground(false);
        candleChart.setAutoScaleMinMaxEnabled(true);
        candleChart.getLegend().setEnabled(false);
        candleChart.getDescription().setEnabled(false);
        candleChart.setDragEnabled(true);
        candleChart.setNoDataText("Нет данных");
        candleChart.setNoDataTextColor(getResources().getColor(R.color.red));
        candleChart.setHighlightPerTapEnabled(false);
        // Shortens large amounts: below 1000 the value is rounded, below a million it is divided
        // by 1000, rounded and given "к", and above that it is divided by a million with one
        // fractional digit and given "м". For example 25 400 becomes 25 with "к".
        candleChart.getAxisLeft().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (Math.abs(value) < 1000) {
                    return StringUtils.getCurrencyWithoutSymbol(Math.round(value));
                } else if (Math.abs(value) < 1000000) {
                    return StringUtils.getCurrencyWithoutSymbol(Math.round(value / 1000)) + "к";
                } else {
                    return StringUtils.getCurrencyWithoutSymbol(value / 1000000, 1) + "м";
                }
            }
        });
        // Same label lookup as the line chart, reading the date text stored in each candle entry.
        candleChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                try {
                    Object object = ((ICandleDataSet) candleChart.getCandleData().getDataSetByIndex(0)).getEntriesForXValue(value).get(0).getData();
                    if (object instanceof String) {
                        return (String) object;
                    } else {
                        return "";
                    }
                } catch (IndexOutOfBoundsException | NullPointerException e) {
                    return "";
                }
            }
        });

        // Fills the date field with the default range.
        updateDatesText();
    }

    @Override
    public void showLoading() {
        // Does nothing while the loader view is null.
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.GONE);
    }

    /**
     * The three requests run side by side. Each show method hides the loader when it finishes, so
     * the loader goes away with the first response to arrive.
     */
    private void updateCharts() {
        loadLineChartInfo();
        loadCandleChartInfo();
        loadBarChartInfo();
    }

    private void redrawCharts() {
        showLineChart(lineChartItems);
        showCandleChart(candleChartResponse);
        // Redraws the bar chart in top mode, so a toggle always returns to the ten largest items.
        showBarChart(barChartResponse, true);
    }

    private void loadLineChartInfo() {
        showLoading();
        // The result is observed with the view lifecycle owner, so it is delivered only while the
        // view exists.
        ApiMain.getInstance().getReportDetailsLineChart(articlesOids, DateUtils.formatToDate(dateFrom.getTime()), DateUtils.formatToDate(dateTo.getTime()), this)
                .observe(getViewLifecycleOwner(), this::showLineChart);
    }

    private void loadCandleChartInfo() {
        showLoading();
        ApiMain.getInstance().getReportDetailsCandleChart(articlesOids, DateUtils.formatToDate(dateFrom.getTime()), DateUtils.formatToDate(dateTo.getTime()), this)
                .observe(getViewLifecycleOwner(), list -> {
                    // Only the first element of the response list is drawn; a null or empty list
                    // passes null, which clears the chart.
                    showCandleChart(CollectionUtils.isEmpty(list) ? null : list.get(0));
                });
    }

    private void loadBarChartInfo() {
        showLoading();
        // The second argument is null, so the bar data does not depend on the chosen dates.
        ApiMain.getInstance().getReportsBarChart(articlesOids, null, this)
                .observe(getViewLifecycleOwner(), response -> {
                    showBarChart(response, true);
                });
    }

    private void showLineChart(List<ReportDetailsLineChartItem> reportDetailsLineChartItems) {
        // Cached before filtering, and the filter removes items from a copy, so the cached list
        // stays whole for later redraws.
        this.lineChartItems = reportDetailsLineChartItems;
        if (!CollectionUtils.isEmpty(reportDetailsLineChartItems)) {
            reportDetailsLineChartItems = new ArrayList<>(reportDetailsLineChartItems);
            for (Iterator<ReportDetailsLineChartItem> iterator = reportDetailsLineChartItems.iterator(); iterator.hasNext(); ) {
                ReportDetailsLineChartItem entry = iterator.next();
                // With the switch off an item needs a value, and with it on it needs a sum; items
                // without that field are dropped.
                if (!switchType.isChecked() && entry.getValue() == null ||
                        switchType.isChecked() && entry.getSum() == null) {
                    iterator.remove();
                }
            }
        }
        if (CollectionUtils.isEmpty(reportDetailsLineChartItems)) {
            lineChart.clear();
            hideLoading();
            return;
        }
        // X is the position in the filtered list, so missing dates leave no gap. The formatted
        // date is stored as entry data for the x-axis formatter.
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < reportDetailsLineChartItems.size(); i++) {
            ReportDetailsLineChartItem entry = reportDetailsLineChartItems.get(i);
            String dateString = DateUtils.formatToDayMonth(entry.getDate());
            try {
                entries.add(new Entry(i, (!switchType.isChecked() ? entry.getValue() : entry.getSum()).floatValue(), dateString));
            } catch (NullPointerException e) {
                //ignore
            }
        }
        if (!CollectionUtils.isEmpty(entries)) {
            LineDataSet lineDataSet = new LineDataSet(entries, "");
            lineDataSet.setLineWidth(1.5f);
            lineDataSet.setColor(getResources().getColor(R.color.grayText));
            lineDataSet.setDrawCircles(false);
            lineDataSet.setDrawValues(false);
            LineData lineData = new LineData(lineDataSet);
            lineChart.setData(lineData);
            lineChart.invalidate();
        } else {
            lineChart.clear();
        }
        hideLoading();
    }

    private void showCandleChart(ReportDetailsCandleStickResponse reportDetailsCandleStickResponse) {
        this.candleChartResponse = reportDetailsCandleStickResponse;
        List<ReportDetailsCandleStickDay> items = reportDetailsCandleStickResponse == null ? null : reportDetailsCandleStickResponse.getDays();
        if (!CollectionUtils.isEmpty(items)) {
            // The filter works on a copy, so the cached days stay whole for later redraws.
            items = new ArrayList<>(items);
            for (Iterator<ReportDetailsCandleStickDay> iterator = items.iterator(); iterator.hasNext(); ) {
                ReportDetailsCandleStickDay entry = iterator.next();
                // A day stays if it has a receipt or a write-off in the kind the switch selects:
                // values when off, sums when on.
                if (!switchType.isChecked() && entry.receiveVal == null && entry.writeOffVal == null ||
                        switchType.isChecked() && entry.receiveSum == null && entry.writeOffSum == null) {
                    iterator.remove();
                }
            }
        }
        if (CollectionUtils.isEmpty(items)) {
            candleChart.clear();
            hideLoading();
            return;
        }
        List<CandleEntry> entries = new ArrayList<>();
        // Opening balance in the selected kind, where the running balance starts.
        final float startVal = !switchType.isChecked() ? reportDetailsCandleStickResponse.getBalanceVal() : reportDetailsCandleStickResponse.getBalanceSum();
        // Each receipt adds a candle that rises from the previous close by its amount, and each
        // write-off adds one that falls. Example: balance 100 and a day with receipt 30 and
        // write-off 20 give a candle at x 0 from 100 to 130, labelled with "↑", then one at x 1
        // from 130 to 110, labelled with "↓".
        for (ReportDetailsCandleStickDay candle : items) {
            // A receipt is drawn only when both its value and its sum are present, whichever of
            // them the switch shows.
            if (candle.receiveVal != null && candle.receiveSum != null) {
                // X continues one past the previous candle, so a day with both movements takes two
                // slots in a row.
                float lastEntryX = entries.isEmpty() ? 0f : entries.get(entries.size() - 1).getX() + 1f;
                float lastCloseY = entries.isEmpty() ? startVal : entries.get(entries.size() - 1).getClose();
                float newValY = lastCloseY + (!switchType.isChecked() ? candle.receiveVal : candle.receiveSum);
                entries.add(new CandleEntry(lastEntryX,
                        newValY,
                        lastCloseY,
                        lastCloseY,
                        newValY,
                        DateUtils.formatToDayMonth(candle.getDate()) + "↑"));
            }
            if (candle.writeOffVal != null && candle.writeOffSum != null) {
                float lastEntryX = entries.isEmpty() ? 0f : entries.get(entries.size() - 1).getX() + 1f;
                float lastCloseY = entries.isEmpty() ? startVal : entries.get(entries.size() - 1).getClose();
                float newValY = lastCloseY - (!switchType.isChecked() ? candle.writeOffVal : candle.writeOffSum);
                entries.add(new CandleEntry(lastEntryX,
                        newValY,
                        lastCloseY,
                        lastCloseY,
                        newValY,
                        DateUtils.formatToDayMonth(candle.getDate()) + "↓"));
            }
        }
        if (!CollectionUtils.isEmpty(entries)) {
            CandleDataSet candleDataSet = new CandleDataSet(entries, "");
            CandleData data = new CandleData(candleDataSet);
            candleDataSet.setDrawValues(false);
            candleDataSet.setDrawIcons(false);
            candleDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            // Each candle's high and low equal its open and close, so only the coloured body is
            // drawn: green for rises, red for falls.
            candleDataSet.setShadowWidth(0f);
            candleDataSet.setDecreasingColor(getContext().getResources().getColor(R.color.red));
            candleDataSet.setDecreasingPaintStyle(Paint.Style.FILL);
            candleDataSet.setIncreasingColor(getContext().getResources().getColor(R.color.green));
            candleDataSet.setIncreasingPaintStyle(Paint.Style.FILL);
            candleDataSet.setNeutralColor(getContext().getResources().getColor(R.color.colorPrimary));
            candleChart.setData(data);
            // At most six candles are visible at once; the rest are reached by dragging, which
            // initViews enables.
            candleChart.setVisibleXRangeMaximum(6);
            candleChart.invalidate();
        } else {
            candleChart.clear();
        }
        hideLoading();
    }

    private void showBarChart(ReportDetailsBarChartResponse reportDetailsBarChartResponse, boolean forceTop) {
        // The "all" link shows only in top mode, where it lets the user open the full list.
        tvStoragesAll.setVisibility(forceTop ? View.VISIBLE : View.GONE);
        this.barChartResponse = reportDetailsBarChartResponse;
        if (reportDetailsBarChartResponse != null && reportDetailsBarChartResponse.getTotal() != null) {
            ReportDetailsBarChartResponse.Total total = reportDetailsBarChartResponse.getTotal();
            Float sum = !switchType.isChecked() ? total.getValue() : total.getSum();
            // Sums are shown with "₽". Values under 1000 use "кг", and larger values are divided
            // by 1000 and use "т", so 2500 is shown as 2.5 with "т".
            String measure = switchType.isChecked() ? "₽" : (sum != null && sum < 1000 ? "кг" : "т");
            String storagesStringTotal = String.format(Locale.getDefault(), "Итого: %s %s", sum == null ? "" : (StringUtils.formatNumberWithSpaces(sum < 1000 ? sum : sum / 1000)), measure);
            SpannableStringBuilder totalSpannable = new SpannableStringBuilder(storagesStringTotal);
            // Position 7 is just after "Итого: ", so the amount and unit are drawn at 16 dp.
            totalSpannable.setSpan(new AbsoluteSizeSpan(16, true), 7, totalSpannable.length(), 0);
            // The total line is hidden when the amount is missing or not positive. When the
            // response or its total is null, the line keeps whatever it showed before.
            if (sum == null || sum <= 0) {
                tvStoragesTotal.setVisibility(View.GONE);
            } else {
                tvStoragesTotal.setText(totalSpannable);
                tvStoragesTotal.setVisibility(View.VISIBLE);
            }
        }

        List<ReportDetailsBarChartItem> items = reportDetailsBarChartResponse == null ? null : reportDetailsBarChartResponse.getItems();
        if (!CollectionUtils.isEmpty(items)) {
            items = withShownAmount(items);
        }
        if (CollectionUtils.isEmpty(items)) {
            if (barChart != null) {
                barChart.clear();
            }
            hideLoading();
            return;
        }
        // Sorts ascending by the selected amount, so the largest items come last.
        Collections.sort(items, (o1, o2) -> Float.compare(!switchType.isChecked() ? o1.getValue() : o1.getSum(), !switchType.isChecked() ? o2.getValue() : o2.getSum()));
        // With 25 items, top mode keeps items 15 to 24, the ten largest.
        if (forceTop && items.size() > 10) items = items.subList(items.size() - 10, items.size());
        List<BarEntry> entries = new ArrayList<>();
        int maxElementsCount = items.size();
        // One colour per drawn bar. An item whose colour does not parse as a hex colour leaves 0
        // here, which is fully transparent.
        int[] colors = new int[forceTop ? Math.min(10, maxElementsCount) : maxElementsCount];
        // In top mode only the ten largest items after sorting are drawn.
        for (int i = 0; i < (forceTop ? Math.min(10, items.size()) : items.size()); i++) {
            ReportDetailsBarChartItem entry = items.get(i);
            float weightVal = !switchType.isChecked() ? entry.getValue() : entry.getSum();
            String measure = switchType.isChecked() ? "₽" : (weightVal < 1000 ? "кг" : "т");
            // The bar label joins the title and the amount with its unit, and the value formatter
            // below draws it.
            entries.add(new BarEntry(i, weightVal, String.format("%s / %s", entry.getTitle(), (StringUtils.formatNumberWithSpaces(weightVal < 1000 ? weightVal : weightVal / 1000)) + " " + measure)));
            try {
                colors[i] = Color.parseColor("#" + entry.getColor());
            } catch (IllegalArgumentException e) {
                //ignore
            }
        }
        if (!CollectionUtils.isEmpty(entries)) {
            BarDataSet barDataSet = new BarDataSet(entries, "");
            barDataSet.setColors(colors);
            barDataSet.setValueTextSize(10);
            // Draws the label stored in each entry instead of the bar's number.
            barDataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getBarLabel(BarEntry barEntry) {
                    try {
                        Object object = barEntry.getData();
                        if (object instanceof String) {
                            return (String) object;
                        } else {
                            return "";
                        }
                    } catch (IndexOutOfBoundsException | NullPointerException e) {
                        return "";
                    }
                }
            });
            BarData data = new BarData(barDataSet);

            // replace the previously added bar chart with a freshly sized one
            barChart = new HorizontalBarChart(getContext());
            // Each bar gets 72 dp of height, so ten bars need dpToPx(720), and the result is
            // capped at 9999.
            barChart.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Math.min(DensityUtils.dpToPx((forceTop ? Math.min(10, items.size()) : items.size()) * 72), 9999)));
            // Scans from the end and removes only the first HorizontalBarChart found, the one
            // added by the previous draw.
            for (int i = llCharts.getChildCount() - 1; i >= 0; i--) {
                View v = llCharts.getChildAt(i);
                if (v instanceof HorizontalBarChart) {
                    llCharts.removeViewAt(i);
                    break;
                }
            }
            // Inserted before the last child of llCharts, so that child stays below the bar chart.
            llCharts.addView(barChart, llCharts.getChildCount() - 1);

            XAxis xAxis = barChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawAxisLine(true);
            xAxis.setDrawGridLines(false);
            xAxis.setDrawLabels(false);
            xAxis.setGranularity(10f);
            xAxis.setSpaceMin(.5f);
            xAxis.setSpaceMax(.5f);
            xAxis.setXOffset(0);
            barChart.getLegend().setEnabled(false);
            barChart.getDescription().setEnabled(false);
            barChart.setNoDataText("Нет данных");
            barChart.setNoDataTextColor(getResources().getColor(R.color.red));
            barChart.getAxisLeft().setEnabled(false);
            barChart.getAxisLeft().setAxisMinimum(0);
            barChart.getAxisRight().setDrawAxisLine(false);
            barChart.getAxisRight().setDrawGridLines(true);
            barChart.getAxisRight().setAxisMinimum(0);
            barChart.setTouchEnabled(false);
            // Lets value labels be drawn for up to 500 bars, more than any list this draws.
            barChart.setMaxVisibleValueCount(500);
            // Amounts of 1000 and up are divided by 1000 with no fractional digits and given "к"
            // for sums or "т" for values.
            barChart.getAxisRight().setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    if (Math.abs(value) < 1000) {
                        return StringUtils.getCurrencyWithoutSymbol(Math.round(value));
                    } else {
                        return StringUtils.getCurrencyWithoutSymbol(value / 1000, 0) + (switchType.isChecked() ? "к" : "т");
                    }
                }
            });
            barChart.setData(data);
            barChart.notifyDataSetChanged();
            barChart.invalidate();
        } else {
            barChart.clear();
        }
        hideLoading();
    }

    /**
     * A copy of the bar items that have the amount the switch shows, so the cached list stays whole
     * for later redraws.
     */
    private List<ReportDetailsBarChartItem> withShownAmount(List<ReportDetailsBarChartItem> items) {
        List<ReportDetailsBarChartItem> shown = new ArrayList<>(items);
        // Null items are dropped too, so the sort comparators and the unboxing after them see only
        // present amounts.
        shown.removeIf(item -> item == null || (switchType.isChecked() ? item.getSum() : item.getValue()) == null);
        return shown;
    }

    @OnClick(R.id.tvDetails)
    public void onDetailsClick() {
        // Uses the cached bar response, so the dialog lists what was last received, not only the
        // bars drawn in top mode.
        List<ReportDetailsBarChartItem> items = barChartResponse == null ? null : barChartResponse.getItems();
        if (CollectionUtils.isEmpty(items)) return;
        // Sorts a copy without the items that lack the shown amount, descending, for the dialog.
        items = withShownAmount(items);
        // Sorts descending by the selected amount, the reverse of the chart order.
        Collections.sort(items, (o1, o2) -> Float.compare(!switchType.isChecked() ? o2.getValue() : o2.getSum(), !switchType.isChecked() ? o1.getValue() : o1.getSum()));
        ArrayList<KeyValue> keyValuePairs = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            ReportDetailsBarChartItem item = items.get(i);
            Float sum = !switchType.isChecked() ? item.getValue() : item.getSum();
            String measure = switchType.isChecked() ? "₽" : (sum != null && sum < 1000 ? "кг" : "т");
            // The row title is the article name when there is an article, otherwise the storage
            // name, and null when neither is set.
            String key = item.article == null ? (item.storage == null ? null : item.storage.name) : item.article.getName();
            String value = (StringUtils.formatNumberWithSpaces(sum < 1000 ? sum : sum / 1000)) + " " + measure;
            keyValuePairs.add(new KeyValue(key, value));
        }
        ReportDetailsBarChartResponse.Total total = barChartResponse.getTotal();
        // With no total the amount is left out of the text, and only the unit remains after
        // "Итого: ".
        Float sum = total == null ? null : (!switchType.isChecked() ? total.getValue() : total.getSum());
        String measure = switchType.isChecked() ? "₽" : (sum != null && sum < 1000 ? "кг" : "т");
        String storagesStringTotal = String.format(Locale.getDefault(), "Итого: %s %s", sum == null ? "" : (StringUtils.formatNumberWithSpaces(sum < 1000 ? sum : sum / 1000)), measure);
        SpannableStringBuilder totalSpannable = new SpannableStringBuilder(storagesStringTotal);
        totalSpannable.setSpan(new AbsoluteSizeSpan(16, true), 7, totalSpannable.length(), 0);
        ReportStoragesDetailsDialogFragment.newInstance(keyValuePairs, totalSpannable.toString()).show(getChildFragmentManager(), null);
    }

    @OnClick(R.id.tvStoragesAll)
    void onStoragesAllClick() {
        // Draws every item from the cached response and hides the "all" link; no request is made.
        showBarChart(barChartResponse, false);
    }

    @OnClick(R.id.etDate)
    void onDateClick() {
        // Opens a range picker preset to the current range in epoch milliseconds.
        MaterialDatePicker<Pair<Long, Long>> picker = MaterialDatePicker.Builder.dateRangePicker()
                .setTitleText("Выберите даты")
                .setSelection(new Pair<>(dateFrom.getTimeInMillis(), dateTo.getTimeInMillis()))
                .build();
        picker.addOnPositiveButtonClickListener((MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>>) selection -> {
            // Both ends take the picked milliseconds, then the field text and all three charts are
            // refreshed, the bar chart included.
            dateFrom.setTimeInMillis(selection.first);
            dateTo.setTimeInMillis(selection.second);
            updateDatesText();
            updateCharts();
        });
        picker.show(getChildFragmentManager(), null);
    }

    private void updateDatesText() {
        // A range within one day shows a single date; otherwise both ends appear as "from - to".
        if (!DateUtils.isSameDay(dateFrom, dateTo)) {
            etDate.setText(String.format("%s - %s", dateFormatter.format(dateFrom.getTime()), dateFormatter.format(dateTo.getTime())));
        } else {
            etDate.setText(dateFormatter.format(dateFrom.getTime()));
        }
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        if (navController != null) {
            return navController.navigateUp();
        }
        return false;
    }
}
