/*
 * Request for the files of an object by OID, defaulting to showing all files and hiding deleted
 * ones. Unlike FileTypesRequest and FilesCountRequest, this request lets both flags be changed
 * through setters after construction.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class FilesRequest extends ApiRequest {

    private Long OID;

    private Boolean IsShowAll = true;

    private Boolean IsShowDeleted = false;

    public FilesRequest(boolean darkMode, Long oid) {
        super(darkMode);
        this.OID = oid;
    }

    public Long getOID() {
        return OID;
    }

    public void setOID(Long OID) {
        this.OID = OID;
    }

    public Boolean getShowAll() {
        return IsShowAll;
    }

    /**
     * The setters accept null, which replaces the default value.
     */
    public void setShowAll(Boolean showAll) {
        IsShowAll = showAll;
    }

    public Boolean getShowDeleted() {
        return IsShowDeleted;
    }

    public void setShowDeleted(Boolean showDeleted) {
        IsShowDeleted = showDeleted;
    }
}
