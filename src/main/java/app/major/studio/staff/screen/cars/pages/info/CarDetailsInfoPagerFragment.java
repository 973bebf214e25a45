/*
 * Detail page for one car. It receives the parsed car response through its arguments and asks
 * ApiMain for the car's images by carOid. When the image data arrives, it first renders the
 * details and then fills the image pager. showCarDetails fills the header texts, the state badge,
 * price and tag chips, and builds the row list for CarDetailsAdapter. It also pushes the title and
 * car URL into a CarDetailsViewModel scoped to the activity. showLoading and hideLoading bracket
 * this work by swapping the progress bar and the app bar.
 */
package app.major.studio.staff.screen.cars.pages.info;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.ApiMain;
import app.major.studio.api.response.CarDetailsResponse;
import app.major.studio.api.response.CarImagesResponse;
import app.major.studio.models.CarDetailsItem;
import app.major.studio.models.CarGeneral;
import app.major.studio.staff.R;
import app.major.studio.staff.RootActivity;
import app.major.studio.staff.UserRepository;
import app.major.studio.staff.screen.cars.CarDetailsPagerFragment;
import app.major.studio.staff.screen.cars.CarDetailsViewModel;
import app.major.studio.staff.support.ChipUtils;
import app.major.studio.staff.support.GalleryDialogFragment;
import app.major.studio.staff.support.views.CustomViewPager;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Also receives taps from CarImageAdapter through onCarImageClick.
 */
public class CarDetailsInfoPagerFragment extends CarDetailsPagerFragment implements CarImageAdapter.OnCarImageClickListener {

    /**
     * Bundle key for the Parcelable car response. carOid is stored under the base class's key.
     */
    protected static final String CAR_DETAILS_RESPONSE_ARGUMENTS_KEY = "CAR_DETAILS_RESPONSE_ARGUMENTS_KEY";

    @BindView(R.id.tvMinPrice)
    TextView tvMinPrice;

    @BindView(R.id.tvCarName)
    TextView tvCarName;

    @BindView(R.id.tvPrice)
    TextView tvPrice;

    @BindView(R.id.tvUsed)
    TextView tvUsed;

    @BindView(R.id.chipGroup)
    ChipGroup chipGroup;

    @BindView(R.id.cvpCar)
    CustomViewPager cvpCar;

    @BindView(R.id.circleCarIndicator)
    IndefinitePagerIndicator circleCarIndicator;

    @BindView(R.id.pbLoader)
    ProgressBar pbLoader;

    @BindView(R.id.appBar)
    AppBarLayout appBar;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tvState)
    TextView tvState;

    //used car info:
    @BindView(R.id.tvUsedRun)
    TextView tvUsedRun;
    @BindView(R.id.tvUsedOwner)
    TextView tvUsedOwner;
    @BindView(R.id.tvUsedYear)
    TextView tvUsedYear;
    //used car info end

    private CarDetailsAdapter adapter;
    /**
     * Obtained with the activity as owner, so any fragment of the same activity that asks for
     * CarDetailsViewModel shares this instance and sees the title and URL set here.
     */
    private CarDetailsViewModel viewModel;
    /**
     * Stays null when the fragment has no arguments; showCarDetails then only hides the loader.
     */
    private CarDetailsResponse carDetailsResponse;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_car_details_info;
    }

    /**
     * The response must be Parcelable for the Bundle. Both values are read back in onViewCreated
     * and by the base class.
     */
    public static CarDetailsInfoPagerFragment newInstance(long oid, CarDetailsResponse response) {
        Bundle args = new Bundle();
        args.putParcelable(CAR_DETAILS_RESPONSE_ARGUMENTS_KEY, response);
        args.putLong(CAR_OID_ARGUMENTS_KEY, oid);

        CarDetailsInfoPagerFragment fragment = new CarDetailsInfoPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel =new ViewModelProvider(requireActivity()).get(CarDetailsViewModel.class);

        if (getArguments() != null) {
            carDetailsResponse = getArguments().getParcelable(CAR_DETAILS_RESPONSE_ARGUMENTS_KEY);
        }

        // The adapter and list must be in place before loading starts, because showCarDetails
        // calls adapter.setItems.
        initViews();
        loadCarDetails();
    }

    private void initViews() {
        // The adapter outlives the view: onDestroyView only detaches it. A recreated view
        // therefore reattaches the same adapter and the rows it already holds.
        if (adapter == null) {
            adapter = new CarDetailsAdapter();
            // Ids come from CarDetailsAdapter.getItemId, which uses each item's hashCode.
            adapter.setHasStableIds(true);
        }
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // An offset of 0 means the app bar is fully expanded, so the bottom navigation is shown.
        // Any other offset, such as -40 after a scroll, hides it. This only happens under
        // RootActivity.
        appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (!(getActivity() instanceof RootActivity)) {
                return;
            }

            if (verticalOffset == 0) {
                ((RootActivity) getActivity()).showBottomNavigationBar();
            } else {
                ((RootActivity) getActivity()).hideBottomNavigationBar();
            }
        });
    }

    private void loadCarDetails() {

        // The matching hideLoading runs at the end of showCarDetails or on its early return.
        showLoading();

        // Observed with the view's lifecycle owner, so updates stop when this view is destroyed.
        // They resume for a new view on a new call.
        ApiMain.getInstance().getCarImages(carOid, this).observe(getViewLifecycleOwner(), this::showCarImages);

    }

    private void showCarImages(List<CarImagesResponse> images) {
        // The details are rendered only once the image result arrives, even an empty one. Until
        // then the loader stays visible.
        showCarDetails(carDetailsResponse);

        // A null or empty list falls through to the else branch.
        if (!CollectionUtils.isEmpty(images)) {
            CarImageAdapter imageAdapter = new CarImageAdapter(getContext(), images, this);
            cvpCar.setAdapter(imageAdapter);
            cvpCar.setOffscreenPageLimit(3);
            // With exactly one image, the indicator is not attached and its visibility is left as
            // it was.
            if (images.size() > 1) {
                circleCarIndicator.attachToViewPager(cvpCar);
                circleCarIndicator.setVisibility(View.VISIBLE);
            }
        } else {
            // Clears images left from an earlier result.
            cvpCar.setAdapter(null);
            circleCarIndicator.setVisibility(View.GONE);
        }
    }

    private void showCarDetails(CarDetailsResponse response) {
        // A null activity means the fragment is detached, so no views are touched.
        if (response == null || getActivity() == null) {
            hideLoading();
            return;
        }
        if(!StringUtils.isEmpty(response.getUrl())){
            viewModel.setCarUrl(response.getUrl());
        }
        if (StringUtils.isNotEmpty(response.getCarState().getCode())) {
            tvState.setText(response.getCarState().getCode());
        }

        if (StringUtils.isNotEmpty(response.getCarState().getColor())) {
            // Color.parseColor accepts forms like #RRGGBB and throws IllegalArgumentException for
            // strings it cannot parse.
            tvState.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(response.getCarState().getColor())));
        }

        // Row order follows the adds below: VIN, color, body, engine, transmission, drive, salon,
        // then the specification groups.
        List<CarDetailsItem> items = new ArrayList<>();
         if (StringUtils.isNotEmpty(response.getVin())) {
             items.add(new CarGeneral("VIN", response.getVin()));
         }

        // For a used car, mileage, owner count and year are shown and the base price is hidden.
        // For a new car only tvUsed is hidden; the other used-car views are not touched here.
        if (response.isUsed()) {
            if(response.getRun() != null){
                // intValue drops any fraction before formatting, and " км" is appended to the
                // result.
                String run = StringUtils.getCurrencyWithoutSymbol(response.getRun().intValue()) + " км";
                tvUsedRun.setText(run);
            }

            if(response.getOwnerCnt() != null){
                tvUsedOwner.setText("Собст. " + response.getOwnerCnt().toString());
            }

            if(response.getOutPutYear() != null){
                tvUsedYear.setText(response.getOutPutYear().toString());
            }
            tvUsed.setVisibility(View.VISIBLE);
            tvUsedOwner.setVisibility(View.VISIBLE);
            tvUsedRun.setVisibility(View.VISIBLE);
            tvUsedYear.setVisibility(View.VISIBLE);
            tvPrice.setVisibility(View.GONE);
        } else {
            tvUsed.setVisibility(View.GONE);
        }

        if (response.getColor() != null && !StringUtils.isEmpty(response.getColor().getName())) {
            items.add(new CarGeneral("Цвет", response.getColor().getName()));
        }

        // The car name is set only when a full integration name exists. Otherwise the title falls
        // back to a fixed word and tvCarName keeps its previous text.
        if(response.getIntegration() != null && !StringUtils.isEmpty(response.getIntegration().getFullName())){
            viewModel.setTitleText(response.getIntegration().getFullName());
            tvCarName.setText(response.getName());
        }else{
            viewModel.setTitleText("Авто");
        }

        if (response.getIntegration() != null) {
            CarDetailsResponse.CarIntegration carIntegration = response.getIntegration();
            if (carIntegration.getCarBody() != null
                    && carIntegration.getCarBody().getType() != null
                    && !StringUtils.isEmpty(carIntegration.getCarBody().getType().getName())
                    && carIntegration.getCarBody().getDoors() != null) {
                // Needs a type name and a door count. For example, type name X with 4 doors gives
                // "X 4".
                String carBody = carIntegration.getCarBody().getType().getName() + " " + carIntegration.getCarBody().getDoors();
                items.add(new CarGeneral("Кузов", carBody));
            }

            if (carIntegration.getEngine() != null
                    && carIntegration.getEngine().getVolumeLiters() != null
                    && carIntegration.getEngine().getMaxPowerHourse() != null
                    && carIntegration.getEngine().getType() != null
                    && !StringUtils.isEmpty(carIntegration.getEngine().getType().getName())) {
                // The default locale picks the decimal mark. Volume 1.6 with power 150.0 gives
                // "1.6 л. <type> (150 л.с.)", or "1,6 л. …" under a locale that uses a comma.
                String engine = String.format(Locale.getDefault(), "%.1f л. %s (%.0f л.с.)",
                        carIntegration.getEngine().getVolumeLiters(), carIntegration.getEngine().getType().getName(), carIntegration.getEngine().getMaxPowerHourse());
                items.add(new CarGeneral("Двигатель", engine));
            }

            if (carIntegration.getTransmission() != null
                    && !StringUtils.isEmpty(carIntegration.getTransmission().getShortName())
                    && carIntegration.getTransmission().getGearCount() != null) {
                // Gear count 6 gives "<short name> (6)".
                String transmission = carIntegration.getTransmission().getShortName() + " (" + carIntegration.getTransmission().getGearCount() + ")";
                items.add(new CarGeneral("Коробка передач", transmission));
            }
        }

        if (response.getModification() != null
                && response.getModification().getDriveType() != null
                && !StringUtils.isEmpty(response.getModification().getDriveType().getName())) {
            items.add(new CarGeneral("Привод", response.getModification().getDriveType().getName()));
        }

        if (!StringUtils.isEmpty(response.getSalon())) {
            items.add(new CarGeneral("Салон", response.getSalon()));
        }

        //add ttx
        if (!CollectionUtils.isEmpty(response.getTtx())) {
            // Specification groups are CarDetailsItem values themselves, so they go into the same
            // list after the simple rows.
            items.addAll(response.getTtx());
        }

        // With nothing to show, the adapter keeps whatever list it already had.
        if (!items.isEmpty()) {
            adapter.setItems(items);
        }

        if (response.getMinPrice() != null) {
            String minPrice = StringUtils.getCurrency(response.getMinPrice());
            tvMinPrice.setText(minPrice);
        }

        if (response.getBasePrice() != null) {
            // The " / " prefix makes the two prices read as "min / base" side by side.
            String price = String.format(" / %s", StringUtils.getCurrency(response.getBasePrice()));
            tvPrice.setText(price);
        }
       // The theme picks the chip colors. In dark mode the first color is the tag color and the
       // second is the same color with alpha 1A, about 10% opacity, in #AARRGGBB form. In light
       // mode the first is white and the second is the solid tag color.
       boolean darkTheme = UserRepository.getSettingsDarkMode();
        if (!CollectionUtils.isEmpty(response.getTag()) && !response.isUsed()) {
            chipGroup.setVisibility(View.VISIBLE);
            // Clears chips from an earlier render so they are not added twice.
            chipGroup.removeAllViews();
            for (CarDetailsResponse.CarTag tag : response.getTag()) {
                // The tag's RGB value is expected without '#'. Tags missing a name or a color are
                // skipped.
                if (!StringUtils.isEmpty(tag.getName()) &&  !StringUtils.isEmpty(tag.getRGB())) {
                    chipGroup.addView(
                    ChipUtils.createChip(getContext(),darkTheme ? ColorStateList.valueOf(Color.parseColor("#"+tag.getRGB())) : ColorStateList.valueOf(Color.WHITE),
                            ColorStateList.valueOf(
                            Color.parseColor(darkTheme? "#1A"+tag.getRGB() :"#"+tag.getRGB())
                    ),tag.getName()));
                }
            }
        }
        hideLoading();
    }

    @Override
    public void onCarImageClick(ArrayList<String> images, int position) {
        if (CollectionUtils.isEmpty(images)) {
            return;
        }
        if (!StringUtils.isEmpty(images.get(position))) {
            GalleryDialogFragment.newInstance(images, position).show(getChildFragmentManager(), "");
        }
    }

    @Override
    public void showLoading() {
        // pbLoader is null before binding or after the binding's unbind clears it, so late calls
        // do nothing.
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.VISIBLE);
        appBar.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        if (pbLoader == null) return;
        appBar.setVisibility(View.VISIBLE);
        pbLoader.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        // Detaches the adapter, which the fragment keeps across view recreation, from the
        // RecyclerView that is about to go away.
        recyclerView.setAdapter(null);
        super.onDestroyView();
    }
}
