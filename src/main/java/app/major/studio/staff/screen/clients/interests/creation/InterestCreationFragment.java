/*
 * Runs a two-level picker for a car interest. Brands come from DictionariesUtils and are filtered
 * to active, internal ones. Tapping a brand fetches its models from the API, and tapping a model
 * hands brand and model to the InterestCreationListener from the arguments and then goes back.
 * isInModelsMode records the level shown and steers refresh, back and toolbar taps, while
 * selectedBrand ties model responses to the current choice.
 */
package app.major.studio.staff.screen.clients.interests.creation;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.major.studio.api.ApiMain;
import app.major.studio.models.CarModel;
import app.major.studio.models.Dictionaries;
import app.major.studio.staff.DictionariesUtils;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.utils.OnBackPressedListener;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

public class InterestCreationFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener, InterestCreationClickListener {

    public static final String NO_BRANDS_ERROR = "Не найдено марок";
    public static final String NO_MODELS_ERROR = "Не найдено моделей";

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.srlContent)
    SwipeRefreshLayout srlContent;

    @BindView(R.id.tvError)
    TextView tvError;

    @BindView(R.id.rvBrands)
    RecyclerView rvBrands;

    @BindView(R.id.rvModels)
    RecyclerView rvModels;

    private InterestBrandsAdapter brandsAdapter;
    private InterestModelsAdapter modelsAdapter;

    /**
     * True once a models response has been shown, even an empty one; false on the brand level.
     */
    private boolean isInModelsMode;
    private String selectedBrandTitle;
    /**
     * The brand whose models were last requested; backToBrands sets it to null, so late model
     * responses are dropped.
     */
    private Dictionaries.Brand selectedBrand;

    private InterestCreationListener creationListener;
    private OnBackPressedListener onBackPressedListener;

    @Override
    protected int getLayoutId() {

        return R.layout.fragment_interest_creation;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews();
        loadBrands();
    }

    @Override
    public void onDestroyView() {
        // The adapters are fields that outlive the view, so they are detached here to unhook them
        // from the destroyed RecyclerViews.
        rvBrands.setAdapter(null);
        rvModels.setAdapter(null);
        super.onDestroyView();
    }

    private void initViews() {

        InterestCreationFragmentArgs args = InterestCreationFragmentArgs.fromBundle(getArguments());
        creationListener = args.getCreationListener();

        // Adapters are created once and reused when the view is rebuilt; stable ids let each
        // RecyclerView track rows by item id.
        if (brandsAdapter == null) {
            brandsAdapter = new InterestBrandsAdapter(this);
            brandsAdapter.setHasStableIds(true);
        }
        rvBrands.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvBrands.setHasFixedSize(true);
        rvBrands.setAdapter(brandsAdapter);

        if (modelsAdapter == null) {
            modelsAdapter = new InterestModelsAdapter(this);
            modelsAdapter.setHasStableIds(true);
        }
        rvModels.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvModels.setHasFixedSize(true);
        rvModels.setAdapter(modelsAdapter);

        srlContent.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        srlContent.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.background));
        srlContent.setOnRefreshListener(this);
    }

    private void loadBrands() {

        // The brand list is read synchronously, so showBrands hides the indicator again within the
        // same call.
        showLoading();

        List<Dictionaries.Brand> brands = DictionariesUtils.getCarBrands();
        showBrands(brands);
    }

    private void showBrands(List<Dictionaries.Brand> brands) {

        isInModelsMode = false;
        tvTitle.setText("Марки");
        rvModels.setVisibility(View.GONE);
        rvBrands.setVisibility(View.VISIBLE);

        // A missing or empty brand list shows NO_BRANDS_ERROR and leaves the adapter unchanged.
        if (brands == null || brands.isEmpty()) {
            showError(NO_BRANDS_ERROR);
            hideLoading();

            return;
        }
        List<Dictionaries.Brand> filtered = new ArrayList<>();

        // only active internal brands are offered
        for (Dictionaries.Brand brand : brands) {
            // A brand needs both flags present and true; for example, active true with internal
            // null is skipped.
            if (brand.getActive() == null || !brand.getActive()
                    || brand.getInternal() == null || !brand.getInternal()) {
                continue;
            }
            filtered.add(brand);
        }
        brandsAdapter.setBrands(filtered);
        hideError();
        hideLoading();
    }

    @Override
    public void onBrandClick(Dictionaries.Brand brand) {

        // Without an oid there is nothing to request models by, so the tap is ignored.
        if (brand.getOid() == null) {
            return;
        }
        if (!StringUtils.isEmpty(brand.getName())) {
            selectedBrandTitle = brand.getName();
        } else {
            selectedBrandTitle = "Модели";
        }
        selectedBrand = brand;
        loadModels();
    }

    private void loadModels() {

        showLoading();
        // The observer is bound to the view lifecycle, so responses stop once the view is
        // destroyed. Each refresh adds another observation. Responses for a brand that is no
        // longer selected are ignored.
        final Dictionaries.Brand requestedBrand = selectedBrand;
        ApiMain.getInstance()
                .getCarModelsByBrand(requestedBrand.getOid(), this)
                .observe(getViewLifecycleOwner(), models -> {
                    if (requestedBrand == selectedBrand) {
                        showModels(models);
                    }
                });
    }

    private void showModels(List<CarModel> models) {

        isInModelsMode = true;
        tvTitle.setText(selectedBrandTitle);

        // The lists are not swapped here, but isInModelsMode is already true, so refresh retries
        // the models and back returns to brands.
        if (models == null || models.isEmpty()) {
            showError(NO_MODELS_ERROR);
            hideLoading();

            return;
        }
        modelsAdapter.setModels(models);
        rvBrands.setVisibility(View.GONE);
        rvModels.setVisibility(View.VISIBLE);
        hideError();
        hideLoading();
    }

    @Override
    public void onModelClick(CarModel model) {

        // The mode flag is cleared first so the following back press skips backToBrands and
        // reaches the host listener, which in the dialog closes the picker.
        creationListener.onInterestCreated(selectedBrand, model);
        isInModelsMode = false;
        onBackPressed();
    }

    private void showError(String error) {

        // The error text and the swipe layout with the lists take turns: one is shown while the
        // other is gone.
        srlContent.setVisibility(View.GONE);
        tvError.setText(error == null ? "" : error);
        tvError.setVisibility(View.VISIBLE);
    }

    private void hideError() {

        tvError.setVisibility(View.GONE);
        srlContent.setVisibility(View.VISIBLE);
    }

    private void backToBrands() {

        isInModelsMode = false;

        // Clearing selectedBrand makes any model response still in flight fail the brand check in
        // loadModels, so it is ignored.
        selectedBrand = null;
        selectedBrandTitle = null;

        tvTitle.setText("Марки");

        rvModels.setVisibility(View.GONE);
        modelsAdapter.clear();
        rvBrands.setVisibility(View.VISIBLE);
        hideLoading();

        // Brands are already in the adapter, so the error shows only when the adapter is empty.
        if (brandsAdapter.getItemCount() == 0) {
            showError(NO_BRANDS_ERROR);

        } else {
            hideError();
        }
    }

    public void setOnBackPressedListener(OnBackPressedListener onBackPressedListener) {

        this.onBackPressedListener = onBackPressedListener;
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {

        onBackPressed();
    }

    @OnClick({R.id.toolbar})
    void onToolbarClick() {

        // Scrolls whichever list is showing back to its first row; the null checks cover a tap
        // that arrives without a bound view.
        if (isInModelsMode && rvModels != null && rvModels.getVisibility() == View.VISIBLE) {
            rvModels.smoothScrollToPosition(0);
        }

        if (!isInModelsMode && rvBrands != null && rvBrands.getVisibility() == View.VISIBLE) {
            rvBrands.smoothScrollToPosition(0);
        }
    }

    @Override
    public void onRefresh() {

        // In models mode selectedBrand is set, so loadModels fetches that brand's models again.
        if (isInModelsMode) {
            loadModels();

        } else {
            loadBrands();
        }
    }

    @Override
    public boolean onBackPressed() {

        // Back is handled in order: from models to brands first, then by the host listener, then
        // by the nav controller, and false if none of them handles it.
        if (isInModelsMode) {
            backToBrands();

            return true;
        }
        if (onBackPressedListener != null && onBackPressedListener.onBackPressed()) {

            return true;
        }
        if (navController != null) {

            return navController.navigateUp();
        }
        return false;
    }

    @Override
    public void showLoading() {

        // Loading calls can arrive while no view is bound, so a missing swipe layout turns them
        // into no-ops.
        if (srlContent == null) {
            return;
        }
        srlContent.setRefreshing(true);
    }

    @Override
    public void hideLoading() {

        if (srlContent == null) {
            return;
        }
        srlContent.setRefreshing(false);
    }
}
