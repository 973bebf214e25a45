/*
 * Request for a list tied to one interest, sent as the InterestOID field built from the id
 * argument.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class GetListWebCoRequest extends ApiRequest {

    private Long InterestOID;

    public GetListWebCoRequest(boolean darkMode, Long id) {
        super(darkMode);
        InterestOID = id;
    }
}
