/*
 * Request carrying one status OID stored as given; a null argument leaves the field null.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class HideLidWhatToDoRequest extends ApiRequest {

    private Long StatusOID;

    public HideLidWhatToDoRequest(boolean darkMode, Long StatusOID) {
        super(darkMode);
        this.StatusOID = StatusOID;
    }

}
