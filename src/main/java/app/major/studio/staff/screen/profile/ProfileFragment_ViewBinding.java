/*
 * Extends the base tabs binding: the parent constructor binds its own views, then this one binds
 * the title, pager and tab views of the profile layout. unbind clears these three fields, then
 * calls the parent unbind, and a second call throws.
 */
package app.major.studio.staff.screen.profile;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.major.studio.staff.R;
import app.major.studio.staff.screen.recent_tabs.RecentTabsFragment_ViewBinding;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class ProfileFragment_ViewBinding
        extends RecentTabsFragment_ViewBinding
{
    private ProfileFragment target;

    public ProfileFragment_ViewBinding(ProfileFragment target, View source)
    {
        // super runs first, so the base fragment's views are bound before the profile ones and are
        // released after them in unbind.
        super(target, source);

        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    }

    @Override
    public void unbind()
    {
        ProfileFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.viewPager = null;
        target.tabLayout = null;

        super.unbind();
    }
}
