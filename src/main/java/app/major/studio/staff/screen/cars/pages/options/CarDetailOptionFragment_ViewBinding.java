/*
 * Wires the views of the CarDetailOptionFragment layout into the fragment's fields and routes
 * clicks on the back view to its onBackClick. unbind later clears all of this. Each lookup uses
 * the required-view helpers, which throw if an id is missing from the view tree or names a view of
 * another type.
 */
package app.major.studio.staff.screen.cars.pages.options;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class CarDetailOptionFragment_ViewBinding implements Unbinder {
  private CarDetailOptionFragment target;

  /**
   * Keeps the back view so unbind can remove its click listener.
   */
  private View view7f0a03fb;

  @UiThread
  public CarDetailOptionFragment_ViewBinding(CarDetailOptionFragment target, View source) {
    this.target = target;

    View view;
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
    target.rvOptions = Utils.findRequiredViewAsType(source, R.id.rvOptions, "field 'rvOptions'", RecyclerView.class);
    target.rvFilters = Utils.findRequiredViewAsType(source, R.id.rvFilters, "field 'rvFilters'", RecyclerView.class);
    target.rvSubFilters = Utils.findRequiredViewAsType(source, R.id.rvSubFilters, "field 'rvSubFilters'", RecyclerView.class);
    target.tvNoOptions = Utils.findRequiredViewAsType(source, R.id.tvNoOptions, "field 'tvNoOptions'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClick'");
    view7f0a03fb = view;
    // The debouncing listener suppresses rapid repeated clicks, which guards onBackClick against
    // double taps.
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
    CarDetailOptionFragment target = this.target;
    // The first call nulls target, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoader = null;
    target.rvOptions = null;
    target.rvFilters = null;
    target.rvSubFilters = null;
    target.tvNoOptions = null;

    // Removing the listener drops the link from the back view to this binding and, through it, to
    // the fragment.
    view7f0a03fb.setOnClickListener(null);
    view7f0a03fb = null;
  }
}
