/*
 * Lets the user pick a market and enter lost-sale counts before moving on to a confirmation step.
 * On view creation it loads markets through an activity-scoped view model, restores the market
 * saved in UserRepository or asks for one, then loads lost-sale groups and turns them into group
 * and subgroup models for a filterable adapter. Tapping an item opens a count dialog; a positive
 * count is stored on the item, redrawn in its row and reported to the view model. Next needs a
 * chosen market and passes it on; back clears the view model.
 */
package app.major.studio.staff.screen.lost_sales;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.response.LostSale;
import app.major.studio.api.response.LostSaleGroupsResponse;
import app.major.studio.api.response.MarketLostSales;
import app.major.studio.staff.R;
import app.major.studio.staff.UserRepository;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.models.LostSaleGroup;
import app.major.studio.staff.models.LostSaleSubgroup;
import app.major.studio.staff.screen.animals.FarmScanCountDialogFragment;
import app.major.studio.staff.screen.lost_sales.market.SelectMarketDialogFragment;
import app.major.studio.utils.KeyboardUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class LostSalesFragment extends BaseFragment implements OnLostSaleListener {

    public static final String PATH = "farm/lostsales";

    @BindView(R.id.tvMarket)
    TextView tvMarket;
    @BindView(R.id.rvItems)
    RecyclerView rvItems;
    @BindView(R.id.pbLoader)
    MaterialProgressBar pbLoader;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.tvError)
    TextView tvError;
    @BindView(R.id.btnNext)
    Button btnNext;

    private LostSalesViewModel viewModel;
    /**
     * Created once per fragment, with the fragment as listener, so it outlives each view;
     * onDestroyView detaches it from the RecyclerView.
     */
    private final LostSalesGroupAdapter adapter = new LostSalesGroupAdapter(this);
    /**
     * Null until markets arrive; showDialogSelectMarket does nothing until then.
     */
    private List<MarketLostSales> marketLostSalesList = null;
    /**
     * Null until a market is set, which onNextClick checks before navigating.
     */
    private MarketLostSales currentMarket;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lost_sales;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to the activity, so the selected lost sales are shared with other fragments of
        // that activity; onBackPressed clears it.
        viewModel = new ViewModelProvider(requireActivity()).get(LostSalesViewModel.class);

        init();
        loadMarkets();
    }

    @Override
    public void onDestroyView() {
        // The adapter field outlives the view, so detaching it here keeps the adapter from holding
        // on to the destroyed RecyclerView.
        rvItems.setAdapter(null);
        super.onDestroyView();
    }

    private void init() {
        rvItems.setAdapter(adapter);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The whole current text is filtered again on each change.
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void loadMarkets() {
        showLoading();
        // Observed with the view lifecycle, so delivery stops once the view is destroyed.
        viewModel.getMarkets(this)
                .observe(getViewLifecycleOwner(), this::showMarkets);
    }

    private void showMarkets(List<MarketLostSales> items) {
        this.marketLostSalesList = items;

        hideLoading();

        if (!CollectionUtils.isEmpty(items)) {
            boolean isSetMarket = false;
            // -1 means no saved market. For example, a saved oid 7 present in the list is selected
            // without a dialog; if 7 is missing, the saved value is reset to -1 and the dialog
            // opens.
            long savedOidMarketForLostSales = UserRepository.getOIDMarketForLostSales();
            for (MarketLostSales item : items) {
                if (item.getOid() == savedOidMarketForLostSales) {
                    setMarket(item);
                    isSetMarket = true;
                    break;
                }
            }
            if (!isSetMarket) {
                if (savedOidMarketForLostSales != -1) {
                    // the saved market is no longer in the list
                    UserRepository.setOIDMarketForLostSales(-1L);
                }
                showDialogSelectMarket();
            }
            // Lost sales load even while the market dialog is still open.
            loadLostSales();
        } else {
            showErrorLoading();
        }
    }

    private void setMarket(MarketLostSales item) {
        currentMarket = item;
        // Saving the oid lets the next visit restore this market without asking.
        UserRepository.setOIDMarketForLostSales(item.getOid());
        tvMarket.setText(item.getName());
    }

    private void loadLostSales() {
        showLoading();
        viewModel.getLostSales(this)
                .observe(getViewLifecycleOwner(), this::showLostSales);

    }

    private void showLostSales(List<LostSaleGroupsResponse> items) {
        hideLoading();

        if (!CollectionUtils.isEmpty(items)) {
            List<LostSale> selectedLostSales = viewModel.getSelectLostSales().getValue();
            // Next starts enabled only when the view model already holds selected sales, so
            // returning with earlier choices keeps it usable.
            btnNext.setEnabled(selectedLostSales != null && selectedLostSales.size() != 0);
            List<LostSaleGroup> groups = new ArrayList<>();
            // Each response group becomes a LostSaleGroup and each of its types a subgroup holding
            // that type's lost sales.
            for (LostSaleGroupsResponse item : items) {
                List<LostSaleSubgroup> subgroups = new ArrayList<>();
                for (LostSaleGroupsResponse.LostSaleType type : item.getTypes()) {
                    subgroups.add(new LostSaleSubgroup(type.getOid(), type.getName(), type.getLostSales()));
                }
                groups.add(new LostSaleGroup(item.getGroupOID(), item.getGroupName(), subgroups));
            }
            adapter.setItems(groups);
        } else {
            showErrorLoading();
        }
    }

    @Override
    public void showLoading() {
        // Returns early when the views are no longer bound, since pbLoader is null then.
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.VISIBLE);
        tvError.setVisibility(View.GONE);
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

    @OnClick(R.id.tvMarket)
    void showDialogSelectMarket() {
        // Before markets load there is nothing to choose, so the tap is ignored.
        if (marketLostSalesList == null) return;

        SelectMarketDialogFragment dialogFragment = SelectMarketDialogFragment.newInstance(new ArrayList<>(marketLostSalesList));
        // Choosing a market sets and saves it, then closes the dialog.
        dialogFragment.setListener(marketLostSales -> {
            setMarket(marketLostSales);
            dialogFragment.dismiss();
        });
        dialogFragment.show(getChildFragmentManager(), null);
    }

    @OnClick(R.id.btnNext)
    void onNextClick() {
        KeyboardUtils.hideKeyboard(getContext(), getView());

        // A market must be picked before moving on.
        if (currentMarket == null) {
            showDialogSelectMarket();
            return;
        }

        // The chosen market object travels with the action to the confirmation screen.
        LostSalesFragmentDirections.ActionLostSalesToConfirmLostSales action = LostSalesFragmentDirections.actionLostSalesToConfirmLostSales(currentMarket);
        navController.navigate(action);
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        onBackPressed();
    }

    @Override
    public void onChangeClick(LostSale item, LostSaleViewHolder.AddedSalesCallback callback) {
        // The dialog starts at the current count, has no upper limit, steps by the item's minimum
        // step and shows its name.
        FarmScanCountDialogFragment dialog = FarmScanCountDialogFragment.newInstance(
                item.getCount(),
                Double.POSITIVE_INFINITY,
                item.getMinStepValue().floatValue(),
                item.getName()
                );
        dialog.setListener(count -> {
            // Items not sold by weight are rounded up to whole units, so 2.3 becomes 3; weighed
            // items keep fractions.
            if (!item.getByWeight()) {
                count = (float) Math.ceil(count);
            }
            // A zero or negative result is ignored, leaving the previous count, so this dialog
            // cannot clear a count.
            if (count > 0) {
                item.setCount(count);
                callback.onAddedSales(item);
                // Next is enabled directly because at least one item now has a positive count.
                btnNext.setEnabled(true);
                viewModel.changeSelectLostSales(item);
            }
        });
        dialog.show(getChildFragmentManager(), null);
    }

    @Override
    public void onRemoveClick(LostSale item) {

    }

    @Override
    public boolean onBackPressed() {
        KeyboardUtils.hideKeyboard(getContext(), getView());
        // State is cleared before leaving so selections do not carry into the next visit.
        viewModel.clear();
        if (navController != null) {
            return navController.navigateUp();
        }
        // Returns false when there is no navigation controller, leaving the back press unhandled.
        return false;
    }
}
