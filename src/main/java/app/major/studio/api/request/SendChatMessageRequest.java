/*
 * Carries a recipient user id and a message text. Both can be changed through setters.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class SendChatMessageRequest extends ApiRequest {

    /**
     * An Integer, so it may be null, unlike the primitive int ChatOID in PinChatRequest.
     */
    private Integer UserToOID;
    private String Message;

    public SendChatMessageRequest(boolean darkMode, Integer userToOId, String message) {
        super(darkMode);
        this.UserToOID = userToOId;
        this.Message = message;
    }

    public Integer getUserToOID() {
        return UserToOID;
    }

    public void setUserToOID(Integer userToOID) {
        UserToOID = userToOID;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
