/*
 * Connects the dialog fragment's three action rows to its fields and click handlers, and undoes
 * that on unbind. The constructor looks up each row by id and stores it both in the target field
 * and in a field of its own. It then installs a debouncing listener that calls the matching target
 * method. unbind clears the target fields, detaches the listeners, drops its references and may be
 * called only once.
 */
package app.major.studio.staff.screen.clients.interests.details.pages.car_interest;

import android.view.View;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CarInterestOptionDialogFragment_ViewBinding implements Unbinder {
    private CarInterestOptionDialogFragment target;

    private View webCoClickView;
    private View favoriteClickView;
    private View drivingRequestClickView;

    public CarInterestOptionDialogFragment_ViewBinding(CarInterestOptionDialogFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the row is absent from the layout; the description string names the field and
        // method for that error message.
        view = Utils.findRequiredView(source, R.id.tvAddWebCommercialOffer, "field 'tvAddWebCommercialOffer' and method 'onAddWebCO'");
        target.tvAddWebCommercialOffer = Utils.castView(view, R.id.tvAddWebCommercialOffer, "field 'tvAddWebCommercialOffer'", TextView.class);
        webCoClickView = view;
        // The debouncing listener filters rapid repeated taps, so a double tap does not run the
        // handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddWebCO();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvAddFavorite, "field 'tvAddFavorite' and method 'addFavorite'");
        target.tvAddFavorite = Utils.castView(view, R.id.tvAddFavorite, "field 'tvAddFavorite'", TextView.class);
        favoriteClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addFavorite();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvDrivingRequest, "field 'tvDrivingRequest' and method 'drivingRequest'");
        target.tvDrivingRequest = Utils.castView(view, R.id.tvDrivingRequest, "field 'tvDrivingRequest'", TextView.class);
        drivingRequestClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.drivingRequest();
            }
        });
    }

    @Override
    public void unbind() {
        CarInterestOptionDialogFragment target = this.target;
        // A second unbind finds target already null and throws, so callers unbind exactly once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvAddWebCommercialOffer = null;
        target.tvAddFavorite = null;
        target.tvDrivingRequest = null;

        // The row views are kept only so their listeners can be detached here, which stops taps
        // from calling into a fragment whose view fields are now null.
        webCoClickView.setOnClickListener(null);
        webCoClickView = null;
        favoriteClickView.setOnClickListener(null);
        favoriteClickView = null;
        drivingRequestClickView.setOnClickListener(null);
        drivingRequestClickView = null;
    }
}
