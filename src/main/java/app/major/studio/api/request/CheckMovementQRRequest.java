/*
 * Request payload with a single nullable receiver id and the dark-mode flag handed to ApiRequest.
 */
package app.major.studio.api.request;

import androidx.annotation.Keep;

import app.major.studio.api.ApiRequest;

@Keep
public class CheckMovementQRRequest extends ApiRequest {


    private Long ReceiverOID;

    public CheckMovementQRRequest(boolean darkMode, Long ReceiverOID) {
        super(darkMode);
        this.ReceiverOID = ReceiverOID;
    }



}
