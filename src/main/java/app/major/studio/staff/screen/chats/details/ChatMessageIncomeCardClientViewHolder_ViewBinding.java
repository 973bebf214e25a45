/*
 * Finds the seven views of the card row by id and stores them in the holder's fields; unbind sets
 * the same seven fields back to null. findRequiredViewAsType fails when an id is missing or the
 * view is of another class, so the card layout must contain every id with the declared type.
 */
package app.major.studio.staff.screen.chats.details;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChatMessageIncomeCardClientViewHolder_ViewBinding implements Unbinder {
  private ChatMessageIncomeCardClientViewHolder target;

  @UiThread
  public ChatMessageIncomeCardClientViewHolder_ViewBinding(ChatMessageIncomeCardClientViewHolder target,
      View source) {
    // The target is kept only so that unbind can clear its fields later.
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvCountNumbers = Utils.findRequiredViewAsType(source, R.id.tvCountNumbers, "field 'tvCountNumbers'", TextView.class);
    target.flAddCard = Utils.findRequiredViewAsType(source, R.id.flAddCard, "field 'flAddCard'", FrameLayout.class);
    target.flOpenCard = Utils.findRequiredViewAsType(source, R.id.flOpenCard, "field 'flOpenCard'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ChatMessageIncomeCardClientViewHolder target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvCountNumbers = null;
    target.flAddCard = null;
    target.flOpenCard = null;
  }
}
