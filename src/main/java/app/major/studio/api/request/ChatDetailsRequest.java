/*
 * Names a chat by an int OID and a page number; the setters let a caller point the same object at
 * another chat or page without building a new one.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class ChatDetailsRequest extends ApiRequest {

    private int ChatOID;
    private int Page;

    public ChatDetailsRequest(boolean darkMode, int chatOID, int page) {
        super(darkMode);
        ChatOID = chatOID;
        Page = page;
    }

    public int getChatOID() {
        return ChatOID;
    }

    public void setChatOID(int chatOID) {
        ChatOID = chatOID;
    }

    public int getPage() {
        return Page;
    }

    public void setPage(int page) {
        Page = page;
    }
}
