/*
 * Shows a bottom sheet that lists markets to pick from. newInstance puts the list in the fragment
 * arguments, onCreate reads it back, and onViewCreated hands it to a MarketsAdapter along with the
 * listener. setListener must therefore run before the view is built, because the adapter keeps the
 * value it was given. The cancel button is hidden while UserRepository holds -1. When the sheet
 * closes with -1 still stored and the close flag set, the listener is asked to close the products
 * screen.
 */
package app.major.studio.staff.screen.products.market;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.response.MarketProducts;
import app.major.studio.staff.R;
import app.major.studio.staff.UserRepository;
import app.major.studio.staff.support.CustomBottomSheetDialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.Objects;

public class SelectMarketDialogFragment extends CustomBottomSheetDialogFragment {
    private static final String LIST_MARKETS_ARGUMENTS_KEY = "LIST_MARKETS_ARGUMENTS_KEY";
    private static final String CLOSE_PRODUCTS_FRAGMENT = "CLOSE_PRODUCTS_FRAGMENT";

    @BindView(R.id.rvMarkets)
    RecyclerView rvMarkets;

    @BindView(R.id.btnCancel)
    MaterialButton btnCancel;

    private ArrayList<MarketProducts> marketProducts;
    private OnSelectMarketListener listener;
    private MarketsAdapter adapter;

    /**
     * Leaves the close flag out, so getBoolean in onDismiss reads false and dismissing never
     * closes the products screen.
     */
    public static SelectMarketDialogFragment newInstance(ArrayList<MarketProducts> modelList) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(LIST_MARKETS_ARGUMENTS_KEY, modelList);
        SelectMarketDialogFragment fragment = new SelectMarketDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * closeFragment is a boxed Boolean passed to putBoolean, so a null value would throw on
     * unboxing.
     */
    public static SelectMarketDialogFragment newInstance(ArrayList<MarketProducts> modelList, Boolean closeFragment) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(LIST_MARKETS_ARGUMENTS_KEY, modelList);
        args.putBoolean(CLOSE_PRODUCTS_FRAGMENT, closeFragment);
        SelectMarketDialogFragment fragment = new SelectMarketDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);

        // With no arguments the list stays null, and the adapter then reports zero rows.
        if (getArguments() != null && !getArguments().isEmpty()) {
            Bundle arguments = getArguments();
            marketProducts = arguments.getParcelableArrayList(LIST_MARKETS_ARGUMENTS_KEY);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This stored id decides whether cancel is offered; -1 hides the button.
        long selectedMarket = UserRepository.getOIDMarketForProducts();

        // The adapter outlives view recreation while the fragment lives, so it keeps the listener
        // it was first built with; a later setListener call does not reach it.
        if (adapter == null) {
            adapter = new MarketsAdapter(marketProducts, getChildFragmentManager(), listener);
            // Stable ids come from each market's oid via getItemId.
            adapter.setHasStableIds(true);
        }
        rvMarkets.setHasFixedSize(true);
        rvMarkets.setAdapter(adapter);

        if (selectedMarket == -1)
            btnCancel.setVisibility(View.GONE);
        else
            btnCancel.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        // Detaches the kept adapter from the view being destroyed, so the next view can take it.
        rvMarkets.setAdapter(null);
        super.onDestroyView();
    }

    public void setListener(OnSelectMarketListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.btnCancel)
    void onCancel() {
        // Dismissing leads into onDismiss below, where the close rule is checked.
        if (getDialog() != null)
            getDialog().dismiss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        long selectedMarket = UserRepository.getOIDMarketForProducts();

        // Acts only while the stored id is still -1 after the sheet closes. requireNonNull throws
        // if the fragment has no arguments, and a listener must be set or the call throws.
        if (selectedMarket == -1) {
            Bundle arguments = getArguments();
            Objects.requireNonNull(arguments);
            if (arguments.getBoolean(CLOSE_PRODUCTS_FRAGMENT))
                listener.closeProductsFragment();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_market;
    }
}
