/*
 * Request payload with the query id set held as one String, a nullable transition id and a
 * free-text note.
 */
package app.major.studio.api.request;

import androidx.annotation.Keep;

import app.major.studio.api.ApiRequest;

@Keep
public class UpdateRedeemCarStatusRequest extends ApiRequest {
    private String QueryOIDSet;
    private Long TransitionOID;
    private String Note;

    public UpdateRedeemCarStatusRequest(boolean darkMode, String QueryOIDSet, Long TransitionOID, String Note) {
        super(darkMode);
        this.QueryOIDSet = QueryOIDSet;
        this.TransitionOID = TransitionOID;
        this.Note = Note;
    }

}
