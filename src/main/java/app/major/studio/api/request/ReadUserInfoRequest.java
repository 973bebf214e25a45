package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class ReadUserInfoRequest extends ApiRequest {

    /**
     * Carries nothing beyond the theme code of ApiRequest.
     */
    public ReadUserInfoRequest(boolean darkMode) {
        super(darkMode);
    }
}
