/*
 * Bottom sheet that lists markets for the user to choose from. newInstance stores the list in the
 * fragment arguments, onCreate reads it back, and onViewCreated hands it with the listener to a
 * MarketsAdapter that is kept across view recreations. When the stored market value is -1, the
 * sheet hides Cancel and cannot be dismissed without a choice.
 */
package app.major.studio.staff.screen.lost_sales.market;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.response.MarketLostSales;
import app.major.studio.staff.R;
import app.major.studio.staff.UserRepository;
import app.major.studio.staff.support.CustomBottomSheetDialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

public class SelectMarketDialogFragment extends CustomBottomSheetDialogFragment {
    private static final String LIST_MARKETS_ARGUMENTS_KEY = "LIST_MARKETS_ARGUMENTS_KEY";

    @BindView(R.id.rvMarkets)
    RecyclerView rvMarkets;
    @BindView(R.id.btnCancel)
    MaterialButton btnCancel;

    private MarketsAdapter adapter;
    private ArrayList<MarketLostSales> marketLostSales;
    private OnSelectMarketListener listener;

    public static SelectMarketDialogFragment newInstance(ArrayList<MarketLostSales> marketLostSales) {
        Bundle args = new Bundle();
        // Arguments are kept by the framework when the fragment is recreated, so the list survives
        // configuration changes.
        args.putParcelableArrayList(LIST_MARKETS_ARGUMENTS_KEY, marketLostSales);

        SelectMarketDialogFragment fragment = new SelectMarketDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);

        // With no arguments the list stays null and the adapter shows no rows.
        if (getArguments() != null && !getArguments().isEmpty()) {
            marketLostSales = getArguments().getParcelableArrayList(LIST_MARKETS_ARGUMENTS_KEY);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_market;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        long oidMarket = UserRepository.getOIDMarketForLostSales();

        // The adapter captures the listener when it is built here, so setListener must run before
        // the first onViewCreated; a later call does not reach the adapter.
        if (adapter == null) {
            adapter = new MarketsAdapter(marketLostSales, getChildFragmentManager(), listener);
            adapter.setHasStableIds(true);
        }

        rvMarkets.setHasFixedSize(true);
        rvMarkets.setAdapter(adapter);

        // A stored value of -1 hides Cancel and blocks dismissal by back press or outside tap, so
        // the user has to pick a market.
        if (oidMarket == -1) {
            btnCancel.setVisibility(View.GONE);
            setCancelable(false);
        } else {
            btnCancel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        // Detaching lets the retained adapter drop its link to the destroyed RecyclerView.
        rvMarkets.setAdapter(null);
        super.onDestroyView();
    }

    public void setListener(OnSelectMarketListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.btnCancel)
    void onCancel() {
        if (getDialog() != null) {
            getDialog().dismiss();
        }
    }
}
