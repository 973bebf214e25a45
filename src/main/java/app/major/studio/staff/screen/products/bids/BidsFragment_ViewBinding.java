/*
 * Connects BidsFragment to its layout: assigns six view fields and routes five clickable views to
 * fragment methods through debouncing listeners. Each clickable view is also kept in its own field
 * so unbind can remove its listener. unbind nulls the fragment's view fields and may run only
 * once.
 */
package app.major.studio.staff.screen.products.bids;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class BidsFragment_ViewBinding implements Unbinder {
    private BidsFragment target;

    private View view2131362579;

    private View view2131362580;

    private View view2131362625;

    private View view2131362230;

    private View view2131362233;

    /**
     * Any missing id makes findRequiredView throw, and castView throws when a view is the wrong
     * type, so the layout must contain every view bound here.
     */
    public BidsFragment_ViewBinding(final BidsFragment target, View source) {
        this.target = target;

        View view;
        target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
        // One view serves as both field and click target; the description names both for the error
        // message.
        view = Utils.findRequiredView(source, R.id.etDateFrom, "field 'etDateFrom' and method 'onDateFromClick'");
        target.etDateFrom = Utils.castView(view, R.id.etDateFrom, "field 'etDateFrom'", EditText.class);
        view2131362579 = view;
        // DebouncingOnClickListener drops clicks that come before its posted reset runs, so a
        // quick double tap calls onDateFromClick once and opens one picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDateFromClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.etDateTo, "field 'etDateTo' and method 'onDateToClick'");
        target.etDateTo = Utils.castView(view, R.id.etDateTo, "field 'etDateTo'", EditText.class);
        view2131362580 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDateToClick();
            }
        });
        target.rvBids = Utils.findRequiredViewAsType(source, R.id.rvBids, "field 'rvBids'", RecyclerView.class);
        target.tvNoBids = Utils.findRequiredViewAsType(source, R.id.tvNoBids, "field 'tvNoBids'", TextView.class);
        view = Utils.findRequiredView(source, R.id.etStorage, "field 'etStorage' and method 'onStorageClick'");
        target.etStorage = Utils.castView(view, R.id.etStorage, "field 'etStorage'", EditText.class);
        view2131362625 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onStorageClick();
            }
        });
        // btnCreateBid and btnFind are bound only for clicks; the fragment has no fields for them.
        view = Utils.findRequiredView(source, R.id.btnCreateBid, "method 'openProductsFragment'");
        view2131362230 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openProductsFragment();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnFind, "method 'findBids'");
        view2131362233 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.findBids();
            }
        });
    }

    @Override
    public void unbind() {
        BidsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind throw.
        this.target = null;
        target.pbLoader = null;
        target.etDateFrom = null;
        target.etDateTo = null;
        target.rvBids = null;
        target.tvNoBids = null;
        target.etStorage = null;

        // Removing the listeners drops the anonymous listeners, which hold the fragment, from the
        // view tree.
        view2131362579.setOnClickListener(null);
        view2131362579 = null;
        view2131362580.setOnClickListener(null);
        view2131362580 = null;
        view2131362625.setOnClickListener(null);
        view2131362625 = null;
        view2131362230.setOnClickListener(null);
        view2131362230 = null;
        view2131362233.setOnClickListener(null);
        view2131362233 = null;
    }
}
