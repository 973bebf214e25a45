package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class StartListenCallRequest extends ApiRequest {

    /**
     * Record identifier, sent unchanged.
     */
    private String RecordNum;

    public StartListenCallRequest(boolean IsAuthorized,
                                  String RecordNum) {
        super(IsAuthorized);
        this.RecordNum = RecordNum;

    }
}
