package app.major.studio.staff.screen.clients.edit.models;

import java.util.ArrayList;
import java.util.List;

/**
 * Список почтовых адресов клиента на форме редактирования.
 */
public class ClientEditEmailsState {
    /**
     * mainId starts at -1, which means no email has been chosen as main yet.
     */
    public List<ClientEditEmail> emails = new ArrayList<>();

    /**
     * Идентификатор почтового адреса, который выбран юзером в качестве основного.
     */
    public int mainId = -1;
}
