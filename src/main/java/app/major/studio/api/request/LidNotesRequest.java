/*
 * Paged request for the notes of an item by OID; ShowSystemMessages is always true because nothing
 * reassigns it.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class LidNotesRequest extends ApiRequest {

    private boolean ShowSystemMessages = true;
    private long OID;

    private int Page;

    /**
     * Page is stored as given, and its range and base are not checked here.
     */
    public LidNotesRequest(boolean darkMode, long oid, int Page) {
        super(darkMode);
        this.OID = oid;
        this.Page = Page;
    }

    public long getOID() {
        return OID;
    }

    public int getPage() {
        return Page;
    }
}
