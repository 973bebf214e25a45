/*
 * Wires CarsFragmentWarehouse's views. The constructor finds the three required views and the back
 * button in the inflated source view, fails if any is missing, and sends back-button clicks to
 * onBackClick through a debouncing listener. unbind clears every assigned field and the click
 * listener and may run only once; a second call throws IllegalStateException.
 */
package app.major.studio.staff.screen.warehouse;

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

public class CarsFragmentWarehouse_ViewBinding implements Unbinder {
  private CarsFragmentWarehouse target;

  /**
   * Kept so unbind can take the click listener off the back button.
   */
  private View view7f0a03fb;

  @UiThread
  public CarsFragmentWarehouse_ViewBinding(final CarsFragmentWarehouse target, View source) {
    this.target = target;

    View view;
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
    target.tvNoCars = Utils.findRequiredViewAsType(source, R.id.tvNoCars, "field 'tvNoCars'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClick'");
        view7f0a03fb = view;
        // The debouncing listener drops rapid repeat clicks, so one tap gives one back action.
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
    CarsFragmentWarehouse target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later unbind call hits the already-cleared check.
    this.target = null;

    target.rvContent = null;
    target.pbLoader = null;
    target.tvNoCars = null;

    view7f0a03fb.setOnClickListener(null);
        view7f0a03fb = null;
    }
}
