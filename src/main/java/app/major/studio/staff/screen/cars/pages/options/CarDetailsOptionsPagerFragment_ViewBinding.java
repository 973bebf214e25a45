/*
 * Looks up the fragment's three lists, its empty-text view and its progress bar in the inflated
 * layout, assigns them to the fragment's fields, and nulls those fields on unbind. Each lookup
 * throws at bind time if the id is missing or the view has another type. No click listeners are
 * attached, so unbind has only fields to clear.
 */
package app.major.studio.staff.screen.cars.pages.options;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CarDetailsOptionsPagerFragment_ViewBinding implements Unbinder {
  private CarDetailsOptionsPagerFragment target;

  @UiThread
  public CarDetailsOptionsPagerFragment_ViewBinding(CarDetailsOptionsPagerFragment target,
      View source) {
    this.target = target;

    target.rvOptions = Utils.findRequiredViewAsType(source, R.id.rvOptions, "field 'rvOptions'", RecyclerView.class);
    target.rvFilters = Utils.findRequiredViewAsType(source, R.id.rvFilters, "field 'rvFilters'", RecyclerView.class);
    target.rvSubFilters = Utils.findRequiredViewAsType(source, R.id.rvSubFilters, "field 'rvSubFilters'", RecyclerView.class);
    target.tvNoOptions = Utils.findRequiredViewAsType(source, R.id.tvNoOptions, "field 'tvNoOptions'", TextView.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarDetailsOptionsPagerFragment target = this.target;
    // The first call nulls target, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOptions = null;
    target.rvFilters = null;
    target.rvSubFilters = null;
    target.tvNoOptions = null;
    target.pbLoader = null;
  }
}
