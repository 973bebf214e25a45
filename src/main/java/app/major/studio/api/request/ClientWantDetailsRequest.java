package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class ClientWantDetailsRequest extends ApiRequest {
    /**
     * Primitive long: WantOID is always present and can't be null.
     */
    private long WantOID;

    public ClientWantDetailsRequest( boolean cashed, long wantOID ) {
        super(cashed);

        WantOID = wantOID;
    }
}
