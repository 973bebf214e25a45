/*
 * Row holder for an incoming plain chat message. It keeps all of ChatMessageViewHolder's behaviour
 * and only picks the incoming message layout.
 */
package app.major.studio.staff.screen.chats.details;

import android.view.View;
import android.view.ViewGroup;

import app.major.studio.staff.R;

public class ChatMessageIncomeViewHolder extends ChatMessageViewHolder {

    public ChatMessageIncomeViewHolder(View view) {
        super(view);
    }

    public static ChatMessageIncomeViewHolder create(ViewGroup parentView) {
        // Only the layout differs from the outgoing holder.
        return new ChatMessageIncomeViewHolder(generateView(parentView, R.layout.item_chat_message_income));
    }
}
