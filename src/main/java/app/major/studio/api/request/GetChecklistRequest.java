/*
 * Request for one checklist by OID; the constructor's oid becomes the CheckOID field.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class GetChecklistRequest extends ApiRequest {

    private Long CheckOID;

    public GetChecklistRequest(boolean darkMode, Long oid) {
        super(darkMode);
        this.CheckOID = oid;
    }
}
