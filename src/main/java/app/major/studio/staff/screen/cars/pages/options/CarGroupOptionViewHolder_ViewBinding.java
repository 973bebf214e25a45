/*
 * Finds the group row's title, arrow and nested list in the item view and assigns them to the
 * holder's fields; unbind nulls them again. A missing id or a wrong view type makes the lookup
 * throw at bind time.
 */
package app.major.studio.staff.screen.cars.pages.options;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CarGroupOptionViewHolder_ViewBinding implements Unbinder {
  private CarGroupOptionViewHolder target;

  @UiThread
  public CarGroupOptionViewHolder_ViewBinding(CarGroupOptionViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.icArrow = Utils.findRequiredViewAsType(source, R.id.icArrow, "field 'icArrow'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarGroupOptionViewHolder target = this.target;
    // The first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.icArrow = null;
    target.recyclerView = null;
  }
}
