/*
 * Carries one client OID, a Long that may be null, beside the dark-mode flag.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class ClientOidRequest extends ApiRequest {

    private Long ClientOID;

    public ClientOidRequest(boolean darkMode, Long clientOID) {
        super(darkMode);
        this.ClientOID = clientOID;
    }
}
