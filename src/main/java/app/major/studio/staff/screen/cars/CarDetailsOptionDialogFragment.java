/*
 * Bottom-sheet menu of car actions whose only active entry adds a web commercial offer, with the
 * favorite entry hidden. The caller's listener travels through the fragment arguments as a
 * Parcelable, so it is read back in onViewCreated. If no listener is found, the sheet shows a
 * toast and closes. Tapping the offer entry calls the listener and then dismisses.
 */
package app.major.studio.staff.screen.cars;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import app.major.studio.staff.R;
import app.major.studio.staff.support.CustomBottomSheetDialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

public class CarDetailsOptionDialogFragment extends CustomBottomSheetDialogFragment {

    private static final String LISTENER_ARGUMENTS_KEY = "LISTENER_ARGUMENTS_KEY";

    @BindView(R.id.tvAddWebCommercialOffer) TextView tvAddWebCommercialOffer;
    @BindView(R.id.tvAddFavorite) TextView tvAddFavorite;

    private CommercialOfferClickListener clickListener = null;

    /**
     * The listener must be Parcelable to fit in the Bundle. A null listener is stored as it is and
     * later takes the error path.
     */
    public static CarDetailsOptionDialogFragment newInstance(CommercialOfferClickListener clickListener) {
        Bundle args = new Bundle();
        args.putParcelable(LISTENER_ARGUMENTS_KEY, clickListener);

        CarDetailsOptionDialogFragment fragment = new CarDetailsOptionDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @LayoutRes
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_car_options;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tvAddFavorite.setVisibility(View.GONE);

        // The arguments hold only the listener, so an empty bundle means there is nothing to read.
        if(getArguments()!= null && !getArguments().isEmpty()) {
            clickListener = getArguments().getParcelable(LISTENER_ARGUMENTS_KEY);
        }

        if (clickListener==null) {
            Toast.makeText(getActivity(), "Ошибка", Toast.LENGTH_SHORT).show();
            dismiss();
        }
    }

    /**
     * Calls dismiss even when no listener is set, so the sheet closes after every tap on this
     * entry.
     */
    @OnClick(R.id.tvAddWebCommercialOffer)
    void onAddWebCO() {
        if (clickListener != null) {
            clickListener.onAddCommercialOffer();
        }
        dismiss();
    }

    /**
     * Extends Parcelable so that newInstance can put implementations into the argument Bundle.
     */
    public interface CommercialOfferClickListener extends Parcelable {
        void onAddCommercialOffer();
    }
}
