/*
 * Carries a free-text comment alongside the dark-mode flag given to ApiRequest.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class AppUnblockRequest extends ApiRequest {

    private String Comment;

    public AppUnblockRequest(boolean darkMode, String comment) {
        super(darkMode);
        Comment = comment;
    }
}
