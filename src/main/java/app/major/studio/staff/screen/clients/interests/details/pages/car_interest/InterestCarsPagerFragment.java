/*
 * Shows the cars of one client interest in a RecyclerView grouped under sticky headers, and
 * handles the actions offered on those cars. When its view is created, it takes the
 * activity-scoped InterestDetailsViewModel, observes its image-mode flag and filters, and loads
 * the cars through ApiMain using the model oid and the filters; each filter change loads again.
 * Tapping a car opens its details. A long press saves the car's oid in carOid and opens an options
 * dialog whose callbacks (commercial offer, favorite, driving request) act on that saved oid. The
 * fragment also acts as the adapter's image loader, and it navigates only while the interest
 * details screen is the current destination.
 */
package app.major.studio.staff.screen.clients.interests.details.pages.car_interest;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDirections;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.ApiMain;
import app.major.studio.api.response.CarImagesResponse;
import app.major.studio.api.response.InterestCar;
import app.major.studio.models.WizardType;
import app.major.studio.staff.R;
import app.major.studio.staff.screen.cars.CarImageLoader;
import app.major.studio.staff.screen.clients.interests.details.InterestDetailsFragmentDirections;
import app.major.studio.staff.screen.clients.interests.details.InterestDetailsPagerFragment;
import app.major.studio.staff.screen.clients.interests.details.InterestDetailsViewModel;
import app.major.studio.staff.support.StickyHeaderItemDecoration;

import butterknife.BindView;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InterestCarsPagerFragment extends InterestDetailsPagerFragment
        implements InterestCarsInfoAdapter.OnItemClickListener, InterestCarsInfoAdapter.OnLongItemClickListener,
        CarInterestOptionDialogFragment.CarOptionsClickListener, CarImageLoader {
    /**
     * Oid of the car chosen by the last long press, null until one happens. The option callbacks
     * and writeToParcel read it.
     */
    private Long carOid;
    private InterestDetailsViewModel viewModel;

    @BindView(R.id.pbLoader)
    ProgressBar pbLoader;
    @BindView(R.id.rvContent)
    RecyclerView rvContent;
    @BindView(R.id.tvNoCars)
    TextView tvNoCars;

    private InterestCarsInfoAdapter carAdapter;

    /**
     * Both oids go into the arguments under keys from the parent class.
     */
    public static InterestCarsPagerFragment newInstance(long interestOid, long clientOid) {
        Bundle args = new Bundle();
        args.putLong(INTEREST_OID_ARGUMENTS_KEY, interestOid);
        args.putLong(CLIENT_OID_ARGUMENTS_KEY, clientOid);
        InterestCarsPagerFragment fragment = new InterestCarsPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so this page shares the model's mode, filters and model oid with
        // the activity's other users of the model.
        viewModel = new ViewModelProvider(requireActivity()).get(InterestDetailsViewModel.class);
        initViews();
        loadItems();
    }

    private void initViews() {
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // are registered again on each onViewCreated.
        viewModel.getSelected().observe(getViewLifecycleOwner(), this::onChangeRecyclerItems);
        viewModel.getFilters().observe(getViewLifecycleOwner(), this::onFiltersUpdated);
        // The adapter is kept across view recreation. setHasStableIds must be called before an
        // adapter is attached to a RecyclerView, which is why it is called here, before
        // setAdapter.
        if (carAdapter == null) {
            carAdapter = new InterestCarsInfoAdapter(this, this, this);
            carAdapter.setHasStableIds(true);
        }
        LinearLayoutManager llManager = new LinearLayoutManager(getActivity());
        rvContent.setLayoutManager(llManager);
        rvContent.setHasFixedSize(true);
        // The decoration asks the adapter which rows are headers and how to draw and fill them.
        rvContent.addItemDecoration(new StickyHeaderItemDecoration(carAdapter));
        rvContent.setAdapter(carAdapter);
    }

    private void loadItems() {
        // The loader hides the list until showCarSelection runs. The result arrives through
        // LiveData observed with the view lifecycle, so a result arriving after the view is
        // destroyed is not delivered.
        showLoading();
        app.major.studio.api.ApiMain.getInstance()
                .getInterestCars(interestOid, viewModel.getModelOid().getValue(), viewModel.getFiltersForApi(), this)
                .observe(getViewLifecycleOwner(), this::showCarSelection);
    }

    private void showCarSelection(List<InterestCar> list) {
        // A null or empty result hides the list and shows the empty text without clearing the
        // adapter, whose old rows stay hidden.
        if (!CollectionUtils.isEmpty(list)) {
            rvContent.setVisibility(View.VISIBLE);
            tvNoCars.setVisibility(View.GONE);
            carAdapter.setCarsInterest(list);
        } else {
            rvContent.setVisibility(View.GONE);
            tvNoCars.setVisibility(View.VISIBLE);
        }
        hideLoading();
    }

    private void onFiltersUpdated(HashMap<String, JsonElement> map) {
        loadItems();
    }

    private void onChangeRecyclerItems(Boolean imageView) {
        if (carAdapter != null) {
            carAdapter.setDefaultView(imageView);
        }
    }

    @Override
    public void onClick(InterestCar.Car car) {
        navigate(InterestDetailsFragmentDirections.actionInterestDetailsToCarDetails(car.getOid())
                .setClientOid(clientOid)
                .setInterestOid(interestOid));
    }

    @Override
    public boolean onLongClick(View v, InterestCar.Car car, int position) {
        // Saving the oid here lets the dialog callbacks, which receive only a flag or a position,
        // act on this car. Returning true consumes the long press.
        carOid = car.getOid();
        CarInterestOptionDialogFragment.newInstance(this, car.getFavorite(), car.isUsed(), position).show(getChildFragmentManager(), "car_options");
        return true;
    }

    /**
     * Called by the adapter while binding. The URLs are stored on the car at that position, and
     * only that car's row, wherever it is when they arrive, is redrawn. An empty result changes
     * nothing.
     */
    @Override
    public void getImagesUrls(long carOid, int position) {
        // The car object is captured before the request, so the URLs are stored on that car even
        // if rows move meanwhile. indexOf finds its current row, or -1 if it is gone. The result
        // is observed with the fragment's own lifecycle rather than the view's.
        final InterestCar.Car car = (InterestCar.Car) carAdapter.getItems().get(position);
        ApiMain.getInstance().getCarImages(carOid, this).observe(this, carImages -> {
            if (!CollectionUtils.isEmpty(carImages)) {
                List<String> urls = new ArrayList<>();
                for (CarImagesResponse carImagesResponse : carImages) {
                    urls.add(carImagesResponse.getUrl());
                }
                car.setImagesUrl(urls);
                int index = carAdapter.getItems().indexOf(car);
                if (index >= 0) carAdapter.notifyItemChanged(index);
            }
        });
    }

    @Override
    public void onAddCommercialOffer() {
        navigate(InterestDetailsFragmentDirections.actionInterestDetailsToAddCommercialOffer(interestOid, carOid, clientOid));
    }

    private void navigate(NavDirections navDirections) {
        if (navController != null && navController.getCurrentDestination() != null
                && navController.getCurrentDestination().getId() == R.id.interestDetailsFragment) {
            navController.navigate(navDirections);
        }
    }

    @Override
    public void showLoading() {
        if (pbLoader == null) return;
        rvContent.setVisibility(View.GONE);
        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.GONE);
    }

    @Override
    public void onChangeCarFavorite(Boolean flag, int position) {
        // flag is the car's current favorite state, and its negation is sent. For example, true
        // sends false, sets the car to false and shows the removal message. The car is looked up
        // by position when the response arrives.
        ApiMain.getInstance().setCarFavorits(interestOid, carOid, !flag, this).observe(getViewLifecycleOwner(), emptyResponse -> {
            ((InterestCar.Car) carAdapter.getItems().get(position)).setFavorite(!flag);
            showChangeFavoriteResult(flag);
        });
    }

    @Override
    public void onDrivingRequest() {
        // The loader stays visible until the wizard types arrive. Then a picker dialog opens, and
        // the chosen type's oid, together with the interest, client and long-pressed car oids,
        // drives the navigation to the wizard.
        showLoading();
        ApiMain.getInstance().getWizardTypes(this).observe(this, wizardTypes -> {
            hideLoading();
            WizardTypesSelectionDialogFragment.newInstance(wizardTypes, new WizardTypesSelectionDialogFragment.OnTypeSelectedListener() {
                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                }

                @Override
                public void onTypeSelected(WizardType.Type type) {
                    navigate(
                            InterestDetailsFragmentDirections.actionInterestDetailsToWizard(type.getOid())
                                    .setInterestOid(interestOid)
                                    .setClientOid(clientOid)
                                    .setCarOid(carOid)
                    );
                }
            }).show(getChildFragmentManager(), null);
        });
    }

    private void showChangeFavoriteResult(Boolean flag) {
        // flag is the state before the change: true shows the message that the car was removed
        // from favorites, false the message that it was added.
        if (flag) {
            Toast.makeText(getContext(), "Авто удалено из избранного", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getContext(), "Авто добавлено в избранное", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_interest_cars;
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter lets the destroyed RecyclerView release it, since the fragment
        // keeps the same adapter for its next view.
        rvContent.setAdapter(null);
        super.onDestroyView();
    }

    /**
     * Public no-argument constructor that the framework uses to recreate the fragment.
     */
    public InterestCarsPagerFragment() {
    }

    /**
     * Parcel layout: a flag byte, then, if it is not 0, three longs in the order clientOid,
     * interestOid, carOid. It must match writeToParcel.
     */
    private InterestCarsPagerFragment(Parcel in) {
        if (in.readByte() == 0) {
            interestOid = null;
            clientOid = null;
            carOid = null;
        } else {
            clientOid = in.readLong();
            interestOid = in.readLong();
            carOid = in.readLong();
        }
    }

    public static final Parcelable.Creator<InterestCarsPagerFragment> CREATOR = new Parcelable.Creator<InterestCarsPagerFragment>() {
        @Override
        public InterestCarsPagerFragment createFromParcel(Parcel in) {
            return new InterestCarsPagerFragment(in);
        }

        @Override
        public InterestCarsPagerFragment[] newArray(int size) {
            return new InterestCarsPagerFragment[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // If any of the three is null, only the 0 byte is written, and reading it back sets all
        // three to null.
        if (clientOid == null || interestOid == null || carOid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(clientOid);
            dest.writeLong(interestOid);
            dest.writeLong(carOid);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
