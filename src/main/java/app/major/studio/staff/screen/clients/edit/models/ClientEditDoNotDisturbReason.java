/*
 * Pairs a reason oid with a free-text note; both are stored exactly as passed.
 */
package app.major.studio.staff.screen.clients.edit.models;

public class ClientEditDoNotDisturbReason {
    public Long reasonOID;
    public String note;

    public ClientEditDoNotDisturbReason(Long reasonOID, String note) {
        this.reasonOID = reasonOID;
        this.note = note;
    }
}
