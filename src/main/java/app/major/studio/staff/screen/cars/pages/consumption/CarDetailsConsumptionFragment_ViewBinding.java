/*
 * Wires the fragment's view fields and its back-button click to views found in the layout, and
 * clears them again. The constructor looks up each required view by id and casts it, failing if
 * one is missing. It then routes clicks on ivBack through a debouncing listener to onBackClick.
 * unbind nulls the fields and removes the click listener, and it can run only once.
 */
package app.major.studio.staff.screen.cars.pages.consumption;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class CarDetailsConsumptionFragment_ViewBinding implements Unbinder {
  private CarDetailsConsumptionFragment target;

  private View backView;

  @UiThread
  public CarDetailsConsumptionFragment_ViewBinding(CarDetailsConsumptionFragment target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another type, and the error message
    // names the field.
    target.rvCarConsumption = Utils.findRequiredViewAsType(source, R.id.rvCarConsumption, "field 'rvCarConsumption'", RecyclerView.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.clTotal = Utils.findRequiredViewAsType(source, R.id.clTotal, "field 'clTotal'", ConstraintLayout.class);
    // The back view is kept in a field so unbind can remove its click listener later.
    backView = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClick'");
    // DebouncingOnClickListener swallows rapid repeat clicks, so one burst of taps triggers
    // onBackClick only once.
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarDetailsConsumptionFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the fragment's view fields are null, which is why showLoading and
    // hideLoading check pbLoader first.
    target.rvCarConsumption = null;
    target.pbLoader = null;
    target.tvTotal = null;
    target.tvTitle = null;
    target.clTotal = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
