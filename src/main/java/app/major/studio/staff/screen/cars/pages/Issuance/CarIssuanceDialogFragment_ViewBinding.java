/*
 * Links the fragment's rvActionsIssuance field to the RecyclerView in its layout, and clears that
 * link again on unbind.
 */
package app.major.studio.staff.screen.cars.pages.Issuance;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CarIssuanceDialogFragment_ViewBinding implements Unbinder {
    private CarIssuanceDialogFragment target;

    public CarIssuanceDialogFragment_ViewBinding(CarIssuanceDialogFragment target, View source) {
        this.target = target;

        // Fails with an exception naming the field if the layout has no RecyclerView under this
        // id.
        target.rvActionsIssuance = Utils.findRequiredViewAsType(source, R.id.rvActionsIssuance, "field 'rvActionsIssuance'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CarIssuanceDialogFragment target = this.target;
        // A second unbind finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvActionsIssuance = null;
    }
}
