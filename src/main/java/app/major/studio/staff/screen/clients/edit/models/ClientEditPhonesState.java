package app.major.studio.staff.screen.clients.edit.models;

import java.util.ArrayList;
import java.util.List;

public class ClientEditPhonesState {
    /**
     * mainId starts at -1, so no phone counts as main until one is chosen.
     */
    public List<ClientEditPhone> phoneList = new ArrayList<>();

    /**
     * Идентификатор телефона, который выбрал пользователь в роли основного.
     */
    public int mainId = -1;
}
