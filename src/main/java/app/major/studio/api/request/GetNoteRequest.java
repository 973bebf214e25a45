/*
 * Request for one note by a primitive OID; the accessors are named getOid and setOid but read and
 * write the OID field.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class GetNoteRequest extends ApiRequest {
    private long OID;

    public GetNoteRequest(boolean darkMode, long oid) {
        super(darkMode);
        this.OID = oid;
    }

    public long getOid() {
        return OID;
    }

    public void setOid(long oid) {
        this.OID = oid;
    }
}
