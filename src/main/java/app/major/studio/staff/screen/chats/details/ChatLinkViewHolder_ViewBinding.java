/*
 * Binds the single link text view of a chat link row and clears it on unbind.
 */
package app.major.studio.staff.screen.chats.details;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChatLinkViewHolder_ViewBinding implements Unbinder {
  private ChatLinkViewHolder target;

  @UiThread
  public ChatLinkViewHolder_ViewBinding(ChatLinkViewHolder target, View source) {
    this.target = target;

    target.tvLink = Utils.findRequiredViewAsType(source, R.id.tvLink, "field 'tvLink'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatLinkViewHolder target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLink = null;
  }
}
