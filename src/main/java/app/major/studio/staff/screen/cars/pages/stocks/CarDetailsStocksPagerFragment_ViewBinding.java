/*
 * Looks up the three views the stocks page uses in the inflated layout by id and stores them in
 * the fragment's fields. Each lookup fails if the view is missing or has another type. unbind
 * clears the fields and may run only once.
 */
package app.major.studio.staff.screen.cars.pages.stocks;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CarDetailsStocksPagerFragment_ViewBinding implements Unbinder {
  private CarDetailsStocksPagerFragment target;

  public CarDetailsStocksPagerFragment_ViewBinding(CarDetailsStocksPagerFragment target,
      View source) {
    this.target = target;

    target.rvCarStocks = Utils.findRequiredViewAsType(source, R.id.rvCarStocks, "field 'rvCarStocks'", RecyclerView.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", ProgressBar.class);
    target.tvNoStock = Utils.findRequiredViewAsType(source, R.id.tvNoStock, "field 'tvNoStock'", TextView.class);
  }

  @Override
  public void unbind() {
    CarDetailsStocksPagerFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulled fields are what the fragment's pbLoader null checks detect after the view is gone.
    target.rvCarStocks = null;
    target.pbLoader = null;
    target.tvNoStock = null;
  }
}
