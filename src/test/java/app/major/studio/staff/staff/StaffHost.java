package app.major.studio.staff.staff;

import app.major.studio.models.BottomMenuItem;
import app.major.studio.staff.AppHost;
import app.major.studio.staff.UserRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app for the staff area's tests: the bottom bar set up (as in the navigation settings) with
 * "Сотрудники" first, then signed in as ivanov.
 */
public final class StaffHost {

    private StaffHost() {
    }

    public static AppHost signedIn() {
        AppHost host = new AppHost(() -> {
            ArrayList<BottomMenuItem> items = new ArrayList<>();
            for (String code : List.of("Сотрудники", "Основное", "Чат", "Календарь", "Настройки")) items.add(new BottomMenuItem(code, true));
            for (String code : List.of("Задачи", "Мои ключи", "Выкуп авто", "Поиск клиентов", "Поиск авто", "Занятость", "Создать клиента", "Дневник стажера")) {
                items.add(new BottomMenuItem(code, false));
            }
            UserRepository.setBottomMenuItems(items);
        });
        host.signIn("ivanov", "1234");
        return host;
    }
}
