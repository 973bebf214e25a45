package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class ClientOidRequest extends ApiRequest {

    private Long ClientOID;

    /**
     * One nullable client identifier, stored unchanged.
     */
    public ClientOidRequest(boolean cashed, Long clientOID) {
        super(cashed);
        this.ClientOID = clientOID;
    }
}
