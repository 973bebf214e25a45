/*
 * Looks up cars by a VIN taken from the fragment arguments, then lists them, reports that none
 * were found, or moves straight on when exactly one matches. onViewCreated reads the vinCode, sets
 * up the list and calls loadCars, whose LiveData result reaches showCars; row clicks come back
 * through onClick and per-row image requests through getImagesUrls. When an
 * InterestCreationCallBack is set, car picks and back presses go to it instead of the navigation
 * graph. The isOneItem flag, set when a single hit opened car details, makes onResume pop this
 * screen on return.
 */
package app.major.studio.staff.screen.warehouse;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.ApiMain;
import app.major.studio.api.response.CarImagesResponse;
import app.major.studio.api.response.InterestCar;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.screen.cars.CarImageLoader;
import app.major.studio.staff.screen.clients.interests.details.pages.car_interest.InterestCarsInfoAdapter;
import app.major.studio.staff.support.StickyHeaderItemDecoration;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class CarsFragmentWarehouse extends BaseFragment implements InterestCarsInfoAdapter.OnItemClickListener, CarImageLoader {

    /**
     * Created once in initViews and kept across view recreation; onDestroyView detaches it from
     * the RecyclerView but never clears this field.
     */
    private WarehouseAdapter carAdapter;

    /**
     * When non-null, takes car picks and back presses in place of navController;
     * SearchByWarehouseDialogFragment sets it on its child screens.
     */
    private InterestCreationCallBack listener;

    @BindView(R.id.rvContent)
    RecyclerView rvContent;
    @BindView(R.id.pbLoader)
    MaterialProgressBar pbLoader;
    @BindView(R.id.tvNoCars)
    TextView tvNoCars;

    /**
     * True only after a lone search result opened car details directly, so coming back from
     * details skips this one-row list; showCars resets it on each call.
     */
    private boolean isOneItem = false;

    public void setInterestCallBack(InterestCreationCallBack listener) {
        this.listener = listener;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isOneItem) {
            onBackPressed();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_warehouse_cars;
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a non-empty argument bundle there is no VIN to search for, so the screen shows a
        // toast and closes; a non-empty bundle lacking vinCode still makes fromBundle throw
        // IllegalArgumentException.
        if (getArguments() != null && !getArguments().isEmpty()) {
            String vinCode = CarsFragmentWarehouseArgs.fromBundle(getArguments()).getVinCode();
            initViews();
            loadCars(vinCode);
        } else {
            Toast.makeText(getActivity(), "Ошибка при поиске авто", Toast.LENGTH_SHORT).show();
            onBackPressed();
        }
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter lets the RecyclerView drop its row views while carAdapter outlives
        // this view.
        rvContent.setAdapter(null);
        super.onDestroyView();
    }

    private void initViews() {
        // A recreated view reuses the same adapter instance, and loadCars still fetches the list
        // again.
        if (carAdapter == null) {
            carAdapter = new WarehouseAdapter(this, this);
        }
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rvContent.setLayoutManager(manager);
        rvContent.setHasFixedSize(true);
        rvContent.addItemDecoration(new StickyHeaderItemDecoration(carAdapter));

        rvContent.setAdapter(carAdapter);
    }

    private void loadCars(String vinCode) {
        showLoading();
        // The API takes a list of VINs; a one-element list searches for just this VIN.
        List<String> param = new ArrayList<>();
        param.add(vinCode);
        // Observing with the view lifecycle owner stops results that arrive after onDestroyView
        // from touching released views.
        ApiMain.getInstance().getCarsByVin(param, this)
                .observe(getViewLifecycleOwner(), this::showCars);
    }

    private void showCars(List<InterestCar.Car> carList) {
        isOneItem = false;
        // Null and empty results both show the no-cars text. Exactly one result skips the list:
        // with a listener it becomes the pick, otherwise details open. Two or more results fill
        // the adapter.
        if (carList != null && carList.size() != 0) {
            if (carList.size() == 1) {
                if (listener != null) {
                    listener.onCarClick(carList.get(0));
                } else {
                    isOneItem = true;
                    rvContent.setVisibility(View.GONE);
                    tvNoCars.setVisibility(View.GONE);
                    navigate(CarsFragmentWarehouseDirections.actionCarsFragmentWarehouseToCarDetailsFragment(carList.get(0).getOid()));
                }
            } else {
                carAdapter.setCarsInterest(carList);
            }
        } else {
            rvContent.setVisibility(View.GONE);
            tvNoCars.setVisibility(View.VISIBLE);
        }
        hideLoading();
    }

    @Override
    public void onClick(InterestCar.Car car) {
        if (listener != null) {
            listener.onCarClick(car);
        } else {
            navigate(CarsFragmentWarehouseDirections.actionCarsFragmentWarehouseToCarDetailsFragment(car.getOid()));
        }
    }

    @Override
    public void getImagesUrls(long carOid, int pos) {
        final InterestCar.Car car = (InterestCar.Car) carAdapter.getItems().get(pos);
        // Observed with the fragment's own lifecycle, not the view's, so the callback stays active
        // until the fragment itself is destroyed.
        ApiMain.getInstance().getCarImages(carOid, this).observe(this, carImages -> {
            // A null or empty response leaves the car's URLs untouched and redraws nothing.
            if (!CollectionUtils.isEmpty(carImages)) {
                ArrayList<String> imagesUrl = new ArrayList<>();
                for (CarImagesResponse item : carImages) {
                    imagesUrl.add(item.getUrl());
                }
                // The URLs go to the car that was at pos when they were asked for, and its row is
                // redrawn wherever it is now.
                car.setImagesUrl(imagesUrl);
                int index = carAdapter.getItems().indexOf(car);
                // indexOf gives -1 once the car has left the list, and then no row is redrawn.
                if (index >= 0) carAdapter.notifyItemChanged(index);
            }
        });
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        // With a listener the host handles back and false is returned; otherwise the result of
        // navigateUp is returned, and false when there is no navController.
        if (listener != null) {
            listener.onBackPressed();
        } else if (navController != null) {
            return navController.navigateUp();
        }
        return false;
    }

    private void navigate(NavDirections direction) {
        // Navigating only while this screen is the current destination makes a second trigger,
        // such as a quick double tap, do nothing instead of firing an action the new destination
        // does not own.
        if (navController != null
                && navController.getCurrentDestination() != null
                && navController.getCurrentDestination().getId() == R.id.carsFragmentWarehouse) {
            navController.navigate(direction);
        }
    }

    @Override
    public void showLoading() {
        // pbLoader is null before binding and after unbinding, and these calls do nothing then.
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.GONE);
    }
}
