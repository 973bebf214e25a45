package app.major.studio.staff.screen.clients.edit.models;

import app.major.studio.models.ClientEmail;

/**
 * Wraps a ClientEmail with an id that is local to the edit form.
 */
public class ClientEditEmail {
    public ClientEmail clientEmail;
    public int id;

    /**
     * Признак того, что почтовый адрес был добавлен пользователем на форме редактирования.
     */
    public boolean addedByUser = false;

    public ClientEditEmail(ClientEmail clientEmail, int id) {
        this.clientEmail = clientEmail;
        this.id = id;
    }
}
