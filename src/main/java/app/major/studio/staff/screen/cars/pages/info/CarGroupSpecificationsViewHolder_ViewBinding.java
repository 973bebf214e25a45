/*
 * Connects the group holder's four view fields to its inflated row. The constructor finds each
 * view by id in the given root and assigns it, failing with an exception that names the field if a
 * view is missing or mistyped. unbind nulls those fields and may run only once per binding.
 */
package app.major.studio.staff.screen.cars.pages.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CarGroupSpecificationsViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which marks this binding as spent.
   */
  private CarGroupSpecificationsViewHolder target;

  public CarGroupSpecificationsViewHolder_ViewBinding(CarGroupSpecificationsViewHolder target,
      View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tvLabel, "field 'tvLabel'", TextView.class);
    target.icArrow = Utils.findRequiredViewAsType(source, R.id.icArrow, "field 'icArrow'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CarGroupSpecificationsViewHolder target = this.target;
    // A second unbind throws rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvLabel = null;
    target.icArrow = null;
    target.recyclerView = null;
  }
}
