/*
 * Carries one record number string, set once in the constructor, with no accessors.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class StartListenCallRequest extends ApiRequest {

    private String RecordNum;

    public StartListenCallRequest(boolean darkMode,
                                  String RecordNum) {
        super(darkMode);
        this.RecordNum = RecordNum;

    }
}
