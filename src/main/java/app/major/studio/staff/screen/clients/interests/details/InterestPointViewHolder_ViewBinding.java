/*
 * Connects InterestPointViewHolder to its layout: the constructor finds the view with id ivPoint
 * in the source view and stores it in the holder's field, and unbind clears that field again. A
 * second unbind throws, because the target has already been set to null.
 */
package app.major.studio.staff.screen.clients.interests.details;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InterestPointViewHolder_ViewBinding implements Unbinder {
  private InterestPointViewHolder target;

  @UiThread
  public InterestPointViewHolder_ViewBinding(InterestPointViewHolder target, View source) {
    this.target = target;

    target.ivPoint = Utils.findRequiredViewAsType(source, R.id.ivPoint, "field 'ivPoint'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterestPointViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPoint = null;
  }
}
