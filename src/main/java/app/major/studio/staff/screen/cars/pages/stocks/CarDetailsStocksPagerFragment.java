/*
 * Shows the stock offers of one car as a page of the car details screen. newInstance puts the car
 * id into the fragment arguments under CAR_OID_ARGUMENTS_KEY. Once the view exists, initViews
 * wires the list and loadCarStocks shows the loader. The API result is observed for the life of
 * the view only. showCarStocks then fills the adapter or shows the no-stock message, and always
 * hides the loader. Tapping an offer opens its detail screen, but only while navigation still sits
 * on carDetailsFragment.
 */
package app.major.studio.staff.screen.cars.pages.stocks;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.ApiMain;
import app.major.studio.api.response.CarStocksResponse;
import app.major.studio.staff.R;
import app.major.studio.staff.RootActivity;
import app.major.studio.staff.screen.cars.CarDetailsFragmentDirections;
import app.major.studio.staff.screen.cars.CarDetailsPagerFragment;

import butterknife.BindView;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class CarDetailsStocksPagerFragment extends CarDetailsPagerFragment implements CarDetailsStocksAdapter.OnStockClickListener {

    protected static final String STOCKS_LISTENER_ARGUMENTS_KEY = "STOCKS_LISTENER_ARGUMENTS_KEY";

    @BindView(R.id.rvCarStocks)
    RecyclerView rvCarStocks;

    @BindView(R.id.pbLoader)
    ProgressBar pbLoader;

    @BindView(R.id.tvNoStock)
    TextView tvNoStock;

    private CarDetailsStocksAdapter stocksAdapter;

    public static CarDetailsStocksPagerFragment newInstance(long carOid) {
        Bundle args = new Bundle();
        args.putLong(CAR_OID_ARGUMENTS_KEY, carOid);
        CarDetailsStocksPagerFragment fragment = new CarDetailsStocksPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_car_details_stocks;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        loadCarStocks();
    }

    private void initViews() {
        // The adapter outlives the view, so it is created only on the first view creation. Later
        // views reuse it, and onDestroyView detaches it from the old list.
        if (stocksAdapter == null) {
            stocksAdapter = new CarDetailsStocksAdapter(this);
        }
        rvCarStocks.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvCarStocks.setHasFixedSize(true);
        rvCarStocks.setAdapter(stocksAdapter);
        // Each vertical scroll delta goes to RootActivity so it can move its navigation bar. The
        // instanceof test is also false when the fragment has no activity.
        rvCarStocks.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (getActivity() instanceof RootActivity) {
                    ((RootActivity) getActivity()).moveNavigationBarOnRecyclerViewScroll(recyclerView, dy);
                }
            }
        });
    }

    private void loadCarStocks() {
        showLoading();
        // Observing with the view lifecycle owner drops the observer when the view is destroyed,
        // so showCarStocks does not run against cleared views.
        ApiMain.getInstance().getCarStocks(carOid, this).observe(getViewLifecycleOwner(), this::showCarStocks);
    }

    private void showCarStocks(List<CarStocksResponse> cars) {
        // A null or empty result, or a detached fragment, shows the no-stock message. The adapter
        // is emptied, so stocks of an earlier load do not stay beside it.
        if (CollectionUtils.isEmpty(cars) || getActivity() == null) {
            stocksAdapter.setStocks(new ArrayList<>());
            tvNoStock.setVisibility(View.VISIBLE);
            hideLoading();
            return;
        }
        if (!cars.isEmpty()) {
            stocksAdapter.setStocks(cars);
        }
        tvNoStock.setVisibility(View.GONE);
        hideLoading();
    }

    private void navigate(NavDirections navDirections) {
        // The action starts from carDetailsFragment. A second tap after navigation has already
        // moved on would ask for an action the new destination lacks, which the Navigation
        // component rejects with an exception, so such taps are ignored.
        if (navController == null || navController.getCurrentDestination() == null ||
                navController.getCurrentDestination().getId() != R.id.carDetailsFragment) return;
        navController.navigate(navDirections);
    }

    @Override
    public void showLoading() {
        // Unbinding nulls pbLoader and rvCarStocks together, so checking pbLoader alone is enough
        // to skip calls made once the view is gone.
        if (pbLoader == null) return;
        rvCarStocks.setVisibility(View.GONE);
        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (pbLoader == null) return;
        rvCarStocks.setVisibility(View.VISIBLE);
        pbLoader.setVisibility(View.GONE);
    }

    @Override
    public void onStockClick(CarStocksResponse car) {
        navigate(CarDetailsFragmentDirections.actionCarDetailsFragmentToCarStockDetailFragment(car));
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter unregisters the destroyed RecyclerView from it, because the same
        // adapter is reused by the next view.
        rvCarStocks.setAdapter(null);
        super.onDestroyView();
    }
}
