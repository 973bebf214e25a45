/*
 * Screen where staff pick products and counts for a chosen market before moving on to
 * confirmation. It first loads markets, then either restores the saved market or opens a dialog
 * that forces a choice. It then loads that market's product groups into an expandable, searchable
 * list. Counts entered in the count dialog are written onto the Product objects and pushed to the
 * activity-scoped ProductsViewModel, whose selection decides whether Next starts enabled.
 * Switching market or going back clears that selection.
 */
package app.major.studio.staff.screen.products;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.response.MarketProducts;
import app.major.studio.api.response.Product;
import app.major.studio.api.response.ProductGroupsResponse;
import app.major.studio.staff.R;
import app.major.studio.staff.UserRepository;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.models.ProductGroup;
import app.major.studio.staff.models.ProductSubgroup;
import app.major.studio.staff.screen.animals.FarmScanCountDialogFragment;
import app.major.studio.staff.screen.products.market.OnSelectMarketListener;
import app.major.studio.staff.screen.products.market.SelectMarketDialogFragment;
import app.major.studio.utils.KeyboardUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class ProductsFragment extends BaseFragment implements OnProductListener {

    public static final String PATH = "farm/orderproducts";

    @BindView(R.id.etSearch) EditText etSearch;
    @BindView(R.id.tvMarket) TextView tvMarket;
    @BindView(R.id.tvError) TextView tvError;
    @BindView(R.id.btnNext) Button btnNext;
    @BindView(R.id.rvItems) RecyclerView rvItems;
    @BindView(R.id.pbLoader) MaterialProgressBar pbLoader;

    /**
     * Created once per fragment, so it survives view recreation and keeps its items; onDestroyView
     * detaches it from the old RecyclerView.
     */
    private final ProductsGroupAdapter adapter = new ProductsGroupAdapter(this);
    private ProductsViewModel viewModel;

    /**
     * Null until markets arrive; showDialogSelectMarket does nothing while it is null.
     */
    private List<MarketProducts> marketProductsList = null;
    /**
     * Next navigates with this value, and the directions reject null, so it must be set by
     * setMarket first.
     */
    private MarketProducts currentMarket;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so the selected products survive recreation of this fragment's
        // view.
        viewModel = new ViewModelProvider(requireActivity()).get(ProductsViewModel.class);
        init();
        loadMarkets();
    }

    @Override
    public void onDestroyView() {
        rvItems.setAdapter(null);
        super.onDestroyView();
    }

    private void init() {
        // Passes false here, while showMarkets passes true when no saved market matches.
        tvMarket.setOnClickListener(view -> showDialogSelectMarket(false));
        rvItems.setAdapter(adapter);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each keystroke refilters the group list; an empty text restores all groups.
                adapter.getFilter().filter(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_products;
    }

    //Шаг 1: загрузить все рынки
    private void loadMarkets() {
        showLoading();
        // Observed with the view lifecycle so the callback stops once the view is destroyed.
        viewModel.getMarkets(this).observe(getViewLifecycleOwner(), this::showMarkets);
    }

    private void showMarkets(List<MarketProducts> markets) {
        this.marketProductsList = markets;
        hideLoading();
        if (!CollectionUtils.isEmpty(markets)){
            //проверяем есть ли сохранённый рынок, если да - подтягиваем продукты
            //если нет открываем диалог для выборы рынка
            long oidMarket = UserRepository.getOIDMarketForProducts();
            boolean hasMarket = false;
            // Markets are matched by oid; if the saved market is no longer in the list, the saved
            // id is reset to -1 and the user must choose again.
            for (MarketProducts item: markets){
                if (item.getOid().longValue() == oidMarket){
                    hasMarket = true;
                    setMarket(item);
                    break;
                }
            }
            if (!hasMarket){
                if (oidMarket != -1L) UserRepository.setOIDMarketForProducts(-1L);
                showDialogSelectMarket(true);
            }
        } else {
            showErrorLoading();
        }
    }

    private void setMarket(MarketProducts market) {
        this.currentMarket = market;
        // обновляем OIDMarket
        UserRepository.setOIDMarketForProducts(market.getOid());
        // устанавливаем имя рынка в заголовок
        tvMarket.setText(market.getName());
        // загружаем продукты выбранного рынка
        loadProducts();
    }

    //Шаг 2: Загрузить продукты с рынка
    private void loadProducts() {
        showLoading();
        // Reads the oid back from UserRepository, which setMarket has just written, rather than
        // from currentMarket.
        viewModel.getProducts(UserRepository.getOIDMarketForProducts(), this)
                .observe(getViewLifecycleOwner(), this::showProducts);
    }

    private void showProducts(List<ProductGroupsResponse> group) {
        hideLoading();
        if (!CollectionUtils.isEmpty(group)) {
            // showLoading disabled Next; it comes back only if the view model already holds
            // selected products.
            List<Product> items = viewModel.getSelectProducts().getValue();
            btnNext.setEnabled(items != null && items.size() != 0);
            List<ProductGroup> productGroups = new ArrayList<>();
            for (ProductGroupsResponse groupsResponse : group){
                List<ProductSubgroup> productSubgroups = new ArrayList<>();
                if (groupsResponse.getTypes() != null){
                    for (ProductGroupsResponse.ProductType productType : groupsResponse.getTypes()){
                        for (Product productInProductType : productType.getProducts()){
                            // Products in the group with oid 2 get the other-product flag; every
                            // other group clears it, so a reused Product object never keeps a
                            // stale value.
                            if (groupsResponse.getGroupOID().longValue() == 2L){
                                productInProductType.setOtherProduct(true);
                            } else {
                                productInProductType.setOtherProduct(false);
                            }
                        }
                        productSubgroups.add(new ProductSubgroup(productType.getOid(), productType.getName(), productType.getProducts()));
                    }
                }
                // Groups with no types still get an entry, with an empty subgroup list.
                productGroups.add(new ProductGroup(groupsResponse.getGroupOID(), groupsResponse.getGroupName(), productSubgroups));
            }
            adapter.setItems(productGroups);
        } else {
            // A null or empty group list shows the error text and leaves Next disabled.
            showErrorLoading();
        }
    }

    void showDialogSelectMarket(boolean necessarilySelectMarket) {
        // Without a market list there is nothing to choose from, so no dialog is shown.
        if (marketProductsList == null){
            return;
        }
        // The dialog gets its own copy of the market list.
        SelectMarketDialogFragment dialog = SelectMarketDialogFragment.newInstance(new ArrayList<>(marketProductsList), necessarilySelectMarket);
        dialog.setListener(new OnSelectMarketListener() {
            @Override
            public void onSelectClick(MarketProducts market) {
                // Selections from the previous market are cleared before the new market's products
                // load.
                viewModel.clear();
                setMarket(market);
                dialog.dismiss();
            }

            @Override
            public void closeProductsFragment() {
                // Leaving from the dialog goes through onBackPressed, which also clears the view
                // model.
                onBackPressed();
            }
        });
        dialog.show(getChildFragmentManager(), null);
    }

    @OnClick(R.id.btnNext)
    void onNextClick() {
        KeyboardUtils.hideKeyboard(getContext(), getView());
        // currentMarket must be non-null here; the directions throw IllegalArgumentException on
        // null.
        ProductsFragmentDirections.ActionProductsToConfirmProducts action
                = ProductsFragmentDirections.actionProductsToConfirmProducts(currentMarket);
        navController.navigate(action);
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        onBackPressed();
    }

    @Override
    public void onRemoveClick(Product product) {

    }

    @Override
    public void showLoading() {
        // The views are null before binding and after unbind, so late loading callbacks are
        // ignored.
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.VISIBLE);
        tvError.setVisibility(View.GONE);
        // Next stays disabled while loading; showProducts re-enables it based on the current
        // selection.
        btnNext.setEnabled(false);
    }

    @Override
    public void hideLoading() {
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.GONE);
        tvError.setVisibility(View.GONE);
    }

    void showErrorLoading() {
        tvError.setVisibility(View.VISIBLE);
        btnNext.setEnabled(false);
    }

    @Override
    public void onChangeClick(Product product, ProductViewHolder.AddedSalesCallback callback) {
        // The dialog starts at the current count with no upper bound, using the product's own
        // minimum step.
        FarmScanCountDialogFragment dialog = FarmScanCountDialogFragment.newInstance(
                product.getCount(),Double.POSITIVE_INFINITY, product.getMinStepValue().floatValue(), product.getByWeight(), product.getName());
        dialog.setListener(count -> {
            if (!product.getByWeight()){
                // Piece goods round up, so 2.3 becomes 3.
                count = (float) Math.ceil(count);
            }
            // Only positive counts are stored; zero or less leaves the product and row untouched,
            // so this path never unselects a product.
            if (count > 0d) {
                product.setCount(count);
                // Redraws just the tapped row through the holder's setCountSales.
                callback.onAddedSales(product);
                btnNext.setEnabled(true);
                viewModel.changeSelectProducts(product);
            }
        });
        dialog.show(getChildFragmentManager(), null);
    }

    @Override
    public boolean onBackPressed() {
        KeyboardUtils.hideKeyboard(getContext(), getView());
        //очищаем ViewModel,т.к после закрытия фрагмента продукты больше не нужны
        //если необходимо сохранить их, то делаем это до метода
        viewModel.clear();
        // Without a nav controller, back is reported as not handled.
        if (navController != null) {
            return navController.navigateUp();
        }
        return false;
    }
}
