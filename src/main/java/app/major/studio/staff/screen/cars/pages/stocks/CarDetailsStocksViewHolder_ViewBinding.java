/*
 * Looks up the eight row views that CarDetailsStocksViewHolder reads in the row view by id and
 * stores them in the holder's fields. Each lookup fails with an exception naming the field if the
 * view is missing or has another type, so a broken item layout shows up on the first row created.
 * unbind nulls every field, dropping the holder's references to its row views, and throws if the
 * bindings were already cleared.
 */
package app.major.studio.staff.screen.cars.pages.stocks;

import android.view.View;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public class CarDetailsStocksViewHolder_ViewBinding implements Unbinder {
  private CarDetailsStocksViewHolder target;

  /**
   * source is the row view whose child views are looked up. The quoted field names are only used
   * in the error message.
   */
  public CarDetailsStocksViewHolder_ViewBinding(CarDetailsStocksViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvStockDays = Utils.findRequiredViewAsType(source, R.id.tvStockDays, "field 'tvStockDays'", TextView.class);
    target.tvCostWithStock = Utils.findRequiredViewAsType(source, R.id.tvCostWithStock, "field 'tvCostWithStock'", TextView.class);
    target.chipCost = Utils.findRequiredViewAsType(source, R.id.chipCost, "field 'chipCost'", Chip.class);
    target.chipGroup = Utils.findRequiredViewAsType(source, R.id.chipGroup, "field 'chipGroup'", ChipGroup.class);
    target.tvReportingDocShort = Utils.findRequiredViewAsType(source, R.id.tvReportingDocShort, "field 'tvReportingDocShort'", TextView.class);
    target.tvSpecialConditionShort = Utils.findRequiredViewAsType(source, R.id.tvSpecialConditionShort, "field 'tvSpecialConditionShort'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local first lets the instance field be cleared before the holder's
    // fields are reset. A repeat call then finds null and throws.
    CarDetailsStocksViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDate = null;
    target.tvStockDays = null;
    target.tvCostWithStock = null;
    target.chipCost = null;
    target.chipGroup = null;
    target.tvReportingDocShort = null;
    target.tvSpecialConditionShort = null;
  }
}
