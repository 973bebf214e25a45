/*
 * Carries a message search string exactly as given, with no trimming or empty-string check.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class ChatSearchRequest extends ApiRequest {
    private String MessageValue;
    public ChatSearchRequest(boolean darkMode, String messageValue) {
        super(darkMode);
        MessageValue = messageValue;
    }
}
