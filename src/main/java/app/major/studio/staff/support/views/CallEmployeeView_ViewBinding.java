/*
 * Looks up CallEmployeeView's avatar, status dot and name views by id in the given source and
 * stores them in the view's fields; the one-argument constructor searches the view itself. unbind
 * clears the three fields and the target, and a second call throws IllegalStateException.
 */
package app.major.studio.staff.support.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CallEmployeeView_ViewBinding implements Unbinder {
  private CallEmployeeView target;

  @UiThread
  public CallEmployeeView_ViewBinding(CallEmployeeView target) {
    this(target, target);
  }

  @UiThread
  public CallEmployeeView_ViewBinding(CallEmployeeView target, View source) {
    this.target = target;

    // Each required lookup throws when its id is not found in the source, and the description
    // string names the field in the message.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.ivAvatarStatus = Utils.findRequiredViewAsType(source, R.id.ivAvatarStatus, "field 'ivAvatarStatus'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    CallEmployeeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.ivAvatarStatus = null;
    target.tvName = null;
  }
}
