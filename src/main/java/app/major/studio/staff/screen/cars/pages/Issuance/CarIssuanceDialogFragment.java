/*
 * Bottom sheet that lists issuance actions and hands a tapped action back to the caller.
 * newInstance packs the items and the click listener into the arguments Bundle. onViewCreated
 * reads both back after the views are bound, and init then attaches a CarIssuanceDialogAdapter
 * built from them. Because the listener travels through the Bundle, it must be Parcelable.
 */
package app.major.studio.staff.screen.cars.pages.Issuance;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.response.ActionsIssuanceResponse;
import app.major.studio.staff.R;
import app.major.studio.staff.support.CustomBottomSheetDialogFragment;

import butterknife.BindView;

import java.util.ArrayList;

public class CarIssuanceDialogFragment extends CustomBottomSheetDialogFragment {
    @BindView(R.id.rvActionsIssuance)
    RecyclerView rvActionsIssuance;
    private static final String ACTION_ISSUANCE = "ACTION_ISSUANCE";
    private static final String ON_ACTION_ISSUANCE_LISTENER = "ON_ACTION_ISSUANCE_LISTENER";
    private ArrayList<ActionsIssuanceResponse> actionsIssuanceResponses;
    private OnActionIssuanceClickListener onActionIssuanceClickListener;

    public static CarIssuanceDialogFragment newInstance(ArrayList<ActionsIssuanceResponse> items, OnActionIssuanceClickListener onActionIssuanceClickListener) {
        Bundle bundle = new Bundle();
        CarIssuanceDialogFragment fragment = new CarIssuanceDialogFragment();
        bundle.putParcelableArrayList(ACTION_ISSUANCE, items);
        bundle.putParcelable(ON_ACTION_ISSUANCE_LISTENER, onActionIssuanceClickListener);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_car_actions_issuance;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments both fields stay null, and init leaves the list without an adapter.
        if (getArguments() != null && !getArguments().isEmpty()) {
            actionsIssuanceResponses = getArguments().getParcelableArrayList(ACTION_ISSUANCE);
            onActionIssuanceClickListener = getArguments().getParcelable(ON_ACTION_ISSUANCE_LISTENER);
        }

        init();
    }

    private void init() {
        // A missing or empty list gets no layout manager and no adapter, so the sheet's list shows
        // nothing.
        if (actionsIssuanceResponses != null && !actionsIssuanceResponses.isEmpty()) {
            rvActionsIssuance.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvActionsIssuance.setHasFixedSize(true);
            rvActionsIssuance.setAdapter(new CarIssuanceDialogAdapter(onActionIssuanceClickListener, actionsIssuanceResponses));
        }
    }

    /**
     * Extends Parcelable so that an implementation can be stored in the arguments Bundle through
     * putParcelable.
     */
    public interface OnActionIssuanceClickListener extends Parcelable {
        void onActionIssuanceClick(ActionsIssuanceResponse item);
    }
}
