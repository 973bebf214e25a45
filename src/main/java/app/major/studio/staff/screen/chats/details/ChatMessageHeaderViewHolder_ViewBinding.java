/*
 * Finds the date TextView by id in the row and stores it in the holder's tvDate field; unbind sets
 * that field back to null.
 */
package app.major.studio.staff.screen.chats.details;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChatMessageHeaderViewHolder_ViewBinding implements Unbinder {
  private ChatMessageHeaderViewHolder target;

  @UiThread
  public ChatMessageHeaderViewHolder_ViewBinding(ChatMessageHeaderViewHolder target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatMessageHeaderViewHolder target = this.target;
    // Because target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
  }
}
