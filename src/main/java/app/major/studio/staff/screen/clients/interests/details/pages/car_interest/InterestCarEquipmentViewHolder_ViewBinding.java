/*
 * Binds the equipment row's single text view into the holder's field and clears it on unbind. A
 * missing view throws in the constructor, and a second unbind throws because target is already
 * null.
 */
package app.major.studio.staff.screen.clients.interests.details.pages.car_interest;

import android.view.View;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InterestCarEquipmentViewHolder_ViewBinding implements Unbinder {
    private InterestCarEquipmentViewHolder target;


    public InterestCarEquipmentViewHolder_ViewBinding(InterestCarEquipmentViewHolder target, View view) {
        this.target = target;

        // The lookup also checks that the found view is a TextView.
        target.tvCarEquipment = Utils.findRequiredViewAsType(view, R.id.tvCarEquipment, "field 'tvCarEquipment'", TextView.class);
    }

    @Override
    public void unbind() {
        InterestCarEquipmentViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvCarEquipment = null;
    }
}
