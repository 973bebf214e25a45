/*
 * Connects a CarStockDetailsFragment to its inflated layout: the constructor looks up each view by
 * id, stores it in the fragment's fields, and attaches click handlers that call four fragment
 * methods. unbind later clears those fields and removes the listeners. The constructor needs a
 * source view that already contains every listed id, and unbind may run only once per binding
 * because a second call throws. The four view fields exist solely so unbind can reach the
 * clickable views and detach their listeners.
 */
package app.major.studio.staff.screen.cars.stock_details;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public class CarStockDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and relies on that to detect a
   * second call.
   */
  private CarStockDetailsFragment target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view7f0a06e2;

  private View view7f0a0582;

  private View view7f0a0581;

  private View view7f0a03fb;

  @UiThread
  public CarStockDetailsFragment_ViewBinding(CarStockDetailsFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with a message naming the field if the id is missing or the view
    // has the wrong type, so a layout that drops one of these ids fails here instead of leaving a
    // null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.chipCost = Utils.findRequiredViewAsType(source, R.id.chipCost, "field 'chipCost'", Chip.class);
    target.chipGroup = Utils.findRequiredViewAsType(source, R.id.chipGroup, "field 'chipGroup'", ChipGroup.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvStockDays = Utils.findRequiredViewAsType(source, R.id.tvStockDays, "field 'tvStockDays'", TextView.class);
    // The toolbar both fills a field and receives clicks, so the view is fetched untyped first,
    // then cast for the field and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar' and method 'onToolbarClick'");
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", ConstraintLayout.class);
    view7f0a06e2 = view;
    // The debouncing listener filters rapid repeat taps, so a quick double tap does not call
    // onToolbarClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarClick();
      }
    });
    target.tvCostWithStock = Utils.findRequiredViewAsType(source, R.id.tvCostWithStock, "field 'tvCostWithStock'", TextView.class);
    target.tvSellerNotes = Utils.findRequiredViewAsType(source, R.id.tvSellerNotes, "field 'tvSellerNotes'", TextView.class);
    target.tvAdditionStocks = Utils.findRequiredViewAsType(source, R.id.tvAdditionStocks, "field 'tvAdditionStocks'", TextView.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", ProgressBar.class);
    target.clContent = Utils.findRequiredViewAsType(source, R.id.clContent, "field 'clContent'", ConstraintLayout.class);
    target.rvCarStocks = Utils.findRequiredViewAsType(source, R.id.rvCarStocks, "field 'rvCarStocks'", RecyclerView.class);
    target.nsvContent = Utils.findRequiredViewAsType(source, R.id.nsvContent, "field 'nsvContent'", NestedScrollView.class);
    target.ivInfo = Utils.findRequiredViewAsType(source, R.id.ivInfo, "field 'ivInfo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlSpecialConditions, "field 'rlSpecialConditions' and method 'showSpecialConditions'");
    target.rlSpecialConditions = Utils.castView(view, R.id.rlSpecialConditions, "field 'rlSpecialConditions'", RelativeLayout.class);
    view7f0a0582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSpecialConditions();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlReportingDoc, "field 'rlReportingDoc' and method 'showReportingDoc'");
    target.rlReportingDoc = Utils.castView(view, R.id.rlReportingDoc, "field 'rlReportingDoc'", RelativeLayout.class);
    view7f0a0581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showReportingDoc();
      }
    });
    // The back icon has no field in the fragment; it is looked up only to attach onBackClick.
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
  @CallSuper
  public void unbind() {
    CarStockDetailsFragment target = this.target;
    // Throws on a second call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the fragment outlive its views without keeping them reachable.
    target.tvTitle = null;
    target.tvName = null;
    target.chipCost = null;
    target.chipGroup = null;
    target.tvDate = null;
    target.tvStockDays = null;
    target.toolbar = null;
    target.tvCostWithStock = null;
    target.tvSellerNotes = null;
    target.tvAdditionStocks = null;
    target.pbLoader = null;
    target.clContent = null;
    target.rvCarStocks = null;
    target.nsvContent = null;
    target.ivInfo = null;
    target.rlSpecialConditions = null;
    target.rlReportingDoc = null;

    // Each listener captured the fragment, so the listeners are removed before the references are
    // dropped; otherwise the views could still call into the fragment.
    view7f0a06e2.setOnClickListener(null);
    view7f0a06e2 = null;
    view7f0a0582.setOnClickListener(null);
    view7f0a0582 = null;
    view7f0a0581.setOnClickListener(null);
    view7f0a0581 = null;
    view7f0a03fb.setOnClickListener(null);
    view7f0a03fb = null;
  }
}
