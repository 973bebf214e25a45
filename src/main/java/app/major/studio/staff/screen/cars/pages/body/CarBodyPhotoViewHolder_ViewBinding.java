/*
 * Finds the ivImage and pbLoader views of a CarBodyPhotoViewHolder row, assigns them to its
 * fields, and clears them on unbind. A missing id or a wrong view type throws, naming the field.
 */
package app.major.studio.staff.screen.cars.pages.body;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CarBodyPhotoViewHolder_ViewBinding implements Unbinder {
  private CarBodyPhotoViewHolder target;

  public CarBodyPhotoViewHolder_ViewBinding(CarBodyPhotoViewHolder target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CarBodyPhotoViewHolder target = this.target;
    // Only the first unbind passes; target is nulled before the fields, so a repeat call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.pbLoader = null;
  }
}
