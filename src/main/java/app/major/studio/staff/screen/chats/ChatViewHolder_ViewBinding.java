/*
 * Looks up the ten views of a chat list row under source and assigns them to the holder's fields.
 * These include the swipe-reveal container, the unread message count, the pinned marker and the
 * pin action views. No click listeners are attached here, so unbind only has to null the fields.
 * Each lookup is required: a missing id or a wrong view type fails as soon as the holder is bound.
 */
package app.major.studio.staff.screen.chats;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

public class ChatViewHolder_ViewBinding implements Unbinder {
  private ChatViewHolder target;

  public ChatViewHolder_ViewBinding(ChatViewHolder target, View source) {
    this.target = target;

    // The row's root is a SwipeRevealLayout from the swipereveallayout library, so its id must
    // name that type in the layout.
    target.swipeRevealLayout = Utils.findRequiredViewAsType(source, R.id.swipeRevealLayout, "field 'swipeRevealLayout'", SwipeRevealLayout.class);
    target.clMessage = Utils.findRequiredViewAsType(source, R.id.clMessage, "field 'clMessage'", ConstraintLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvMessagesCount = Utils.findRequiredViewAsType(source, R.id.tvMessagesCount, "field 'tvMessagesCount'", TextView.class);
    target.ivPinned = Utils.findRequiredViewAsType(source, R.id.ivPinned, "field 'ivPinned'", ImageView.class);
    target.clPin = Utils.findRequiredViewAsType(source, R.id.clPin, "field 'clPin'", ConstraintLayout.class);
    target.tvPin = Utils.findRequiredViewAsType(source, R.id.tvPin, "field 'tvPin'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatViewHolder target = this.target;
    // Clearing target first makes a second unbind call throw, so the fields are nulled only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRevealLayout = null;
    target.clMessage = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvMessage = null;
    target.tvDate = null;
    target.tvMessagesCount = null;
    target.ivPinned = null;
    target.clPin = null;
    target.tvPin = null;
  }
}
