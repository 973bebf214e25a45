/*
 * Decodes one chat's page: the chat itself from "Chat", its messages from "Items", and a Nav
 * object from "Nav" sent with them. Each stays null if its key is missing.
 */
package app.major.studio.api.response;

import app.major.studio.models.Chat;
import app.major.studio.models.ChatMessage;
import app.major.studio.models.Nav;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChatDetailsResponse {
    @SerializedName("Items")
    private List<ChatMessage> messages;
    @SerializedName("Chat")
    private Chat chat;
    @SerializedName("Nav")
    private Nav nav;

    public Chat getChat() {
        return chat;
    }

    public List<ChatMessage> getMessages() {
        return messages;
    }

    public Nav getNav() {
        return nav;
    }
}
