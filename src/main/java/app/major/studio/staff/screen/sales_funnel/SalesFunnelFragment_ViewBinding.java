/*
 * Connects SalesFunnelFragment's annotated fields and its back-button handler to the views of an
 * inflated layout and disconnects them again. The constructor fills each field from the source
 * view by id and sets a debounced click listener on the back view that calls onBackClick. unbind
 * clears those fields and the listener, and it may run only once per binding.
 */
package app.major.studio.staff.screen.sales_funnel;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class SalesFunnelFragment_ViewBinding implements Unbinder {

    private SalesFunnelFragment target;

    private View ivBackView;

    public SalesFunnelFragment_ViewBinding(final SalesFunnelFragment target, View source) {
        this.target = target;

        // Each lookup is a required one: if the layout has no view with that id or it has a
        // different type, binding fails at once, and the quoted text names the field in the error.
        target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
        target.tvSalesFunnelLevelOne = Utils.findRequiredViewAsType(source, R.id.tvSalesFunnelLevelOne, "field 'tvSalesFunnelLevelOne'", TextView.class);
        target.tvSalesFunnelLevelTwo = Utils.findRequiredViewAsType(source, R.id.tvSalesFunnelLevelTwo, "field 'tvSalesFunnelLevelTwo'", TextView.class);
        target.tvSalesFunnelLevelThree = Utils.findRequiredViewAsType(source, R.id.tvSalesFunnelLevelThree, "field 'tvSalesFunnelLevelThree'", TextView.class);
        target.tvSalesFunnelLevelFour = Utils.findRequiredViewAsType(source, R.id.tvSalesFunnelLevelFour, "field 'tvSalesFunnelLevelFour'", TextView.class);
        target.spinnerFilter = Utils.findRequiredViewAsType(source, R.id.spinnerFilter, "field 'spinnerFilter'", Spinner.class);
        ivBackView = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClick'");
        // The debouncing listener drops extra clicks that come right after one another, so one tap
        // gives one onBackClick.
        ivBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        SalesFunnelFragment target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pbLoader = null;
        target.tvSalesFunnelLevelOne = null;
        target.tvSalesFunnelLevelTwo = null;
        target.tvSalesFunnelLevelThree = null;
        target.tvSalesFunnelLevelFour = null;
        target.spinnerFilter = null;

        // Removes the listener so the view no longer holds the fragment after unbinding.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
