/*
 * Request payload with a person id and a type id, sent with the dark-mode flag.
 */
package app.major.studio.api.request;

import androidx.annotation.Keep;

import app.major.studio.api.ApiRequest;

@Keep
public class WantCreationInfoRequest extends ApiRequest {

    private long PersonOID;
    /**
     * Set to true at construction, and nothing in the class changes it.
     */
    private boolean IsOnlyOpen = true;
    private long TypeOID;

    public WantCreationInfoRequest(boolean darkMode, long PersonOID, long TypeOID) {
        super(darkMode);
        this.PersonOID = PersonOID;
        this.TypeOID = TypeOID;
    }
}
