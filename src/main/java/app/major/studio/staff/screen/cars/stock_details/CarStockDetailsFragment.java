/*
 * Shows the details of one car stock promotion received through navigation arguments: title, a
 * discount chip tinted with the stock's color, days left, the discounted price, extra combinations
 * in a nested list, seller notes, and rows that open dialogs with special conditions and required
 * documents. onViewCreated reads the argument, initViews sets up the list and the scroll listener,
 * and then showStockDetails fills the views and keeps the response in stockDetails, which the two
 * dialog handlers read later. showStockDetails only ever makes sections visible; it never hides
 * one.
 */
package app.major.studio.staff.screen.cars.stock_details;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.response.CarStocksResponse;
import app.major.studio.staff.R;
import app.major.studio.staff.RootActivity;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.utils.DateUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class CarStockDetailsFragment extends BaseFragment {

    @BindView(R.id.clContent)
    ConstraintLayout clContent;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.ivInfo)
    ImageView ivInfo;

    @BindView(R.id.pbLoader)
    ProgressBar pbLoader;

    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.tvDate)
    TextView tvDate;

    @BindView(R.id.tvCostWithStock)
    TextView tvCostWithStock;

    @BindView(R.id.chipCost)
    Chip chipCost;

    @BindView(R.id.chipGroup)
    ChipGroup chipGroup;

    @BindView(R.id.toolbar)
    ConstraintLayout toolbar;

    @BindView(R.id.tvStockDays)
    TextView tvStockDays;

    @BindView(R.id.rlSpecialConditions)
    RelativeLayout rlSpecialConditions;

    @BindView(R.id.rlReportingDoc)
    RelativeLayout rlReportingDoc;

    @BindView(R.id.tvSellerNotes)
    TextView tvSellerNotes;

    @BindView(R.id.tvAdditionStocks)
    TextView tvAdditionStocks;

    @BindView(R.id.rvCarStocks)
    RecyclerView rvCarStocks;

    @BindView(R.id.nsvContent)
    NestedScrollView nsvContent;

    /**
     * Set by showStockDetails; the dialog click handlers read it.
     */
    private CarStocksResponse stockDetails;
    /**
     * Outlives the view: initViews reuses it and onDestroyView only detaches it.
     */
    private CarStockCombinationAdapter stocksAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_car_stock_details;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments, a toast reports that the stock details could not be opened and the
        // screen navigates back.
        if(getArguments() != null && !getArguments().isEmpty()) {
            // fromBundle throws if the stockDetails key is missing or holds null.
            final CarStocksResponse carStocksResponse = CarStockDetailsFragmentArgs.fromBundle(getArguments()).getStockDetails();
            // Must run before showStockDetails, which hands the combinations to stocksAdapter.
            initViews();
            showStockDetails(carStocksResponse);
        } else {
            Toast.makeText(getActivity(), "Ошибка при открытии деталей акции", Toast.LENGTH_SHORT).show();
            onBackPressed();
        }
    }

    @Override
    public void onDestroyView() {
        // The adapter outlives this view, so it is detached here to drop its link to the
        // RecyclerView being destroyed.
        rvCarStocks.setAdapter(null);
        super.onDestroyView();
    }

    private void initViews() {
        if(stocksAdapter == null) {
            stocksAdapter = new CarStockCombinationAdapter();
        }
        rvCarStocks.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvCarStocks.setHasFixedSize(true);
        rvCarStocks.setAdapter(stocksAdapter);

        // Hide the bottom navigation bar while scrolling down, show it while scrolling up
        nsvContent.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, x, y, oldX, oldY) -> {
            // Does nothing until a navigation destination exists, or when the host is not a
            // RootActivity.
            if(navController == null || navController.getCurrentDestination() == null || !(getActivity() instanceof RootActivity)) return;
            // y rising means scrolling down; when y equals oldY neither branch runs and the bar
            // stays as it is.
            if(y > oldY) {
                ((RootActivity)getActivity()).hideBottomNavigationBar();
            }
            if(y < oldY) {
                ((RootActivity)getActivity()).showBottomNavigationBar();
            }
        });
    }

    private void showStockDetails(final CarStocksResponse stockDetails) {
        // A null response or a detached fragment leaves every view as laid out.
        if(stockDetails == null || getActivity() == null) return;
        this.stockDetails = stockDetails;
        // Without a type, the title and name keep their layout text.
        if(stockDetails.getType() != null) {
            tvTitle.setText(StringUtils.isEmpty(stockDetails.getType().getName()) ? "-" : stockDetails.getType().getName());
            tvName.setText(!StringUtils.isEmpty(stockDetails.getType().getName()) ? stockDetails.getType().getName() : "-");
        }
        // A discount alone is not enough; a color is also required, and Color.parseColor throws
        // IllegalArgumentException on a string it cannot parse, such as a color name it does not
        // know.
        if(stockDetails.getDiscount() != null && !StringUtils.isEmpty(stockDetails.getColor())){
            chipCost.setText(String.format("Скидка %s",StringUtils.getCurrency(stockDetails.getDiscount())));
            chipCost.setChipBackgroundColor(ColorStateList.valueOf(Color.parseColor(stockDetails.getColor())));
            chipGroup.setVisibility(View.VISIBLE);
        }
        // Both dates are required, though only the end date is parsed; the start date is only
        // formatted.
        if(!StringUtils.isEmpty(stockDetails.getDateStart()) && !StringUtils.isEmpty(stockDetails.getDateEnd())) {
            Date endDate = null;
            try {
                // A parse failure is printed and leaves endDate null, which skips both the days
                // label and the date range.
                endDate = DateUtils.parseDate(stockDetails.getDateEnd());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if(endDate != null) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(endDate);
                // The count is taken up to one day past the parsed end date.
                cal.add(Calendar.DATE, 1);
                endDate = cal.getTime();

                final int days = DateUtils.daysBetween(new Date(System.currentTimeMillis()), endDate);
                // Any count below 5, including 0 and negative values, turns the label's background
                // red.
                if(days < 5) {
                    tvStockDays.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_red_rounded));
                }
                // Zero days shows a "promotion ends today" text; any other count shows "Еще" with
                // the number and the day word from getDayAddition.
                final String out = days == 0 ?
                        "Акция сегодня закончится" :
                        String.format("Еще %s %s", days, DateUtils.getDayAddition(days));
                // The range is built from the raw date strings, not from the shifted endDate.
                final String date = String.format("c %s до %s", DateUtils.formatToDateFullMonth(stockDetails.getDateStart()), DateUtils.formatToDateFullMonth(stockDetails.getDateEnd()));
                tvStockDays.setText(out);
                tvStockDays.setVisibility(View.VISIBLE);
                tvDate.setText(date);
                tvDate.setVisibility(View.VISIBLE);
            }
        }
        // The detail price comes straight from outPrice, while list rows compute price minus
        // discount.
        if(stockDetails.getOutPrice() != null) {
            tvCostWithStock.setText(String.format("Цена со скидкой %s", StringUtils.getCurrency(stockDetails.getOutPrice())));
            tvCostWithStock.setVisibility(View.VISIBLE);
        }
        // The header and the list appear together, and only when there is at least one
        // combination.
        if(!CollectionUtils.isEmpty(stockDetails.getCombinations())) {
            tvAdditionStocks.setVisibility(View.VISIBLE);
            stocksAdapter.setStocks(stockDetails.getCombinations());
            rvCarStocks.setVisibility(View.VISIBLE);
        }
        if(!StringUtils.isEmpty(stockDetails.getSellerNotes())) {
            tvSellerNotes.setText(stockDetails.getSellerNotes());
            tvSellerNotes.setVisibility(View.VISIBLE);
        }
        // Only the row is shown; its text is read from stockDetails when the row is tapped.
        if(!StringUtils.isEmpty(stockDetails.getSpecialCondition())) {
            rlSpecialConditions.setVisibility(View.VISIBLE);
        }
        if(!StringUtils.isEmpty(stockDetails.getReportingDoc())) {
            rlReportingDoc.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.rlSpecialConditions)
    void showSpecialConditions() {
        // setCancelable(false) means only the OK button closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder
                .setTitle("Специальные условия")
                .setMessage(stockDetails.getSpecialCondition())
                .setCancelable(false)
                .setPositiveButton("OK", (dialog, id) -> dialog.dismiss());
        final AlertDialog alert = builder.create();
        // The window is styled after create() and before show().
        alert.getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);
        alert.show();
        // The message view is looked up after show(), once the dialog's content exists; the
        // instanceof check also rejects a null result.
        final View messageText = alert.findViewById(android.R.id.message);
        if(messageText instanceof TextView) {
            ((TextView)messageText).setTextIsSelectable(true);
        }
    }

    @OnClick(R.id.rlReportingDoc)
    void showReportingDoc() {
        // Works the same way as the special conditions dialog, with the required documents text.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder
                .setTitle("Требуемые документы")
                .setMessage(stockDetails.getReportingDoc())
                .setCancelable(false)
                .setPositiveButton("OK", (dialog, id) -> dialog.dismiss());
        final AlertDialog alert = builder.create();
        alert.getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);
        alert.show();
        final View messageText = alert.findViewById(android.R.id.message);
        if(messageText instanceof TextView) {
            ((TextView)messageText).setTextIsSelectable(true);
        }
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        // Returns whether navigating up succeeded, and false when there is no nav controller;
        // onViewCreated and onBackClick ignore the result.
        if(navController != null){
            return navController.navigateUp();
        }
        return false;
    }

    @OnClick(R.id.toolbar)
    void onToolbarClick() {
        if(nsvContent != null){
            // Tapping the toolbar scrolls the content back to the top.
            nsvContent.scrollTo(0, 0);
        }
    }

    @Override
    public void showLoading() {
        // pbLoader is null while no views are bound, so loading calls made then do nothing.
        if (pbLoader == null) {
            return;
        }
        pbLoader.setVisibility(View.VISIBLE);
        // The spinner and the content are shown one at a time.
        clContent.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        if (pbLoader == null) {
            return;
        }
        clContent.setVisibility(View.VISIBLE);
        pbLoader.setVisibility(View.GONE);
    }
}
