/*
 * Connects the fragment's four view fields to views found by id under the given root, and clears
 * them again. The constructor must run after the layout is inflated, because every lookup is
 * required. After unbind the fragment's fields are null, which is why the fragment checks pbLoader
 * for null.
 */
package app.major.studio.staff.screen.cars.pages.consumption;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CarDetailsConsumptionViewPagerFragment_ViewBinding implements Unbinder {

    private CarDetailsConsumptionViewPagerFragment target;

    @UiThread
    public CarDetailsConsumptionViewPagerFragment_ViewBinding(
            CarDetailsConsumptionViewPagerFragment target, View source) {
        this.target = target;

        // Each lookup throws an exception that names the field if the id is missing or the view
        // has another type, so the layout must contain all four views.
        target.rvCarConsumption = Utils.findRequiredViewAsType(source, R.id.rvCarConsumption, "field 'rvCarConsumption'", RecyclerView.class);
        target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", ProgressBar.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
        target.clTotal = Utils.findRequiredViewAsType(source, R.id.clTotal, "field 'clTotal'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarDetailsConsumptionViewPagerFragment target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCarConsumption = null;
        target.pbLoader = null;
        target.tvTotal = null;
        target.clTotal = null;
    }
}
