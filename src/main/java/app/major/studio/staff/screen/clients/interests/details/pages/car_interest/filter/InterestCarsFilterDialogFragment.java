/*
 * A full-screen dialog that lets staff narrow the cars attached to an interest by model and by
 * filters sent from the server, starting from the caller's earlier choices. When the view is
 * created, it reads its arguments and takes the current model id from the activity-scoped
 * InterestDetailsViewModel. It then sends two requests: one for the filter set and one for the
 * brand's models. Each filter response rebuilds every row of llFilters after the first, while the
 * model list is inserted as row zero. Choosing a model saves the current row values as
 * preselections and reloads the filters for that model. Submit writes the model id and the
 * collected values back to the shared view model and closes the dialog.
 */
package app.major.studio.staff.screen.clients.interests.details.pages.car_interest.filter;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.major.studio.api.ApiMain;
import app.major.studio.api.response.InterestCarFilters;
import app.major.studio.api.response.InterestCarFilters.FilterType;
import app.major.studio.api.response.InterestCarFilters.FilterViewType;
import app.major.studio.api.response.InterestCarFilters.PriceFilter;
import app.major.studio.api.response.InterestCarFilters.SelectionFilterOption;
import app.major.studio.models.CarModel;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.base.LoadingListener;
import app.major.studio.staff.screen.clients.interests.details.InterestDetailsViewModel;
import app.major.studio.staff.screen.clients.interests.details.pages.car_interest.filter.views.CarFilterView;
import app.major.studio.staff.screen.clients.interests.details.pages.car_interest.filter.views.price.CarFilterPriceView;
import app.major.studio.staff.screen.clients.interests.details.pages.car_interest.filter.views.selection.CarFilterSelectionView;
import app.major.studio.staff.screen.clients.interests.details.pages.car_interest.filter.views.selection_multi.CarFilterSelectionMultiView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class InterestCarsFilterDialogFragment extends DialogFragment implements LoadingListener {

    @BindView(R.id.llFilters)
    LinearLayout llFilters;

    @BindView(R.id.pbLoader)
    MaterialProgressBar pbLoader;

    private InterestDetailsViewModel viewModel;

    private long interestOid;
    private Long brandOid;
    private Long modelOid;
    /**
     * Maps a filter code to its last chosen value in JSON form, and is null when no preselection
     * was passed. It is reassigned before each reload triggered by a model change, so rows rebuilt
     * by showFilters keep what the user had set.
     */
    private HashMap<String, JsonElement> preSelectedFilters;

    public static final String INTEREST_OID_ARGUMENTS_KEY = "INTEREST_OID_ARGUMENTS_KEY";
    public static final String BRAND_OID_ARGUMENTS_KEY = "BRAND_OID_ARGUMENTS_KEY";
    public static final String PRESELECTED_FILTERS_ARGUMENTS_KEY = "PRESELECTED_FILTERS_ARGUMENTS_KEY";

    /**
     * Preselections are stored as a JSON string in the Bundle, and init parses them back with the
     * same map type. Gson writes a null map as "null" and reads that back as null, so a null map
     * survives the round trip as null.
     */
    public static InterestCarsFilterDialogFragment newInstance(long interestOid, long brandOid, HashMap<String, JsonElement> preSelectedFilters) {
        InterestCarsFilterDialogFragment fragment = new InterestCarsFilterDialogFragment();
        Bundle args = new Bundle();
        args.putLong(INTEREST_OID_ARGUMENTS_KEY, interestOid);
        args.putLong(BRAND_OID_ARGUMENTS_KEY, brandOid);
        args.putString(PRESELECTED_FILTERS_ARGUMENTS_KEY, new Gson().toJson(preSelectedFilters));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is used as an embedded fragment, so the window
        // animation is set only when a dialog window exists.
        if (getDialog() == null) {
            return;
        }
        getDialog().getWindow().setWindowAnimations(R.style.DialogFadeAnimation);
     }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_cars_filter, container, false);
        ButterKnife.bind(this, view);
        // init must run first, because it sets viewModel and the ids that the following lines and
        // both requests read.
        init();
        // The model id comes from the shared view model, not the arguments, so a model chosen in
        // an earlier submit is restored.
        modelOid = viewModel.getModelOid().getValue();
        loadFilters();
        if (brandOid != null) {
            loadModels();
        }
        return view;
    }

    private void init() {
        viewModel = new ViewModelProvider(requireActivity()).get(InterestDetailsViewModel.class);
        interestOid = getArguments().getLong(INTEREST_OID_ARGUMENTS_KEY);
        brandOid = getArguments().getLong(BRAND_OID_ARGUMENTS_KEY);
        if (getArguments().containsKey(PRESELECTED_FILTERS_ARGUMENTS_KEY)) {
            preSelectedFilters = new Gson().fromJson(getArguments().getString(PRESELECTED_FILTERS_ARGUMENTS_KEY),
                    new TypeToken<HashMap<String, JsonElement>>() {}.getType());
        }
    }

    /**
     * Observing with the view lifecycle drops results that arrive after the view is destroyed. The
     * parent fragment must be a BaseFragment, or the cast throws ClassCastException.
     */
    private void loadFilters() {
        showLoading();
        ApiMain.getInstance().getInterestCarFilters(interestOid, modelOid, (BaseFragment) getParentFragment())
                .observe(getViewLifecycleOwner(), this::showFilters);
    }

    private void loadModels() {
        showLoading();
        ApiMain.getInstance().getCarModelsByBrand(brandOid, (BaseFragment) getParentFragment())
                .observe(getViewLifecycleOwner(), this::showModels);
    }

    private void showFilters(InterestCarFilters filters) {
        // Keep the model selector (first child), drop the rest
        if (llFilters.getChildCount() > 1) {
            llFilters.removeViews(1, llFilters.getChildCount() - 1);
        }
        // A null or empty filter map leaves only the model row, if there is one.
        if (filters == null || filters.getFilters() == null || filters.getFilters().isEmpty()) {
            hideLoading();
            return;
        }
        for (Map.Entry<String, JsonElement> entry : filters.getFilters().entrySet()) {
            // The model entry is skipped because the model row is built from the brand's models in
            // showModels and must stay at index 0.
            if (entry.getKey().equals(FilterType.MODEL)) {
                continue;
            }
            CarFilterView filterView = null;
            // getViewTypeByCode returns PRICE for the two price codes and SELECTION_MULTI
            // otherwise. For example, FilterType.COLOR parses its value as a list of
            // SelectionFilterOption.
            switch (InterestCarFiltersUtils.getViewTypeByCode(entry.getKey())) {
                case FilterViewType.SELECTION: {
                    ArrayList<SelectionFilterOption> optionsList = new Gson().fromJson(entry.getValue(), InterestCarFiltersUtils.optionsListType);
                    CarFilterSelectionView view = CarFilterSelectionView.newInstance(getActivity(), entry.getKey(), optionsList, getChildFragmentManager());
                    // The stored preselection for this code is parsed as a single option here, as
                    // an option array in the multi case, and as a min/max object in the price
                    // case.
                    if (preSelectedFilters != null && preSelectedFilters.containsKey(entry.getKey())) {
                        SelectionFilterOption preSelectedOption = new Gson().fromJson(preSelectedFilters.get(entry.getKey()), SelectionFilterOption.class);
                        view.onOptionSelected(preSelectedOption);
                    }
                    filterView = view;
                    break;
                }
                case FilterViewType.SELECTION_MULTI: {
                    ArrayList<SelectionFilterOption> optionsList = new Gson().fromJson(entry.getValue(), InterestCarFiltersUtils.optionsListType);
                    CarFilterSelectionMultiView view = CarFilterSelectionMultiView.newInstance(getActivity(), entry.getKey(), optionsList, getChildFragmentManager());
                    if (preSelectedFilters != null && preSelectedFilters.containsKey(entry.getKey())) {
                        ArrayList<SelectionFilterOption> preSelectedOptions = new Gson().fromJson(preSelectedFilters.get(entry.getKey()), InterestCarFiltersUtils.optionsListType);
                        view.onOptionsSelected(preSelectedOptions);
                    }
                    filterView = view;
                    break;
                }
                case FilterViewType.PRICE: {
                    PriceFilter priceFilter = new Gson().fromJson(entry.getValue(), PriceFilter.class);
                    CarFilterPriceView view = CarFilterPriceView.newInstance(getActivity(), entry.getKey(), priceFilter, getChildFragmentManager());
                    if (preSelectedFilters != null && preSelectedFilters.containsKey(entry.getKey())) {
                        PriceFilter preSelectedValue = new Gson().fromJson(preSelectedFilters.get(entry.getKey()), PriceFilter.class);
                        // Min and max are narrowed to int, and both must be present in the stored
                        // JSON.
                        view.onPriceSelected(preSelectedValue.getMin().intValue(), preSelectedValue.getMax().intValue());
                    }
                    filterView = view;
                    break;
                }
            }
            // Rows are appended in the map's iteration order, after the model row.
            if (filterView != null) {
                llFilters.addView(filterView);
            }
        }
        hideLoading();
    }

    /**
     * The loader is hidden before any check, so an empty or null model list still clears it.
     */
    private void showModels(List<CarModel> models) {
        hideLoading();
        if (CollectionUtils.isEmpty(models)) {
            return;
        }
        View firstView = llFilters.getChildAt(0);
        // Returning early when a model row already sits at index 0 stops a repeated delivery from
        // adding a second one.
        if (firstView instanceof CarFilterSelectionView && ((CarFilterSelectionView) firstView).getCode().equals(FilterType.MODEL)) {
            return;
        }
        SelectionFilterOption currentModelOption = null;
        ArrayList<SelectionFilterOption> modelsList = new ArrayList<>();
        for (CarModel model : models) {
            SelectionFilterOption modelOption = new SelectionFilterOption(model.getOid(), model.getName());
            modelsList.add(modelOption);
            // The oid match picks the option to show as selected. When modelOid is null, no option
            // is preselected.
            if (modelOid != null && modelOid.equals(model.getOid())) {
                currentModelOption = modelOption;
            }
        }
        CarFilterSelectionView modelFilterView = CarFilterSelectionView.newInstance(getActivity(), FilterType.MODEL, modelsList, getChildFragmentManager());
        // The selection is made before setListener, so this code-driven selection cannot reach the
        // lambda below. loadFilters is therefore called directly.
        if (currentModelOption != null) {
            modelFilterView.onOptionSelected(currentModelOption);
            loadFilters();
        }
        // Picking a model copies the current rows into preSelectedFilters before the reload
        // rebuilds them. Values for codes that the new model also offers are then restored.
        modelFilterView.setListener(optionFilter -> {
            modelOid = optionFilter.getOid();
            preSelectedFilters = getCurrentFilters();
            loadFilters();
        });
        // Inserting at index 0 puts the model row first, which both showFilters and
        // getCurrentFilters depend on.
        llFilters.addView(modelFilterView, 0);
    }

    @OnClick(R.id.btnSubmit)
    void onSubmitClick() {
        // The model id is set before the filters, in the same order as reset.
        viewModel.setModelOid(modelOid);
        viewModel.setFilters(getCurrentFilters());
        dismiss();
    }

    /**
     * Collects each row's code and JSON value, starting at index 1 when the model row is present,
     * since the model travels separately through modelOid. Rows whose pair or value is null are
     * left out, so an untouched filter is absent from the map instead of mapped to null. With no
     * filter rows, the result is an empty map, not null.
     */
    private HashMap<String, JsonElement> getCurrentFilters() {
        int startIndex = 0;
        View firstView = llFilters.getChildAt(0);
        if (firstView instanceof CarFilterSelectionView && ((CarFilterSelectionView) firstView).getCode().equals(FilterType.MODEL)) {
            startIndex = 1;
        }
        HashMap<String, JsonElement> filters = new HashMap<>();
        for (int i = startIndex; i < llFilters.getChildCount(); i++) {
            View v = llFilters.getChildAt(i);
            if (v instanceof CarFilterView) {
                Pair<String, JsonElement> value = ((CarFilterView) v).getValue();
                if (value != null && value.second != null) {
                    filters.put(value.first, value.second);
                }
            }
        }
        return filters;
    }

    @OnClick(R.id.ivClose)
    void onCloseClick() {
        dismiss();
    }

    @OnClick(R.id.tvReset)
    void onResetClick() {
        // Clears the model, then the filters (whose change reloads the list, as submit does), then
        // closes without reading the views.
        viewModel.setModelOid(null);
        viewModel.setFilters(null);
        dismiss();
    }

    @Override
    public void showLoading() {
        // The null check covers calls made before binding or after unbind has set the field to
        // null.
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.GONE);
    }
}
