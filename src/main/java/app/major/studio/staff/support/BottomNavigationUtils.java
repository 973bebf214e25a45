/*
 * Describes the bottom navigation menu by text codes. One method builds the default item list, and
 * two switches map each code to a drawable and to a navigation destination ID. The codes act as
 * keys across all three, so a code must be spelled identically everywhere to get both an icon and
 * a destination.
 */
package app.major.studio.staff.support;

import app.major.studio.models.BottomMenuItem;
import app.major.studio.staff.R;

import java.util.ArrayList;

public class BottomNavigationUtils {

    /**
     * Built lazily on the first call and then shared by every caller.
     */
    private static ArrayList<BottomMenuItem> defaultItems;

    public static ArrayList<BottomMenuItem> getDefaultBottomItems() {
        // Later calls return the same list instance, so a caller that edits it changes what every
        // later call receives.
        if (defaultItems != null) {
            return defaultItems;
        }
        defaultItems = new ArrayList<>();
        // Order here is menu order. Four of the thirteen items pass true as the second argument:
        // the first three and the last.
        defaultItems.add(new BottomMenuItem("Задачи", true));
        defaultItems.add(new BottomMenuItem("Основное", true));
        defaultItems.add(new BottomMenuItem("Чат", true));

        defaultItems.add(new BottomMenuItem("Сотрудники", false));
        defaultItems.add(new BottomMenuItem("Календарь", false));

        defaultItems.add(new BottomMenuItem("Мои ключи", false));
        defaultItems.add(new BottomMenuItem("Выкуп авто", false));
        defaultItems.add(new BottomMenuItem("Поиск клиентов", false));
        defaultItems.add(new BottomMenuItem("Поиск авто", false));
        defaultItems.add(new BottomMenuItem("Занятость", false));
        defaultItems.add(new BottomMenuItem("Создать клиента", false));
        defaultItems.add(new BottomMenuItem("Дневник стажера", false));

        defaultItems.add(new BottomMenuItem("Настройки", true));

        return defaultItems;
    }

    /**
     * Returns -1 for any code not listed, for example a misspelled label, so callers must check
     * the result before using it as a resource. A null code throws NullPointerException from the
     * string switch. "Отделы" has an icon here even though it is not in the default list.
     */
    public static int getBottomMenuItemIcon(String code) {
        switch (code) {
            case "Задачи":
                return R.drawable.ic_lids;
            case "Основное":
                return R.drawable.ic_work_space;
            case "Чат":
                return R.drawable.ic_chats;
            case "Сотрудники":
                return R.drawable.ic_clients_gray;
            case "Календарь":
                return R.drawable.ic_calendar;
            case "Мои ключи":
                return R.drawable.ic_keys_gray;
            case "Дневник стажера":
                return R.drawable.ic_diary;
            case "Поиск клиентов":
                return R.drawable.ic_client_search;
            case "Отделы":
                return R.drawable.ic_hostess;
            case "Поиск авто":
                return R.drawable.ic_car;
            case "Занятость":
                return R.drawable.ic_person_time;
            case "Создать клиента":
                return R.drawable.ic_add_client;
            case "Выкуп авто":
                return R.drawable.ic_auto_rub;
            case "Настройки":
                return R.drawable.ic_settings_gray;
        }
        return -1;
    }

    /**
     * Handles the same fourteen codes as getBottomMenuItemIcon and returns -1 for anything else.
     * For example, "Поиск авто" resolves to R.id.searchByWarehouseFragment.
     */
    public static int getBottomMenuItemDestination(String code) {
        switch (code) {
            case "Задачи":
                return R.id.lidsFragment;
            case "Основное":
                return R.id.workSpaceFragment;
            case "Чат":
                return R.id.chatsFragment;
            case "Сотрудники":
                return R.id.employeesFragment;
            case "Календарь":
                return R.id.calendarFragment;
            case "Мои ключи":
                return R.id.keysFragment;
            case "Дневник стажера":
                return R.id.diaryTraineeFragment;
            case "Поиск клиентов":
                return R.id.clientFilterFragment;
            case "Отделы":
                return R.id.hostessFragment;
            case "Поиск авто":
                return R.id.searchByWarehouseFragment;
            case "Занятость":
                return R.id.employmentFragment;
            case "Создать клиента":
                return R.id.clientSearchFragment;
            case "Выкуп авто":
                return R.id.redeemFragment;
            case "Настройки":
                return R.id.settingsFragment;
        }
        return -1;
    }

}
