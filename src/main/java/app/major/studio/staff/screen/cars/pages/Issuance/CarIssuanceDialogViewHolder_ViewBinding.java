/*
 * Links the row's tvTitle field to the TextView in its layout, and clears it again on unbind.
 */
package app.major.studio.staff.screen.cars.pages.Issuance;

import android.view.View;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CarIssuanceDialogViewHolder_ViewBinding implements Unbinder {
    private CarIssuanceDialogViewHolder target;

    public CarIssuanceDialogViewHolder_ViewBinding(CarIssuanceDialogViewHolder target, View source) {
        this.target = target;

        // Fails with an exception if the row layout has no TextView under this id.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        CarIssuanceDialogViewHolder target = this.target;
        // A second unbind throws here, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
    }
}
