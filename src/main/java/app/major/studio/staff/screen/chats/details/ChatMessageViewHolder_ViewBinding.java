/*
 * Connects ChatMessageViewHolder's view fields to the views of a row and later releases them. The
 * constructor looks up each of the eight ids in source and assigns the view to the matching field.
 * unbind clears those fields and works once per binding.
 */
package app.major.studio.staff.screen.chats.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

public class ChatMessageViewHolder_ViewBinding implements Unbinder {
  private ChatMessageViewHolder target;

  public ChatMessageViewHolder_ViewBinding(ChatMessageViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is absent from source or its view is not of the
    // given class; the quoted string names the field in that error.
    target.clMessage = Utils.findRequiredViewAsType(source, R.id.clMessage, "field 'clMessage'", ConstraintLayout.class);
    target.ivDone = Utils.findRequiredViewAsType(source, R.id.ivDone, "field 'ivDone'", ImageView.class);
    target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tvMessageTitle, "field 'tvMessageTitle'", TextView.class);
    target.clPhotoTask = Utils.findRequiredViewAsType(source, R.id.clPhotoTask, "field 'clPhotoTask'", ConstraintLayout.class);
    target.btnWebLink = Utils.findRequiredViewAsType(source, R.id.btnWebLink, "field 'btnWebLink'", MaterialButton.class);
    target.btnCard = Utils.findRequiredViewAsType(source, R.id.btnCard, "field 'btnCard'", MaterialButton.class);
    target.tvMessageText = Utils.findRequiredViewAsType(source, R.id.tvMessageText, "field 'tvMessageText'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatMessageViewHolder target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.clMessage = null;
    target.ivDone = null;
    target.tvMessageTitle = null;
    target.clPhotoTask = null;
    target.btnWebLink = null;
    target.btnCard = null;
    target.tvMessageText = null;
    target.tvDate = null;
  }
}
