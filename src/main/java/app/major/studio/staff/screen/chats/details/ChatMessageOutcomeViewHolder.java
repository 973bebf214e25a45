/*
 * Row holder for an outgoing plain chat message. It keeps all of ChatMessageViewHolder's behaviour
 * and only picks the outgoing message layout.
 */
package app.major.studio.staff.screen.chats.details;

import android.view.View;
import android.view.ViewGroup;

import app.major.studio.staff.R;

public class ChatMessageOutcomeViewHolder extends ChatMessageViewHolder {

    public ChatMessageOutcomeViewHolder(View view) {
        super(view);
    }

    public static ChatMessageOutcomeViewHolder create(ViewGroup parentView) {
        // Only the layout differs from the incoming holder.
        return new ChatMessageOutcomeViewHolder(generateView(parentView, R.layout.item_chat_message_outcome));
    }
}
