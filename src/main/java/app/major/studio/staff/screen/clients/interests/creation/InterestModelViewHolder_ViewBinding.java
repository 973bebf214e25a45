/*
 * Finds the model row's text view and puts it in the holder's field when bound, and clears that
 * field on unbind.
 */
package app.major.studio.staff.screen.clients.interests.creation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InterestModelViewHolder_ViewBinding implements Unbinder {
  private InterestModelViewHolder target;

  @UiThread
  public InterestModelViewHolder_ViewBinding(InterestModelViewHolder target, View source) {
    this.target = target;

    // Throws if tvModel is missing or is not a TextView, naming the field in the message.
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tvModel, "field 'tvModel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterestModelViewHolder target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvModel = null;
  }
}
