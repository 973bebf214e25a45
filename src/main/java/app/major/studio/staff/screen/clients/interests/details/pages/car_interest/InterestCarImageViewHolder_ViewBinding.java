/*
 * Binds the image row's eleven views into the holder's fields and clears all of them on unbind.
 * Each lookup is required, so a layout missing any id throws in the constructor with the field
 * name in the message. The typed lookups also check the view class. unbind may run only once,
 * because a second call finds target null and throws.
 */
package app.major.studio.staff.screen.clients.interests.details.pages.car_interest;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.chip.ChipGroup;

public class InterestCarImageViewHolder_ViewBinding implements Unbinder {
    private InterestCarImageViewHolder target;


    public InterestCarImageViewHolder_ViewBinding(InterestCarImageViewHolder target, View view) {
        this.target = target;

        target.tvCarEquipmentWithImage = Utils.findRequiredViewAsType(view, R.id.tvCarEquipmentWithImage, "field 'tvCarEquipmentWithImage'", TextView.class);

        target.tvYear = Utils.findRequiredViewAsType(view, R.id.tvYear, "field 'tvYear'", TextView.class);
        target.tvRun = Utils.findRequiredViewAsType(view, R.id.tvRun, "field 'tvRun'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(view, R.id.tvStatus, "field 'tvStatus'", TextView.class);

        target.cvpCarWithImage = Utils.findRequiredViewAsType(view, R.id.cvpCarWithImage, "field 'cvpCarWithImage'", ViewPager.class);

        target.llMinCostWithImage = Utils.findRequiredViewAsType(view, R.id.llMinCostWithImage, "field 'llMinCostWithImage'", LinearLayout.class);
        target.tvMinCostWithImage = Utils.findRequiredViewAsType(view, R.id.tvMinCostWithImage, "field 'tvMinCostWithImage'", TextView.class);

        target.llCostWithImage = Utils.findRequiredViewAsType(view, R.id.llCostWithImage, "field 'llCostWithImage'", LinearLayout.class);
        target.tvCostWithImage = Utils.findRequiredViewAsType(view, R.id.tvCostWithImage, "field 'tvCostWithImage'", TextView.class);

        target.chipGroupWithImage = Utils.findRequiredViewAsType(view, R.id.chipGroupWithImage, "field 'chipGroupWithImage'", ChipGroup.class);

        // The divider is bound as a plain View, so no class check is made.
        target.bottomDividerWithImage = Utils.findRequiredView(view, R.id.bottomDividerWithImage, "field 'bottomDividerWithImage'");
    }

    @Override
    public void unbind() {
        InterestCarImageViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is set to null before the fields are cleared, so a repeated call fails at the
        // check above instead of clearing fields twice.
        this.target = null;

        target.tvCarEquipmentWithImage = null;

        target.tvYear = null;
        target.tvRun = null;
        target.tvStatus = null;

        target.cvpCarWithImage = null;

        target.llMinCostWithImage = null;
        target.tvMinCostWithImage = null;

        target.llCostWithImage = null;
        target.tvCostWithImage = null;

        target.chipGroupWithImage = null;

        target.bottomDividerWithImage = null;
    }
}
