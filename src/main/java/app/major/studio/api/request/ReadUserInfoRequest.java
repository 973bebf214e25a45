package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class ReadUserInfoRequest extends ApiRequest {

    /**
     * Carries nothing beyond the authorisation flag of ApiRequest.
     */
    public ReadUserInfoRequest(boolean IsAuthorized) {
        super(IsAuthorized);
    }
}
