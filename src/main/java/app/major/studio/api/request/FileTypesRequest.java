/*
 * Request for the file types of an object by OID, with IsUploadAccess always sent as true because
 * nothing resets it.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class FileTypesRequest extends ApiRequest {

    private Long OID;

    private boolean IsUploadAccess = true;

    public FileTypesRequest(boolean darkMode, Long oid) {
        super(darkMode);
        this.OID = oid;
    }
}
