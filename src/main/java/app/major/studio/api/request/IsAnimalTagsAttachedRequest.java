/*
 * Request asking whether animal tags are attached, given a list of RFID codes that is stored by
 * reference.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

import java.util.List;

public class IsAnimalTagsAttachedRequest extends ApiRequest {

    private List<String> RFIDCodeSet;

    public IsAnimalTagsAttachedRequest(boolean darkMode, List<String> RFIDCodeSet) {
        super(darkMode);
        this.RFIDCodeSet = RFIDCodeSet;
    }
}
