/*
 * Shows the cars in delivery, loading the list from ApiMain when the view is created and either
 * filling the adapter or showing the empty text. The results are observed on the view lifecycle.
 * The fragment also serves as the adapter's image loader, fetching the first image of rows that
 * lack one and binding the row again. It is the adapter's click listener as well, opening car or
 * interest details. Swipe refresh reloads the list, and scrolling hides the recent tabs and moves
 * the activity's navigation bar.
 */
package app.major.studio.staff.screen.cars.delivery_cars;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.major.studio.api.ApiMain;
import app.major.studio.api.response.DeliveryCarResponse;
import app.major.studio.staff.R;
import app.major.studio.staff.RootActivity;
import app.major.studio.staff.screen.cars.CarImageDeliveryLoader;
import app.major.studio.staff.screen.recent_tabs.RecentTabsFragment;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class DeliveryCarsFragment extends RecentTabsFragment implements CarImageDeliveryLoader,
                                                                        DeliveryCarsAdapter.OnCarClickListener,
                                                                        SwipeRefreshLayout.OnRefreshListener {

    public static final String PATH = "CarInWork";

    @BindView(R.id.rvCars)
    RecyclerView rvCars;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.pbLoader)
    MaterialProgressBar pbLoader;
    @BindView(R.id.srlContent)
    SwipeRefreshLayout srlContent;
    @BindView(R.id.tvNoCars)
    TextView tvNoCars;

    /**
     * Outlives the view: onDestroyView only detaches it from the RecyclerView, so a recreated view
     * reuses the loaded items.
     */
    private DeliveryCarsAdapter adapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // Loads only when there are no rows yet; e.g. coming back with 12 items skips the request,
        // while an earlier empty list triggers a new one.
        if (adapter == null || adapter.getItemCount() == 0) {
            loadDeliveryCars();
        }
    }

    @Override
    public void onDestroyView() {
        // Detaching lets the kept adapter drop its link to the RecyclerView that is being
        // destroyed.
        rvCars.setAdapter(null);
        super.onDestroyView();
    }

    private void initView() {
        srlContent.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        srlContent.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.background));
        srlContent.setOnRefreshListener(this);
        // Created once, with this fragment as both click listener and image loader; stable ids let
        // getItemId's oids identify rows across setItems calls.
        if (adapter == null) {
            adapter = new DeliveryCarsAdapter(this, this);
            adapter.setHasStableIds(true);
        }
        rvCars.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvCars.setHasFixedSize(true);
        rvCars.setAdapter(adapter);
        // Starting a drag hides the recent tabs, but only while the fragment is attached and
        // visible; every scroll step passes its vertical delta dy to RootActivity for the
        // navigation bar.
        rvCars.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && getActivity() != null && isVisible()) {
                    hideRecentTabs();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (getActivity() instanceof RootActivity) {
                    ((RootActivity) getActivity()).moveNavigationBarOnRecyclerViewScroll(recyclerView, dy);
                }
            }
        });
    }

    private void loadDeliveryCars() {
        showLoading();
        ApiMain.getInstance().getDeliveryCars(this)
                .observe(getViewLifecycleOwner(), this::showDeliveryCars);
    }

    private void showDeliveryCars(List<DeliveryCarResponse> list) {
        // A result that arrives while the fragment is not visible is dropped, and nothing below
        // runs, hideLoading included.
        if (!isVisible()) {
            return;
        }
        // Null shows the empty text instead of the list; an empty but non-null list goes to the
        // adapter and shows zero rows with the empty text hidden.
        if (list == null) {
            rvCars.setVisibility(View.GONE);
            tvNoCars.setVisibility(View.VISIBLE);
            hideLoading();
            return;
        }

        adapter.setItems(list);
        rvCars.setVisibility(View.VISIBLE);
        tvNoCars.setVisibility(View.GONE);
        hideLoading();
    }

    @Override
    public void getImagesUrls(long carId, int position, DeliveryCarsViewHolder holder) {
        // The item is captured before the request; e.g. if a refresh replaces the list before the
        // images arrive, items.get(position) is then another object and the holder is not bound
        // again.
        final DeliveryCarResponse item = adapter.getItems().get(position);
        ApiMain.getInstance().getCarImages(carId, this)
                .observe(getViewLifecycleOwner(), carImageResponses -> {
                    // Only the first image is used. If the list is empty, or its first entry is
                    // null or has a blank URL, the row keeps its bind without a picture.
                    if (!CollectionUtils.isEmpty(carImageResponses)) {
                        if (carImageResponses.get(0) != null
                                && StringUtils.isNotEmpty(carImageResponses.get(0).getUrl())) {
                            // The URL is stored on the item so that the next bind takes the direct
                            // path and does not load again. The holder is bound again only while it
                            // still shows that item.
                            item.setImageUrl(carImageResponses.get(0).getUrl());
                            List<DeliveryCarResponse> items = adapter.getItems();
                            // position < items.size() keeps get from throwing when a refresh
                            // returned a shorter list, e.g. 3 items for a holder at position 5.
                            if (holder.getAdapterPosition() == position && position < items.size()
                                    && items.get(position) == item) {
                                adapter.onBind(holder, position);
                            }
                        }
                    }
                });
    }

    /**
     * Navigates only while this fragment is the current destination, so a tap that comes after
     * navigation has already moved on is ignored.
     */
    @Override
    public void onCarTopClick(Long carId, Long clientId, Long interestId) {
        if (navController != null && navController.getCurrentDestination() != null
                && navController.getCurrentDestination().getId() == R.id.deliveryCarsFragment) {
            navController.navigate(DeliveryCarsFragmentDirections
                    .actionDeliveryCarsToCarDetails(carId, clientId, interestId));
        }
    }

    /**
     * Same guard as above; only interest and client ids are passed, so contactOid, isWant and
     * wantName arrive as -1, false and an empty string.
     */
    @Override
    public void onCarBottomClick(Long carId, Long clientId, Long interestId) {
        if (navController != null && navController.getCurrentDestination() != null
                && navController.getCurrentDestination().getId() == R.id.deliveryCarsFragment) {
            navController.navigate(DeliveryCarsFragmentDirections.actionDeliveryCarsToInterestDetails(interestId,
                    clientId));
        }
    }

    @Override
    public void onRefresh() {
        loadDeliveryCars();
    }

    @Override
    public boolean onBackPressed() {
        // Returns whether navigateUp moved back; without a nav controller it returns false.
        if (navController != null) {
            return navController.navigateUp();
        }
        return false;
    }

    @Override
    public void showLoading() {
        // pbLoader is null once the view bindings are unbound, so a call after the view is gone
        // does nothing.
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
        // Also stops the swipe-refresh spinner, so both the first load and a pull-to-refresh end
        // here.
        srlContent.setRefreshing(false);
        pbLoader.setVisibility(View.GONE);
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_delivery_cars;
    }
}
