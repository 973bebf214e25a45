/*
 * Request for the cars matching a list of VINs; the list reference is stored as given and the
 * field is final.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

import java.util.List;

public class GetCarsByVinsRequest extends ApiRequest {
    private final List<String> VINs;

    public GetCarsByVinsRequest(boolean darkMode, List<String> VINs) {
        super(darkMode);
        this.VINs = VINs;
    }

}
