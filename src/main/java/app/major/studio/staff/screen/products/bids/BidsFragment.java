/*
 * Lists bids for one market over a date range and opens bid details or order creation. Each view
 * creation asks the activity-scoped ProductsViewModel for markets; when they arrive, the first
 * market is used unless the user already chose one, and bids are requested for it. Dates are held
 * as dd.MM.yyyy strings in dateFrom and dateTo, set by init and the pickers, and turned into
 * yyyyMMdd for the request. Results go to BidsAdapter, or the empty text is shown instead.
 */
package app.major.studio.staff.screen.products.bids;

import android.app.DatePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDirections;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.ApiMain;
import app.major.studio.api.response.BidsResponse;
import app.major.studio.api.response.MarketProducts;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.screen.products.ProductsViewModel;
import app.major.studio.staff.screen.products.market.OnSelectMarketListener;
import app.major.studio.staff.screen.products.market.SelectMarketDialogFragment;
import app.major.studio.staff.support.IntegerUtils;
import app.major.studio.staff.support.SpaceItemDecoration;
import app.major.studio.staff.support.views.DropdownView;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.util.CollectionUtils;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class BidsFragment extends BaseFragment
    implements BidsAdapter.OnBidClickListener {
    public static final String PATH = "BidsFragment";
    @BindView(R.id.pbLoader) MaterialProgressBar pbLoader;
    @BindView(R.id.etDateFrom) EditText etDateFrom;
    @BindView(R.id.etDateTo) EditText etDateTo;
    @BindView(R.id.rvBids) RecyclerView rvBids;
    @BindView(R.id.tvNoBids) TextView tvNoBids;
    @BindView(R.id.etStorage) EditText etStorage;
    /**
     * Taken from the activity's ViewModelProvider, so other fragments in the same activity share
     * this instance.
     */
    private ProductsViewModel viewModel;
    /**
     * Both the date fields and dateFrom/dateTo use this pattern, and loadBids parses them back
     * with the same pattern, so the two must stay equal.
     */
    private DateTimeFormatter outputDateTimeFormatter =
        DateTimeFormatter.ofPattern("dd.MM.yyyy");
    /**
     * Lives as long as the fragment, not the view; onDestroyView detaches it from the old
     * RecyclerView.
     */
    private BidsAdapter adapter = new BidsAdapter(this);
    /**
     * Market oid sent with every bid request; null until markets arrive or the user picks one.
     */
    private Long storageOid;
    /**
     * Null until the first market list arrives; onStorageClick does nothing before then.
     */
    private List<MarketProducts> marketProductsList = null;
    /**
     * Once true, later market loads keep the user's market instead of falling back to the first
     * one.
     */
    private boolean storageSelected = false;
    private String selectedStorageName;
    /**
     * dateTo and dateFrom hold dd.MM.yyyy text; loadBids sends no request while either is empty.
     */
    private String dateTo;
    private String dateFrom;
    /**
     * Kept across view recreation, so default dates are set once per fragment instance and dates
     * picked later survive in dateFrom and dateTo.
     */
    private boolean isInit = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bids;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showLoading();
        // Must be assigned before loadMarkets, which calls into it.
        viewModel = new ViewModelProvider(requireActivity()).get(ProductsViewModel.class);
        loadMarkets();

        if(!isInit)
        {
            isInit = true;
            init();
        }
    }

    @Override
    public void onDestroyView() {
        // Detaching lets the adapter, which outlives the view, stop referring to the destroyed
        // RecyclerView.
        rvBids.setAdapter(null);
        super.onDestroyView();
    }

    private void loadMarkets() {
        showLoading();
        // Observed with the view lifecycle owner, so delivery stops when the view is destroyed and
        // each new view adds its own observer.
        viewModel.getMarkets(this).observe(getViewLifecycleOwner(), this::showMarkets);
    }

    private void showMarkets(List<MarketProducts> marketProductsList) {
        this.marketProductsList = marketProductsList;
        viewModel.clear();
        hideLoading();
        // With a null or empty list the loader is hidden but no bids are requested, and the list
        // keeps its previous state.
        if (!CollectionUtils.isEmpty(marketProductsList)) {
            // The first load takes index 0 for both name and oid; after a pick, the oid set by the
            // pick is kept and only the saved name is shown again.
            if (!storageSelected) {
                etStorage.setText(marketProductsList.get(0).getName());
                storageOid = marketProductsList.get(0).getOid();
            } else {
                etStorage.setText(selectedStorageName);
            }

            loadBids();
        }
    }

    private void init() {
        // Default range is three days before today through today, matching the picker's start date
        // and listOfDate.
        LocalDate now = LocalDate.now().minusDays(3);
        dateFrom = outputDateTimeFormatter.format(now);
        etDateFrom.setText(outputDateTimeFormatter.format(now));

        now = LocalDate.now();
        dateTo = outputDateTimeFormatter.format(now);
        etDateTo.setText(outputDateTimeFormatter.format(now));
    }

    @OnClick(R.id.etDateFrom)
    void onDateFromClick() {
        int day, month, year;
        // The picker opens three days back; Calendar months run 0 to 11, the same as
        // DatePickerDialog expects.
        final Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -3);
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog;
        // Below API N no dialog is built, so the tap does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            dialog =
                new DatePickerDialog(getActivity(),
                    (view, pickedYear, pickedMonth, dayOfMonth) -> {
                        // The picker gives 0-based months and LocalDate wants 1-based: picking the
                        // fifth month gives pickedMonth 4, passed as 5.
                        LocalDate localDate = LocalDate.of(pickedYear, pickedMonth + 1, dayOfMonth);
                        dateFrom = localDate.format(outputDateTimeFormatter);
                        etDateFrom.setText(
                            localDate.format(outputDateTimeFormatter)
                        );
                    }, year, month, day);
            // Days after today cannot be picked.
            dialog.getDatePicker()
                .setMaxDate(System.currentTimeMillis());
        } else {
            dialog = null;
        }
        if (dialog != null) {
            dialog.show();
        }
    }

    @OnClick(R.id.etDateTo)
    void onDateToClick() {
        DatePickerDialog dialog;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Built without a start date, so the picker opens on today.
            dialog = new DatePickerDialog(getActivity());
            dialog.setOnDateSetListener((view, year, month, dayOfMonth) -> {
                LocalDate localDate = LocalDate.of(year, month + 1, dayOfMonth);
                etDateTo.setText(
                    localDate.format(outputDateTimeFormatter)
                );
                dateTo = localDate.format(outputDateTimeFormatter);
            });
            dialog.getDatePicker()
                .setMaxDate((System.currentTimeMillis()));
        } else {
            dialog = null;
        }
        if (dialog != null) {
            dialog.show();
        }
    }

    @OnClick(R.id.etStorage)
    void onStorageClick() {
        // Taps are ignored until markets have arrived.
        if (marketProductsList == null) return;
        SelectMarketDialogFragment dialog =
            SelectMarketDialogFragment.newInstance(
                new ArrayList<>(marketProductsList)
            );
        dialog.setListener(new OnSelectMarketListener() {
            @Override
            public void onSelectClick(MarketProducts marketProducts) {
                // A pick only updates the storage state; bids reload on Find or on the next market
                // load.
                dialog.dismiss();
                storageOid = marketProducts.getOid();
                selectedStorageName = marketProducts.getName();
                etStorage.setText(marketProducts.getName());
                storageSelected = true;
            }

            @Override
            public void closeProductsFragment() {
            }
        });
        dialog.show(getChildFragmentManager(), null);
    }

    /**
     * Builds one dropdown item per day from three days ago through today, with ids 0 to 3 in date
     * order.
     */
    private List<DropdownView.DropdownItem> listOfDate() {
        LocalDate finalDate = LocalDate.now();
        LocalDate currentDate =
            finalDate.minusDays(3);

        List<String> days = new ArrayList<>();

        DateTimeFormatter formatter =
            DateTimeFormatter.ofPattern("dd.MM.yyyy");

        // isAfter makes the end inclusive, so the loop runs four times, the last time for today.
        while (!currentDate.isAfter(finalDate)) {
            days.add(formatter.format(currentDate));
            currentDate = currentDate.plusDays(1);
        }

        List<DropdownView.DropdownItem> dropdownItems = new ArrayList<>();

        for (int i = 0; i < days.size(); i++) {
            dropdownItems.add(
                new DropdownView.DropdownItem(i, days.get(i))
            );
        }

        return dropdownItems;
    }

    /**
     * Both dates are parsed from dd.MM.yyyy and rewritten as yyyyMMdd (year, month, day with no
     * separators) for the request.
     */
    private void loadBids() {
        if (StringUtils.isNotEmpty(dateFrom)
            && StringUtils.isNotEmpty(dateTo)) {
            LocalDate local = LocalDate.parse(dateFrom,
                DateTimeFormatter.ofPattern("dd.MM.yyyy"));
            LocalDate localTo = LocalDate.parse(dateTo,
                DateTimeFormatter.ofPattern("dd.MM.yyyy"));
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyyMMdd");
            String date1 = local.format(formatter);
            String date2 = localTo.format(formatter);

            showLoading();
            // Each call adds a new observer on the view lifecycle, and every result it delivers is
            // shown.
            ApiMain.getInstance().getBids(storageOid, date1, date2, this)
                .observe(getViewLifecycleOwner(), this::showBids);
        }
    }

    private void showBids(List<BidsResponse> bidsResponse) {
        hideLoading();
        if (!CollectionUtils.isEmpty(bidsResponse)) {
            rvBids.setVisibility(View.VISIBLE);
            tvNoBids.setVisibility(View.GONE);
            // The adapter is set again on each result, which attaches it to a recreated
            // RecyclerView; setBids then refreshes the rows.
            rvBids.setAdapter(adapter);
            adapter.setBids(bidsResponse);
            // The decoration is added only once, so spacing does not grow with each result.
            if (rvBids.getItemDecorationCount() == 0) {
                rvBids.addItemDecoration(new SpaceItemDecoration(
                    IntegerUtils.convertDpToPx(8.0f), RecyclerView.VERTICAL
                ));
            }
        } else {
            tvNoBids.setVisibility(View.VISIBLE);
            rvBids.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        // Called from observers and onViewCreated; the check covers times when the views are not
        // bound.
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (pbLoader == null) return;
        // INVISIBLE keeps the loader's space in the layout, so the content does not shift.
        pbLoader.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onBidClick(BidsResponse item) {
        navigate(
            BidsFragmentDirections.actionBidsToBidsDetails(
                item.getOid()
            )
        );
    }

    @OnClick(R.id.btnCreateBid)
    void openProductsFragment() {
        navigate(
            BidsFragmentDirections.actionBidsToOrderProducts()
        );
    }

    @OnClick(R.id.btnFind)
    void findBids() {
        loadBids();
    }

    private void navigate(NavDirections directions) {
        // Navigates only while bidsFragment is the current destination, so a tap arriving after
        // the screen has already left fires no action from the wrong place.
        if (navController != null
            && navController.getCurrentDestination() != null
            && navController.getCurrentDestination().getId() == R.id.bidsFragment) {
            navController.navigate(directions);
        }
    }
}
