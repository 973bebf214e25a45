/*
 * Shows a car's body inspection as a filterable list. Once the view exists, it sets up a
 * horizontal filter strip and a list with sticky headers, then asks ApiMain for the body data of
 * carOid and observes the result for the view's lifetime. The response is flattened into one list
 * (an optional note, then each category followed by its parts), which CarBodyAdapter displays.
 * Clicking a filter chip filters the adapter by type, clicking the already selected chip restores
 * the full list, and clicking a part opens its details dialog.
 */
package app.major.studio.staff.screen.cars.pages.body;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.ApiMain;
import app.major.studio.api.response.CarBodyResponse;
import app.major.studio.models.CarBodyCategory;
import app.major.studio.models.CarBodyFilter;
import app.major.studio.models.CarBodyListItem;
import app.major.studio.models.CarBodyNote;
import app.major.studio.staff.R;
import app.major.studio.staff.RootActivity;
import app.major.studio.staff.screen.cars.CarDetailsPagerFragment;
import app.major.studio.staff.support.StickyHeaderItemDecoration;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;

public class BodyPagerFragment extends CarDetailsPagerFragment
    implements CarBodyFiltersAdapter.OnFilterClickListener,
    CarBodyAdapter.CarBodyPartClickListener {

    /**
     * Both adapters are created once per fragment instance and reattached to new RecyclerViews
     * whenever the view is recreated.
     */
    private CarBodyFiltersAdapter filtersAdapter;
    private CarBodyAdapter carBodyAdapter;

    @BindView(R.id.rvItems)
    RecyclerView rvItems;

    @BindView(R.id.rvFilters)
    RecyclerView rvFilters;

    @BindView(R.id.pbLoader)
    ProgressBar pbLoader;

    @BindView(R.id.tvError)
    TextView tvError;

    /**
     * Passes the car id through the arguments bundle, which survives fragment recreation.
     */
    public static BodyPagerFragment newInstance(long carOid) {
        Bundle args = new Bundle();
        args.putLong(CAR_OID_ARGUMENTS_KEY, carOid);

        BodyPagerFragment fragment = new BodyPagerFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_car_page_body;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views and adapters must be ready before loading, because showCarBody writes straight
        // into them.
        initViews();
        loadCarBody();
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapters releases the old RecyclerViews, while the adapters held in fields
        // outlive the view.
        rvFilters.setAdapter(null);
        rvItems.setAdapter(null);
        super.onDestroyView();
    }

    private void initViews() {
        if (filtersAdapter == null) {
            filtersAdapter = new CarBodyFiltersAdapter(this);
        }
        // The filter strip is given the full filter set on every view creation.
        filtersAdapter.setFilters(CarBodyFilter.getAllFilters());
        rvFilters.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        rvFilters.setHasFixedSize(true);
        rvFilters.setAdapter(filtersAdapter);

        if (carBodyAdapter == null) {
            carBodyAdapter = new CarBodyAdapter(this);
        }
        rvItems.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The decoration asks carBodyAdapter for header positions, layouts and data, so it must
        // wrap the same adapter the list uses.
        rvItems.addItemDecoration(new StickyHeaderItemDecoration(carBodyAdapter));
        rvItems.setAdapter(carBodyAdapter);

        // Forwards each vertical scroll delta to RootActivity so it can move its navigation bar;
        // other host activities ignore scrolling.
        rvItems.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // двигаем нижнее меню за прокруткой списка
                if (getActivity() instanceof RootActivity) {
                    ((RootActivity) getActivity()).moveNavigationBarOnRecyclerViewScroll(recyclerView, dy);
                }
            }
        });
    }

    private void loadCarBody() {
        showLoading();

        // Observing with the view lifecycle owner stops delivery after onDestroyView, so late
        // results do not reach showCarBody once the views are gone.
        ApiMain.getInstance()
                .getCarBody(carOid, this)
                .observe(getViewLifecycleOwner(), this::showCarBody);
    }

    private void showCarBody(CarBodyResponse carBodyResponse) {
        // A null response counts as a load failure: both lists are hidden, the error text is shown
        // and the loader is hidden.
        if (carBodyResponse == null) {
            rvFilters.setVisibility(View.GONE);
            rvItems.setVisibility(View.GONE);
            tvError.setVisibility(View.VISIBLE);
            hideLoading();
            return;
        }

        // Builds a flat list with the note first if present, then each category followed by its
        // parts in step order. For example, category A with step S1 (parts p1, p2) and step S2
        // (part p3) yields A, p1, p2, p3.
        ArrayList<CarBodyListItem> items = new ArrayList<>();
        if (!StringUtils.isEmpty(carBodyResponse.getNotes())) {
            items.add(new CarBodyNote(carBodyResponse.getNotes()));
        }
        if (!CollectionUtils.isEmpty(carBodyResponse.getCategories())) {
            for (CarBodyCategory category : carBodyResponse.getCategories()) {
                items.add(category);

                // Steps and parts are iterated without null checks, so each category must carry
                // non-null step and part lists.
                for (CarBodyCategory.Step step : category.getSteps()) {
                    for (CarBodyCategory.Step.Part part : step.getParts()) {
                        // Gives the part its step name through appendTitle before the part is
                        // added to the list.
                        part.appendTitle(step.getName());
                        items.add(part);
                    }
                }
            }
        }

        // setItems makes the full list the visible one, so any previously applied filter no longer
        // shows.
        carBodyAdapter.setItems(items);

        tvError.setVisibility(View.GONE);
        rvFilters.setVisibility(View.VISIBLE);
        rvItems.setVisibility(View.VISIBLE);

        hideLoading();
    }

    @Override
    public void onFilterClick(CarBodyFilter filter) {
        // The adapter's Filter computes results off the main thread and publishes them on it, so
        // the list updates asynchronously.
        carBodyAdapter.getFilter().filter(filter.getType());
    }

    @Override
    public void onCarBodyPartClick(CarBodyCategory.Step.Part part) {
        // The dialog receives the part's defect info, notes and photos; the adapter only lets
        // parts with at least one of these be clicked.
        CarBodyPartDetailsDialogFragment
                .newInstance(part.getDefectInfo(), part.getNotes(), part.getPhotos())
                .show(getChildFragmentManager(), null);
    }

    @Override
    public void onSelectedFilterClick() {
        // Called when the already selected filter is clicked again; shows the unfiltered list.
        carBodyAdapter.resetList();
    }

    @Override
    public void showLoading() {
        // The null check lets this be called while the view is not bound.
        if (pbLoader != null) {
            pbLoader.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        if (pbLoader != null) {
            pbLoader.setVisibility(View.GONE);
        }
    }
}
