/*
 * Request for the file count of one object; ShowDeleted starts false and has no setter, so it
 * stays false.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class FilesCountRequest extends ApiRequest {

    private Long ObjectOID;

    private Boolean ShowDeleted = false;

    public FilesCountRequest(boolean darkMode, Long oid) {
        super(darkMode);
        this.ObjectOID = oid;
    }
}
