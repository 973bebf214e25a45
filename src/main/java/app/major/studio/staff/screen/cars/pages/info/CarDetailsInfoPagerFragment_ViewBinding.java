/*
 * Connects the fragment's view fields to the inflated layout. The constructor looks up each view
 * by id in the given root and assigns it to the fragment's field of the same name, which must not
 * be private. findRequiredViewAsType fails with an exception naming the field when a view is
 * missing or has the wrong type. unbind sets each of those fields back to null, which is what the
 * fragment's null guards on pbLoader rely on. It may run only once per binding.
 */
package app.major.studio.staff.screen.cars.pages.info;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;
import app.major.studio.staff.support.views.CustomViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

public class CarDetailsInfoPagerFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which marks the binding as spent.
   */
  private CarDetailsInfoPagerFragment target;

  public CarDetailsInfoPagerFragment_ViewBinding(CarDetailsInfoPagerFragment target, View source) {
    this.target = target;

    // The quoted string is used only to name the field in the error message if the lookup fails.
    target.tvMinPrice = Utils.findRequiredViewAsType(source, R.id.tvMinPrice, "field 'tvMinPrice'", TextView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tvCarName, "field 'tvCarName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvUsed = Utils.findRequiredViewAsType(source, R.id.tvUsed, "field 'tvUsed'", TextView.class);
    target.chipGroup = Utils.findRequiredViewAsType(source, R.id.chipGroup, "field 'chipGroup'", ChipGroup.class);
    target.cvpCar = Utils.findRequiredViewAsType(source, R.id.cvpCar, "field 'cvpCar'", CustomViewPager.class);
    target.circleCarIndicator = Utils.findRequiredViewAsType(source, R.id.circleCarIndicator, "field 'circleCarIndicator'", IndefinitePagerIndicator.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", ProgressBar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.tvUsedRun = Utils.findRequiredViewAsType(source, R.id.tvUsedRun, "field 'tvUsedRun'", TextView.class);
    target.tvUsedOwner = Utils.findRequiredViewAsType(source, R.id.tvUsedOwner, "field 'tvUsedOwner'", TextView.class);
    target.tvUsedYear = Utils.findRequiredViewAsType(source, R.id.tvUsedYear, "field 'tvUsedYear'", TextView.class);
  }

  @Override
  public void unbind() {
    CarDetailsInfoPagerFragment target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment detect a destroyed view, for example the pbLoader check
    // in showLoading and hideLoading.
    target.tvMinPrice = null;
    target.tvCarName = null;
    target.tvPrice = null;
    target.tvUsed = null;
    target.chipGroup = null;
    target.cvpCar = null;
    target.circleCarIndicator = null;
    target.pbLoader = null;
    target.appBar = null;
    target.recyclerView = null;
    target.tvState = null;
    target.tvUsedRun = null;
    target.tvUsedOwner = null;
    target.tvUsedYear = null;
  }
}
