/*
 * Carries a chat id and a pinned flag. Both are primitives, so neither can be null.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class PinChatRequest extends ApiRequest {

    private int ChatOID;
    private boolean IsPinned;

    public PinChatRequest(boolean darkMode, int chatID, boolean isPinned) {
        super(darkMode);
        this.ChatOID = chatID;
        this.IsPinned = isPinned;
    }

    /**
     * The accessors use the name ChatId while the field is ChatOID; getChatId and setChatId read
     * and write that same field.
     */
    public int getChatId() {
        return ChatOID;
    }

    public void setChatId(int chatId) {
        this.ChatOID = chatId;
    }

    public boolean isPinned() {
        return IsPinned;
    }

    public void setPinned(boolean pinned) {
        IsPinned = pinned;
    }

}
