/*
 * Request for a vCard by file id; the id is set at construction and can only be read afterwards.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class GetVCardRequest extends ApiRequest {
    private Long FileID;

    public GetVCardRequest(boolean darkMode, Long fileId) {
        super(darkMode);
        FileID = fileId;
    }

    public Long getFileID() {
        return FileID;
    }
}
