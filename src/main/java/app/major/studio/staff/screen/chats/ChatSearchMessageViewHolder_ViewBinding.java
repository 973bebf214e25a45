/*
 * Looks up the six views of a chat search row under source and assigns them to the holder's
 * fields; unbind sets those fields to null again. No click listeners are attached. Each lookup is
 * required, so a missing id or a wrong view type fails when the binding is created.
 */
package app.major.studio.staff.screen.chats;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChatSearchMessageViewHolder_ViewBinding implements Unbinder {
  private ChatSearchMessageViewHolder target;

  public ChatSearchMessageViewHolder_ViewBinding(ChatSearchMessageViewHolder target, View source) {
    this.target = target;

    target.clMessage = Utils.findRequiredViewAsType(source, R.id.clMessage, "field 'clMessage'", ConstraintLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.ivAvatarStatus = Utils.findRequiredViewAsType(source, R.id.ivAvatarStatus, "field 'ivAvatarStatus'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatSearchMessageViewHolder target = this.target;
    // unbind may run once per instance; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clMessage = null;
    target.ivAvatar = null;
    target.ivAvatarStatus = null;
    target.tvName = null;
    target.tvMessage = null;
    target.tvDate = null;
  }
}
