package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class HideLidWhatToDoRequest extends ApiRequest {

    private Long StatusOID;

    /**
     * StatusOID is sent as given, null included.
     */
    public HideLidWhatToDoRequest(boolean IsAuthorized, Long StatusOID) {
        super(IsAuthorized);
        this.StatusOID = StatusOID;
    }

}
