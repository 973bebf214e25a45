package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

/**
 * IsUploadAccess has no setter, so it is always sent as true.
 */
public class FileTypesRequest extends ApiRequest {

    private Long OID;

    private boolean IsUploadAccess = true;

    public FileTypesRequest(boolean IsAuthorized, Long oid) {
        super(IsAuthorized);
        this.OID = oid;
    }
}
