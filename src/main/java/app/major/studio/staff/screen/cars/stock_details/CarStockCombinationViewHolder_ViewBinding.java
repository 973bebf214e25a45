/*
 * Looks up each of the holder's six views in the row by id and stores them in the holder's fields;
 * unbind clears them again. findRequiredViewAsType fails when a view is missing or has another
 * type, so the layout ids and the field types must match.
 */
package app.major.studio.staff.screen.cars.stock_details;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public class CarStockCombinationViewHolder_ViewBinding implements Unbinder {
  private CarStockCombinationViewHolder target;

  @UiThread
  public CarStockCombinationViewHolder_ViewBinding(CarStockCombinationViewHolder target,
      View source) {
    // Kept so that unbind clears the same holder it filled.
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvCostWithStock = Utils.findRequiredViewAsType(source, R.id.tvCostWithStock, "field 'tvCostWithStock'", TextView.class);
    target.chipCost = Utils.findRequiredViewAsType(source, R.id.chipCost, "field 'chipCost'", Chip.class);
    target.chipGroup = Utils.findRequiredViewAsType(source, R.id.chipGroup, "field 'chipGroup'", ChipGroup.class);
    target.rlStockDays = Utils.findRequiredViewAsType(source, R.id.rlStockDays, "field 'rlStockDays'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarStockCombinationViewHolder target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call fails fast instead of touching the
    // holder again.
    this.target = null;

    target.tvName = null;
    target.tvDate = null;
    target.tvCostWithStock = null;
    target.chipCost = null;
    target.chipGroup = null;
    target.rlStockDays = null;
  }
}
