/*
 * Shows a four-level sales funnel report for a month picked from a spinner of months, newest
 * first. onViewCreated builds the month list, wires the spinner and starts an unfiltered load.
 * Each spinner choice is turned into a year and a 1-based month number for loadSalesFunnel.
 * loadSalesFunnel numbers each request in latestLoad, so only the newest request's report reaches
 * showSalesFunnel. showSalesFunnel writes the counts and widens each level's side margins to draw
 * the funnel shape.
 */
package app.major.studio.staff.screen.sales_funnel;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.major.studio.api.ApiMain;
import app.major.studio.models.FunnelSaleReport;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.utils.NothingSelectedSpinnerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class SalesFunnelFragment extends BaseFragment {

    public static final String PATH = "sales/funnel";

    /**
     * Parsed with the Russian pattern below, so this text must match Russian month names, whatever
     * the device's locale. If parsing fails, the month list below is not built from this start.
     */
    private final String START_DATE = "ЯНВАРЬ 2006";

    @BindView(R.id.pbLoader)
    MaterialProgressBar pbLoader;

    @BindView(R.id.tvSalesFunnelLevelOne)
    TextView tvSalesFunnelLevelOne;

    @BindView(R.id.tvSalesFunnelLevelTwo)
    TextView tvSalesFunnelLevelTwo;

    @BindView(R.id.tvSalesFunnelLevelThree)
    TextView tvSalesFunnelLevelThree;

    @BindView(R.id.tvSalesFunnelLevelFour)
    TextView tvSalesFunnelLevelFour;

    @BindView(R.id.spinnerFilter)
    Spinner spinnerFilter;

    /**
     * Counter of loads started; each request keeps its own number and its response is shown only
     * if no newer request has begun since.
     */
    private int latestLoad;

    public SalesFunnelFragment() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // One month ahead of now, so the month list below runs up to and includes the current
        // month.
        Calendar nextMonth = Calendar.getInstance();
        nextMonth.add(Calendar.MONTH, 1);
        DateFormat dateFormat = new SimpleDateFormat("LLLL yyyy", new Locale("ru", "RU"));
        String currentDateStr = dateFormat.format(nextMonth.getTime()).toUpperCase();

        Calendar myCal1 = Calendar.getInstance();
        Calendar myCal2 = Calendar.getInstance();

        // Both calendars come out of a month-year parse, so each sits at the start of its month
        // and the loop steps whole months.
        try {
            myCal1.setTime(dateFormat.parse(START_DATE));
            myCal2.setTime(dateFormat.parse(currentDateStr));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        List<String> filters = new ArrayList<>();
        // Adds one entry per month while myCal1 is still before the start of next month, so the
        // last entry is the current month.
        while (myCal1.before(myCal2)) {
            filters.add(dateFormat.format(myCal1.getTime()).toUpperCase());
            myCal1.add(Calendar.MONTH, 1);
        }
        // Newest month first, so index 0 of filters is the current month.
        Collections.reverse(filters);

        // Application of the ArrayAdapter to the spinner
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, filters);
        spinnerFilter.setAdapter(new NothingSelectedSpinnerAdapter(adapter, R.layout.spinner_row_nothing_selected, R.layout.spinner_row_nothing_selected_dropdown, getActivity()));
        // Positions are offset by one from filters because the wrapping adapter places a row ahead
        // of them, so position 1 is the current month.
        spinnerFilter.setSelection(1);
        spinnerFilter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Entries have the form "MONTH YEAR", so index 0 is the month name and index 1 the
                // year.
                String[] dateArray = filters.get(position - 1).split(" ");
                String year = dateArray[1];
                String month = null;

                Calendar myCal = Calendar.getInstance();
                try {
                    myCal.setTime(new SimpleDateFormat("LLLL", new Locale("ru", "RU")).parse(dateArray[0]));
                    // Calendar.MONTH is zero-based, so the first month gives 1 and the last gives
                    // 12; if parsing fails, month stays null.
                    month = String.valueOf(myCal.get(Calendar.MONTH) + 1);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                loadSalesFunnel(year, month);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // First load with no year or month filter; any later spinner load gets a higher number and
        // wins over it.
        loadSalesFunnel(null, null);
    }

    private void loadSalesFunnel(String year, String month) {
        showLoading();
        // The lambda keeps this request's number, so an older report that arrives after a newer
        // request has started is dropped.
        final int load = ++latestLoad;
        ApiMain.getInstance().getSalesFunnel(year, month, this)
                .observe(getViewLifecycleOwner(), report -> {
                    if (load == latestLoad) showSalesFunnel(report);
                });
    }

    private void showSalesFunnel(FunnelSaleReport funnelSaleReport) {
        // Ignores reports that arrive after the fragment is no longer visible.
        if(!isVisible()) return;
        if(funnelSaleReport == null) {
            hideLoading();
            return;
        }
        // A zero count is shown as a word instead of the number 0.
        tvSalesFunnelLevelOne.setText((funnelSaleReport.getInterestCount() == 0 ? "нет" : funnelSaleReport.getInterestCount()) + " интересов");
        tvSalesFunnelLevelTwo.setText((funnelSaleReport.getVisitCount() == 0 ? "нет" : funnelSaleReport.getVisitCount()) + " встреч");
        tvSalesFunnelLevelThree.setText((funnelSaleReport.getPrepeymentCount() == 0 ? "нет" : funnelSaleReport.getPrepeymentCount()) + " предоплат");
        tvSalesFunnelLevelFour.setText((funnelSaleReport.getSoldCount() == 0 ? "нет" : funnelSaleReport.getSoldCount()) + " выдач");

        float density = getResources().getDisplayMetrics().density;
        // Zero interests count as 1, so the division below never divides by zero.
        int interestCount = funnelSaleReport.getInterestCount() == 0 ? 1 : funnelSaleReport.getInterestCount();
        // One plus the whole-number ratio of visits to interests, e.g. 25 visits over 10 interests
        // gives 1 + 2 = 3; a ratio under 1 gives 1.
        int visitCount = 1 + (funnelSaleReport.getVisitCount() == 0 ? 0 : (funnelSaleReport.getVisitCount() / interestCount));
        // Adds 25 dp to the third level's margins only when there are no prepayments; the fourth
        // level adds 15 dp only when nothing is sold.
        int prepaymentCount = funnelSaleReport.getPrepeymentCount() == 0 ? 25 : 0;
        int soldCount = funnelSaleReport.getSoldCount() == 0 ? 15 : 0;

        // Each view's existing params are copied, so constraints from the layout XML are carried
        // over.
        ConstraintLayout.LayoutParams params2 = new ConstraintLayout.LayoutParams((ConstraintLayout.LayoutParams) tvSalesFunnelLevelTwo.getLayoutParams());
        // Margins in dp are scaled to pixels and rounded to the nearest pixel: with visitCount 3
        // at density 2, the left margin is 29*3*2 + 0.5 = 174.5, which becomes 174 px.
        params2.setMargins((int) (((29 * visitCount) * density) + 0.5f), 0, (int) (((31 * visitCount) * density) + 0.5f), 0);
        tvSalesFunnelLevelTwo.setLayoutParams(params2);

        ConstraintLayout.LayoutParams params3 = new ConstraintLayout.LayoutParams((ConstraintLayout.LayoutParams) tvSalesFunnelLevelThree.getLayoutParams());
        // Base margins 50/53 dp, or 75/78 dp when there are no prepayments.
        params3.setMargins((int) (((50 + prepaymentCount) * density) + 0.5f), 0, (int) (((53 + prepaymentCount) * density) + 0.5f), 0);
        tvSalesFunnelLevelThree.setLayoutParams(params3);

        ConstraintLayout.LayoutParams params4 = new ConstraintLayout.LayoutParams((ConstraintLayout.LayoutParams) tvSalesFunnelLevelFour.getLayoutParams());
        // Base margins 70/73 dp, or 85/88 dp when nothing is sold.
        params4.setMargins((int) (((70 + soldCount) * density) + 0.5f), 0, (int) (((73 + soldCount) * density) + 0.5f), 0);
        tvSalesFunnelLevelFour.setLayoutParams(params4);

        hideLoading();
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        onBackPressed();
    }

    /**
     * Returns whatever navigateUp reports, or false when there is no navController to go back
     * with.
     */
    @Override
    public boolean onBackPressed() {
        if(navController != null) return navController.navigateUp();
        return false;
    }

    @Override
    public void showLoading() {
        // Both loader methods do nothing while the fragment is not visible or the bar is not
        // bound.
        if(!isVisible()) return;
        if(pbLoader != null) pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if(!isVisible()) return;
        if(pbLoader != null) pbLoader.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sales_funnel;
    }

}
