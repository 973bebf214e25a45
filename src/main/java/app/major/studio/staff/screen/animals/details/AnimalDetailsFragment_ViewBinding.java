/*
 * Wires AnimalDetailsFragment to its layout. The constructor looks up five required views by id
 * and stores them in the fragment's fields. It then attaches debounced click listeners to the
 * radar and back image views, which forward to onRadarClick and onBackClick. The two clicked views
 * are kept in fields so unbind can detach their listeners later. unbind may run only once after
 * the constructor, because it clears target and a second call throws.
 */
package app.major.studio.staff.screen.animals.details;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class AnimalDetailsFragment_ViewBinding implements Unbinder {
  private AnimalDetailsFragment target;

  /**
   * Holds the radar view so unbind can remove the listener set on it; view7f0a03fb does the same
   * for the back view.
   */
  private View view7f0a0454;

  private View view7f0a03fb;

  public AnimalDetailsFragment_ViewBinding(final AnimalDetailsFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // A required lookup fails as soon as the bind runs if the id is missing from source, rather
    // than at the first click.
    view = Utils.findRequiredView(source, R.id.ivRadar, "method 'onRadarClick'");
    view7f0a0454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadarClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClick'");
    view7f0a03fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    AnimalDetailsFragment target = this.target;
    // A null target means unbind already ran, so the views and listeners are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubtitle = null;
    target.tabLayout = null;
    target.pbLoader = null;
    target.viewPager = null;

    // The listeners are removed before the references are dropped, so a click on a view that
    // outlives the binding no longer calls into the fragment.
    view7f0a0454.setOnClickListener(null);
    view7f0a0454 = null;
    view7f0a03fb.setOnClickListener(null);
    view7f0a03fb = null;
  }
}
