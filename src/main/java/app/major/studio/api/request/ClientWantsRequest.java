/*
 * Carries one person OID as a primitive long, which can never be null.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class ClientWantsRequest extends ApiRequest {

    private long PersonOID;

    public ClientWantsRequest( boolean darkMode, long personOID ) {
        super( darkMode );

        PersonOID = personOID;
    }


}
