/*
 * Carries one want OID as a primitive long, so it always has a value.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class ClientWantDetailsRequest extends ApiRequest {
    private long WantOID;

    public ClientWantDetailsRequest( boolean darkMode, long wantOID ) {
        super(darkMode);

        WantOID = wantOID;
    }
}
