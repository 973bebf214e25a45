/*
 * Request carrying a single interest OID, built from the id argument, which can be read or
 * replaced through the accessors before sending.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class InterestOidRequest extends ApiRequest {

    private Long InterestOID;

    public InterestOidRequest(boolean darkMode, Long id) {
        super(darkMode);
        InterestOID = id;
    }

    public Long getInterestOID() {
        return InterestOID;
    }

    public void setInterestOID(Long interestOID) {
        InterestOID = interestOID;
    }
}
