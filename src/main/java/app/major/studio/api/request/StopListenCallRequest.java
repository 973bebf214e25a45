/*
 * Carries a record number, a listen id and a duration, all as strings, set once in the
 * constructor.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class StopListenCallRequest extends ApiRequest {

    private String RecordNum;
    private String ListenID;
    /**
     * Held as a String, so the caller must convert the number to text before passing it.
     */
    private String DurationMS;

    public StopListenCallRequest(boolean darkMode,
                                 String RecordNum,
                                 String ListenID,
                                 String DurationMS) {
        super(darkMode);
        this.DurationMS = DurationMS;
        this.ListenID = ListenID;
        this.RecordNum = RecordNum;

    }
}
