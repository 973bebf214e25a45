/*
 * Wraps a ClientPhone with the int id that identifies it on the form; addedByUser starts false.
 */
package app.major.studio.staff.screen.clients.edit.models;

import app.major.studio.models.ClientPhone;

public class ClientEditPhone {
    public ClientPhone clientPhone;
    public int id;

    public boolean addedByUser = false;

    public ClientEditPhone(ClientPhone clientPhone, int id) {
        this.clientPhone = clientPhone;
        this.id = id;
    }
}
