/*
 * Request payload carrying a move type, a source storage and a target storage, with the dark-mode
 * flag passed up to ApiRequest.
 */
package app.major.studio.api.request;

import androidx.annotation.Keep;

import app.major.studio.api.ApiRequest;

@Keep
public class CheckMovementAttachmentRequest extends ApiRequest {

    private Long MoveTypeOID;
    /**
     * This one is primitive, so it can never be null, unlike the boxed move type and target.
     */
    private long StorageFromOID;
    private Long StorageToOID;

    public CheckMovementAttachmentRequest(boolean darkMode, Long MoveTypeOID, long StorageFromOID, Long StorageToOID) {
        super(darkMode);
        this.MoveTypeOID = MoveTypeOID;
        this.StorageFromOID = StorageFromOID;
        this.StorageToOID = StorageToOID;
    }



}
