/*
 * Finds the client row's avatar, id, name and info views and puts them in the holder's fields,
 * then clears those fields on unbind.
 */
package app.major.studio.staff.screen.clients.interests.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InterestClientViewHolder_ViewBinding implements Unbinder {
  private InterestClientViewHolder target;

  @UiThread
  public InterestClientViewHolder_ViewBinding(InterestClientViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the message names
    // the field.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tvId, "field 'tvId'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.ivInfo = Utils.findRequiredViewAsType(source, R.id.ivInfo, "field 'ivInfo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterestClientViewHolder target = this.target;
    // Throws on a second unbind, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references stops the holder from keeping the row's views reachable after
    // unbinding.
    target.ivAvatar = null;
    target.tvId = null;
    target.tvName = null;
    target.ivInfo = null;
  }
}
