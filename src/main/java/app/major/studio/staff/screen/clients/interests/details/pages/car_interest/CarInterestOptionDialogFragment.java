/*
 * Shows a bottom sheet of actions for one car in a client's interest list and reports the chosen
 * action to a listener. newInstance packs the listener, the favorite flag, the used flag and the
 * list position into the arguments Bundle. onViewCreated reads them back to set the favorite label
 * and decide which rows are visible. Each click handler forwards to the listener and then
 * dismisses the sheet. Because the listener travels inside the arguments, it is recovered from the
 * Bundle rather than held by the caller.
 */
package app.major.studio.staff.screen.clients.interests.details.pages.car_interest;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.major.studio.staff.R;
import app.major.studio.staff.support.CustomBottomSheetDialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

public class CarInterestOptionDialogFragment extends CustomBottomSheetDialogFragment {

    /**
     * Keys for the arguments Bundle; newInstance writes under them, and onViewCreated and the
     * click handlers read under the same keys.
     */
    private static final String LISTENER_ARGUMENTS_KEY = "LISTENER_ARGUMENTS_KEY";
    private static final String FAVORITE_ARGUMENTS_KEY = "FAVORITE_ARGUMENTS_KEY";
    private static final String IS_USED_ARGUMENTS_KEY = "IS_USED_ARGUMENTS_KEY";
    private static final String POSITION_ARGUMENTS_KEY = "POSITION_ARGUMENTS_KEY";

    @BindView(R.id.tvAddWebCommercialOffer)
    TextView tvAddWebCommercialOffer;
    @BindView(R.id.tvAddFavorite)
    TextView tvAddFavorite;

    @BindView(R.id.tvDrivingRequest)
    TextView tvDrivingRequest;

    private boolean isUsed;
    private int position;

    /**
     * Stays null until onViewCreated reads it from the arguments, so each click handler checks it
     * before calling.
     */
    @Nullable
    private CarOptionsClickListener clickListener = null;

    public static CarInterestOptionDialogFragment newInstance(CarOptionsClickListener listener, boolean isFavorite, boolean isUsed, int position) {
        Bundle args = new Bundle();
        args.putParcelable(LISTENER_ARGUMENTS_KEY, listener);
        args.putBoolean(FAVORITE_ARGUMENTS_KEY, isFavorite);
        args.putBoolean(IS_USED_ARGUMENTS_KEY, isUsed);
        args.putInt(POSITION_ARGUMENTS_KEY, position);
        CarInterestOptionDialogFragment carInterestOptionDialogFragment = new CarInterestOptionDialogFragment();
        carInterestOptionDialogFragment.setArguments(args);
        return carInterestOptionDialogFragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The favorite flag is not copied to a field; addFavorite reads it from the arguments
        // again, so both places see the value given to newInstance.
        if (getArguments() != null && !getArguments().isEmpty()) {
            isUsed = getArguments().getBoolean(IS_USED_ARGUMENTS_KEY);
            clickListener = getArguments().getParcelable(LISTENER_ARGUMENTS_KEY);
            position = getArguments().getInt(POSITION_ARGUMENTS_KEY);
            if (getArguments().getBoolean(FAVORITE_ARGUMENTS_KEY)) {
                tvAddFavorite.setText("Убрать из избранного");
            } else {
                tvAddFavorite.setText("Добавить в избранное");
            }
        }

        // Without a listener every action would do nothing, so the sheet shows an error toast and
        // closes; the visibility lines below still run after dismiss is called.
        if (clickListener == null) {
            Toast.makeText(getActivity(), "Ошибка", Toast.LENGTH_SHORT).show();
            dismiss();
        }

        // The driving-request row is hidden whatever the arguments say, and the web commercial
        // offer row shows only when the car is not used.
        tvDrivingRequest.setVisibility(View.GONE);
        tvAddWebCommercialOffer.setVisibility(isUsed ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.tvAddWebCommercialOffer)
    void onAddWebCO() {
        if (clickListener != null) {
            clickListener.onAddCommercialOffer();
        }
        dismiss();
    }

    @OnClick(R.id.tvAddFavorite)
    void addFavorite() {
        if (getArguments() != null && !getArguments().isEmpty()) {
            if (clickListener != null) {
                // Passes the flag as it was when the sheet opened, not a toggled one, together
                // with the row position; for example, true with position 3 lets the listener work
                // out the new state for row 3.
                clickListener.onChangeCarFavorite(getArguments().getBoolean(FAVORITE_ARGUMENTS_KEY), position);
            }
        }
        dismiss();
    }

    @OnClick(R.id.tvDrivingRequest)
    void drivingRequest() {
        if (getArguments() != null && !getArguments().isEmpty()) {
            if (clickListener != null) {
                clickListener.onDrivingRequest();
            }
        }
        dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_interest_wizard;
    }

    /* Passed through the fragment arguments, hence Parcelable */
    public interface CarOptionsClickListener extends Parcelable {
        /**
         * favorite is the state when the sheet opened, and position is the row index given to
         * newInstance.
         */
        void onChangeCarFavorite(Boolean favorite, int position);

        void onAddCommercialOffer();

        void onDrivingRequest();
    }
}
