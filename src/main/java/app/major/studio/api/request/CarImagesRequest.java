/*
 * Holds an OID in a lowercase field named oid, which getOID and setOID read or replace.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class CarImagesRequest extends ApiRequest {

    private Long oid;

    public CarImagesRequest(boolean darkMode, Long OID) {
        super(darkMode);

        oid = OID;
    }

    public Long getOID() {
        return oid;
    }

    public void setOID(Long OID) {
        oid = OID;
    }
}
