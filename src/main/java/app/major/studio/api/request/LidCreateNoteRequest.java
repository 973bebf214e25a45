/*
 * Request that adds a note text to the item with the given primitive OID; both values are fixed at
 * construction and read through getters.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class LidCreateNoteRequest extends ApiRequest {

    private long OID;
    private String Note;

    public LidCreateNoteRequest(boolean darkMode, long OID, String Note) {
        super(darkMode);
        this.OID = OID;
        this.Note = Note;
    }

    public long getOID() {
        return OID;
    }

    public String getNote() {
        return Note;
    }
}
