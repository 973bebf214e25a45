/*
 * Request payload with a single VIN string and the dark-mode flag handed to ApiRequest.
 */
package app.major.studio.api.request;

import androidx.annotation.Keep;

import app.major.studio.api.ApiRequest;

@Keep
public class VinRequest extends ApiRequest {

    private String VIN;

    public VinRequest(boolean darkMode, String VIN) {
        super(darkMode);
        this.VIN = VIN;
    }
}
