/*
 * Shows the products already selected for one market, lets the user change their counts or remove
 * them, pick a date and add a note, then sends the order to the server. The market comes from the
 * navigation arguments. The selection lives in a view model scoped to the activity, so other
 * screens in the same activity see the same list. The adapter is given the view model's current
 * list, and rows call back into this fragment through OnProductListener. When the server answers,
 * the selection is cleared and the app navigates to the workspace. If the response carries a
 * message, a dialog shows it first.
 */
package app.major.studio.staff.screen.products.confirm;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.ApiMain;
import app.major.studio.api.request.SaveProductsRequest;
import app.major.studio.api.response.MarketProducts;
import app.major.studio.api.response.Product;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.screen.animals.FarmScanCountDialogFragment;
import app.major.studio.staff.screen.products.OnProductListener;
import app.major.studio.staff.screen.products.ProductViewHolder;
import app.major.studio.staff.screen.products.ProductsViewModel;
import app.major.studio.staff.support.DatePickerFragment;
import app.major.studio.utils.DateUtils;
import app.major.studio.utils.KeyboardUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class ConfirmProductsFragment extends BaseFragment implements OnProductListener {

    @BindView(R.id.clRoot)
    ConstraintLayout clRoot;
    @BindView(R.id.pbLoader)
    MaterialProgressBar pbLoader;
    @BindView(R.id.etMarket)
    EditText etMarket;
    @BindView(R.id.etDate)
    EditText etDate;
    @BindView(R.id.etNote)
    EditText etNote;
    @BindView(R.id.rvItems)
    RecyclerView rvItems;
    @BindView(R.id.btnConfirm)
    MaterialButton btnConfirm;

    /**
     * Obtained from the activity's ViewModelProvider, so the selection outlives this fragment's
     * view and is shared with other fragments of the same activity.
     */
    private ProductsViewModel viewModel;
    /**
     * Kept across view recreation and created only when still null; onDestroyView detaches it from
     * the RecyclerView instead of discarding it.
     */
    private ProductConfirmAdapter adapter;
    private MarketProducts market;
    /**
     * Holds the date shown in etDate and sent with the request. onDateClick parses it back into
     * day, month and year fields, so it must stay dot-separated with the day first.
     */
    private String date;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_confirm_products;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // fromBundle throws IllegalArgumentException if the market argument is missing or null, so
        // market is non-null from here on.
        market = ConfirmProductsFragmentArgs.fromBundle(getArguments()).getMarket();

        viewModel = new ViewModelProvider(requireActivity()).get(ProductsViewModel.class);
        if (adapter == null) {
            adapter = new ProductConfirmAdapter(this);
            // Stable ids come from each product's oid via getItemId in the adapter.
            adapter.setHasStableIds(true);
        }
        // With no selection yet, the adapter keeps a null list and reports zero rows.
        if (viewModel.getSelectProducts().getValue() != null) {
            adapter.setItems(viewModel.getSelectProducts().getValue());
        }

        rvItems.setHasFixedSize(true);
        rvItems.setAdapter(adapter);

        etMarket.setText(market.getName());

        // default date is tomorrow
        Calendar calendar = Calendar.getInstance();
        // Runs on every view creation, so a date picked earlier is reset to tomorrow when the view
        // is rebuilt.
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        date = DateUtils.formatToDate(calendar.getTime());
        etDate.setText(date);

    }

    @Override
    public void onDestroyView() {
        // The adapter outlives the view, so the RecyclerView's reference to it is dropped here.
        rvItems.setAdapter(null);
        super.onDestroyView();
    }

    @OnClick(R.id.btnConfirm)
    void onConfirm() {
        KeyboardUtils.hideKeyboard(getContext(), getView());

        // Only a null selection is stopped here with a short toast; an empty list still goes on to
        // send the request.
        if (viewModel.getSelectProducts().getValue() == null) {
            Toast.makeText(getContext(), "Нет товаров", Toast.LENGTH_SHORT).show();
            return;
        }

        // Inputs stay disabled until the observer below calls hideLoading.
        showLoading();
        List<SaveProductsRequest.Article> articles = new ArrayList<>();
        List<SaveProductsRequest.Article> otherArticles = new ArrayList<>();

        // Each selected product becomes an Article of its oid and count; products flagged as other
        // go to the second list, all the rest to the first.
        for (Product product : viewModel.getSelectProducts().getValue()) {

            SaveProductsRequest.Article article =
                    new SaveProductsRequest.Article(product.getOid(), product.getCount());
            if (product.isOtherProduct()) {
                otherArticles.add(article);
            } else {
                articles.add(article);
            }
        }

        // Sends the current date text and note. Observing with the view lifecycle owner stops the
        // callback once the view is destroyed.
        ApiMain.getInstance().saveProducts(market.getOid(), date,
                        articles, otherArticles, etNote.getText().toString(), this)
                .observe(getViewLifecycleOwner(), response -> {
                    // The shared selection is cleared for every response, including a null one,
                    // before any navigation.
                    viewModel.clear();
                    hideLoading();
                    if (response != null && StringUtils.isNotEmpty(response.getMessage())) {
                        final AlertDialog dialog = new AlertDialog.Builder(getContext())
                                .setMessage(response.getMessage())
                                .setPositiveButton("Ок", (dialog1, which) -> dialog1.dismiss())
                                .setOnDismissListener(dialog1 -> navController.navigate(ConfirmProductsFragmentDirections.actionConfirmProductsToWorkspace()))
                                .show();
                        // The window background is set after show() on the dialog returned by the
                        // builder.
                        dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);
                    } else {
                        navController.navigate(ConfirmProductsFragmentDirections.actionConfirmProductsToWorkspace());
                    }
                });
    }

    @OnClick(R.id.etDate)
    void onDateClick() {
        KeyboardUtils.hideKeyboard(getActivity(), clRoot);
        // Takes the text before the first space and splits it on dots. At least three numeric
        // fields are required, or parsing throws.
        final String[] dateParts = date.trim().split(" ")[0].split("\\.");

        DatePickerFragment datePicker = DatePickerFragment.newInstance(
                Integer.parseInt(dateParts[0]),
                Integer.parseInt(dateParts[1]) - 1,
                Integer.parseInt(dateParts[2])
        );
        datePicker.setOnDateSetListener((view, year, month, dayOfMonth) -> {
            // Zero-pads day and month: dayOfMonth 7 and month 2 give "07.03." followed by the
            // year.
            date = (dayOfMonth > 9 ? dayOfMonth : "0" + dayOfMonth) + "." +
                    (month + 1 > 9 ? month + 1 : "0" + (month + 1)) + "." +
                    year;
            etDate.setText(date);
        });
        datePicker.show(getChildFragmentManager(), "datePicker");
    }

    @OnClick(R.id.ivClose)
    void onBack() {
        // The close icon behaves like the back key.
        onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        KeyboardUtils.hideKeyboard(getContext(), getView());
        // navController is inherited and may be null; returning false leaves back handling to the
        // caller.
        if (navController != null) {
            return navController.navigateUp();
        }
        return false;
    }

    @Override
    public void onChangeClick(Product item, ProductViewHolder.AddedSalesCallback callback) {
        // The count dialog opens with the current count, no upper limit, the product's minimum
        // step as its step, and the product name.
        FarmScanCountDialogFragment dialog = FarmScanCountDialogFragment.newInstance(item.getCount(), Double.POSITIVE_INFINITY, item.getMinStepValue().floatValue(), item.getName());
        dialog.setListener((double value) -> {
            if (!item.getByWeight()) {
                // Products not sold by weight are rounded up, so 2.3 becomes 3.0.
                value = (float) Math.ceil(value);
            }
            // Zero or negative values are ignored and leave the product unchanged.
            if (value > 0.0) {
                item.setCount(value);
                // The callback redraws this row's count, then the view model is told about the
                // changed product.
                callback.onAddedSales(item);
                viewModel.changeSelectProducts(item);
            }
        });
        dialog.show(getChildFragmentManager(), null);
    }

    @Override
    public void onRemoveClick(Product item) {
        // The adapter removes the item from the list it holds and redraws every row before the
        // view model is told.
        adapter.removeItem(item);
        viewModel.removeSelectProducts(item);
    }

    @Override
    public void showLoading() {
        // The views are null after the binding is cleared, so this returns early once the view has
        // been destroyed.
        if (pbLoader == null) {
            return;
        }
        etMarket.setEnabled(false);
        etNote.setEnabled(false);
        rvItems.setEnabled(false);
        btnConfirm.setEnabled(false);
        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // Uses the same null guard as showLoading, because the response can arrive when no views
        // are bound.
        if (pbLoader == null) {
            return;
        }
        pbLoader.setVisibility(View.GONE);
        etMarket.setEnabled(true);
        etNote.setEnabled(true);
        rvItems.setEnabled(true);
        btnConfirm.setEnabled(true);
    }


}
