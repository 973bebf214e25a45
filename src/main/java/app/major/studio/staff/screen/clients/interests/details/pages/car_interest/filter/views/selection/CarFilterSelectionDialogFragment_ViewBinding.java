/*
 * Wires the rvOptions field of CarFilterSelectionDialogFragment to the view with that id in the
 * dialog layout, after the parent binding has bound the base class fields. It clears that field
 * again on unbind.
 */
package app.major.studio.staff.screen.clients.interests.details.pages.car_interest.filter.views.selection;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;
import app.major.studio.staff.screen.clients.interests.details.pages.car_interest.filter.views.CarFilterDialogFragment_ViewBinding;

import butterknife.internal.Utils;

public class CarFilterSelectionDialogFragment_ViewBinding extends CarFilterDialogFragment_ViewBinding {
    private CarFilterSelectionDialogFragment target;

    @UiThread
    public CarFilterSelectionDialogFragment_ViewBinding(CarFilterSelectionDialogFragment target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the layout has no rvOptions or if that view is not a
        // RecyclerView.
        target.rvOptions = Utils.findRequiredViewAsType(source, R.id.rvOptions, "field 'rvOptions'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CarFilterSelectionDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind call fail with the exception above instead
        // of running twice.
        this.target = null;

        target.rvOptions = null;

        super.unbind();
    }
}
