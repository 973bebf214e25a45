/*
 * Lists the lost-sale items picked for one market, lets staff change a count or drop an item, and
 * then sends the list with a note. The market comes from the navigation arguments. The picked
 * items live in a LostSalesViewModel scoped to the activity, so this screen shares that list with
 * the other lost-sales screens. Row taps come back here through OnLostSaleListener, and each edit
 * updates both the row and the view model. Confirming posts the items, then clears the selection
 * and moves to the workspace.
 */
package app.major.studio.staff.screen.lost_sales.confirm;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.ApiMain;
import app.major.studio.api.request.SaveLostSalesRequest;
import app.major.studio.api.response.LostSale;
import app.major.studio.api.response.MarketLostSales;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.screen.animals.FarmScanCountDialogFragment;
import app.major.studio.staff.screen.lost_sales.LostSaleViewHolder;
import app.major.studio.staff.screen.lost_sales.LostSalesViewModel;
import app.major.studio.staff.screen.lost_sales.OnLostSaleListener;
import app.major.studio.utils.KeyboardUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class ConfirmLostSalesFragment extends BaseFragment implements OnLostSaleListener {

    @BindView(R.id.etMarket)
    EditText etMarket;
    @BindView(R.id.etNote)
    EditText etNote;
    @BindView(R.id.rvItems)
    RecyclerView rvItems;
    @BindView(R.id.btnConfirm)
    MaterialButton btnConfirm;

    /**
     * It is taken from the activity rather than from this fragment, so the selection outlives this
     * screen.
     */
    private LostSalesViewModel viewModel;
    /**
     * The adapter is created once per fragment instance and reused when the view is rebuilt.
     */
    private LostSaleConfirmAdapter adapter;
    private MarketLostSales market;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_confirm_lost_sales;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // fromBundle throws IllegalArgumentException when no market was passed, so market is
        // non-null from here on.
        ConfirmLostSalesFragmentArgs fragmentArgs = ConfirmLostSalesFragmentArgs.fromBundle(getArguments());
        market = fragmentArgs.getMarket();

        viewModel = new ViewModelProvider(requireActivity()).get(LostSalesViewModel.class);
        // Stable ids can only be turned on before the adapter has observers, so the call sits
        // inside the one-time creation branch.
        if (adapter == null) {
            adapter = new LostSaleConfirmAdapter(this);
            adapter.setHasStableIds(true);
        }
        if (viewModel.getSelectLostSales().getValue() != null)
            adapter.setItems(viewModel.getSelectLostSales().getValue());
        rvItems.setHasFixedSize(true);
        rvItems.setAdapter(adapter);
        etMarket.setText(market.getName());
    }

    @Override
    public void onDestroyView() {
        // Detaching makes the RecyclerView unregister from the adapter, which outlives the view
        // and would otherwise keep the destroyed view reachable.
        rvItems.setAdapter(null);
        super.onDestroyView();
    }

    @OnClick(R.id.btnConfirm)
    void onConfirm() {
        KeyboardUtils.hideKeyboard(getContext(), getView());
        // With no selection the method returns before showing the loading indicator, so nothing is
        // left spinning.
        if (viewModel.getSelectLostSales().getValue() == null)
            return;

        showLoading();
        List<SaveLostSalesRequest.Article> articlesList = new ArrayList<>();
        // Each item becomes an article of its oid and current count; for example, oid 12 with
        // count 3.0 is sent as Article(12, 3.0).
        for (LostSale lostSale : viewModel.getSelectLostSales().getValue())
            articlesList.add(new SaveLostSalesRequest.Article(lostSale.getOid(), lostSale.getCount()));

        ApiMain.getInstance()
                .saveLostSales(market.getOid(), articlesList, etNote.getText().toString(), this)
                .observe(getViewLifecycleOwner(), emptyResponse -> {
                    viewModel.clear();
                    hideLoading();
                    navController.navigate(ConfirmLostSalesFragmentDirections.actionConfirmLostSalesToWorkspace());
                });
    }

    @OnClick(R.id.ivClose)
    void onBack() {
        onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        KeyboardUtils.hideKeyboard(getContext(), getView());
        if (navController != null)
            return navController.navigateUp();
        return false;
    }

    //Callbacks
    @Override
    public void onChangeClick(LostSale lostSale, LostSaleViewHolder.AddedSalesCallback callback) {
        // The dialog opens on the current count, has no upper limit, steps by the item's minimum
        // step value and is titled with the item name.
        FarmScanCountDialogFragment countDialog = FarmScanCountDialogFragment.
                newInstance(lostSale.getCount(), Double.POSITIVE_INFINITY, lostSale.getMinStepValue().floatValue(), lostSale.getName());
        countDialog.setListener(count -> {
            // For example, entering 2.3 gives 3.0 for a whole-unit item, while a weighed item
            // keeps 2.3.
            // Items not sold by weight are counted in whole units
            if (!lostSale.getByWeight())
                count = (float) Math.ceil(count);
            // A result of 0 or less is ignored, so the item keeps its old count. Otherwise the row
            // callback redraws the count before the view model is updated.
            if (count > 0) {
                lostSale.setCount(count);
                callback.onAddedSales(lostSale);

                viewModel.changeSelectLostSales(lostSale);
            }
        });

        countDialog.show(getChildFragmentManager(), null);
    }

    @Override
    public void onRemoveClick(LostSale article) {
        // The item is removed both from the shown list and from the shared selection that
        // onConfirm reads.
        adapter.removeItem(article);
        viewModel.removeSelectLostSales(article);
    }
}
