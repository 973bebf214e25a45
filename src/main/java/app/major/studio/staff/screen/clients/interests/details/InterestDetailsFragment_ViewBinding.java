/*
 * Connects InterestDetailsFragment's annotated view fields to views in an inflated layout and
 * routes clicks on the more, filter and back views to its handlers. The constructor looks up each
 * view by id and fails with a message naming the field or method when one is missing or has the
 * wrong type. Clicks go through the library's debouncing listener. unbind clears the fragment's
 * view fields and the three listeners; it works once, and a second call throws
 * IllegalStateException.
 */
package app.major.studio.staff.screen.clients.interests.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class InterestDetailsFragment_ViewBinding implements Unbinder {
    private InterestDetailsFragment target;

    /**
     * Kept so unbind can remove their listeners; the back view has no field on the fragment.
     */
    private View ivBtnMoreView;
    private View ivFilterView;
    private View ivBackView;

    @UiThread
    public InterestDetailsFragment_ViewBinding(final InterestDetailsFragment target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tvId, "field 'tvId'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
        view = Utils.findRequiredView(source, R.id.ivBtnMore, "field 'ivBtnMore' and method 'onMoreTabsClick'");
        target.ivBtnMore = Utils.castView(view, R.id.ivBtnMore, "field 'ivBtnMore'", ImageView.class);
        ivBtnMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMoreTabsClick();
            }
        });
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.ivFilter, "field 'ivFilter' and method 'onFilterClick'");
        target.ivFilter = Utils.castView(view, R.id.ivFilter, "field 'ivFilter'", ImageView.class);
        ivFilterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFilterClick();
            }
        });
        // The back view is looked up only to attach its click handler.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClick'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InterestDetailsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a repeated unbind fails the check above.
        this.target = null;

        // Nulling these fields makes the fragment's pbLoader checks skip loading updates that
        // arrive after unbinding.
        target.tvTitle = null;
        target.tvId = null;
        target.tabLayout = null;
        target.pbLoader = null;
        target.ivBtnMore = null;
        target.viewPager = null;
        target.ivFilter = null;

        ivBtnMoreView.setOnClickListener(null);
        ivBtnMoreView = null;
        ivFilterView.setOnClickListener(null);
        ivFilterView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
