/*
 * Fills CarImageAdapter's two view fields from a page view and clears them on unbind.
 * ButterKnife.bind(adapter, view) constructs it, so each page replaces the previous page's views
 * in the same fields.
 */
package app.major.studio.staff.screen.cars.pages.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CarImageAdapter_ViewBinding implements Unbinder {
  private CarImageAdapter target;

  @UiThread
  public CarImageAdapter_ViewBinding(CarImageAdapter target, View source) {
    this.target = target;

    // Throws if item_car_image lacks either id or holds a view of another type there.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarImageAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.tvError = null;
  }
}
