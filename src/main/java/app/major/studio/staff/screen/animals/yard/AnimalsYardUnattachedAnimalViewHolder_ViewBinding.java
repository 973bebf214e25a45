/*
 * Binds the view holder's title TextView from the item view at construction and nulls it on
 * unbind; the lookup throws if tvTitle is missing or is not a TextView.
 */
package app.major.studio.staff.screen.animals.yard;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AnimalsYardUnattachedAnimalViewHolder_ViewBinding implements Unbinder {
  private AnimalsYardUnattachedAnimalViewHolder target;

  @UiThread
  public AnimalsYardUnattachedAnimalViewHolder_ViewBinding(AnimalsYardUnattachedAnimalViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnimalsYardUnattachedAnimalViewHolder target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
