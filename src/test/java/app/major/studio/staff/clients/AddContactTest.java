package app.major.studio.staff.clients;

import static org.junit.Assert.assertTrue;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** A CRM contact with its next step, logged from the interest card's Contacts tab. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class AddContactTest {

    /** Opens the client's interest card from the wants page. */
    static AppHost openInterest() {
        AppHost host = ClientCardTest.openCard("smirnov@mail.example", "Смирнов Алексей Петрович");
        ClientHost.tapTab(host, "Потребности");
        assertTrue(host.waitForText("Покупка нового автомобиля"));
        host.tap("Покупка нового автомобиля");
        host.tap("Гамма Кросс");
        assertTrue(host.waitForText("Контакты"));
        return host;
    }

    @Test
    public void logsContactWithNextStep() {
        AppHost host = openInterest();
        host.tap("id:fabOptionsMenu");
        host.waitFor(1000);
        host.tap("id:btnSubmit");
        assertTrue(host.waitForText("Выберите тип задачи"));
        assertTrue(host.texts().contains("Укажите дату и время"));
        host.tap("id:etType");
        host.tap("Исходящие");
        host.tap("Исходящий звонок");
        host.type("etActions", "Рассказал о кредитной программе");
        host.type("etGoal", "Пригласить на тест-драйв");
        host.tap("id:etGoalType");
        host.tap("Продажа");
        host.tap("Тест-драйв");
        host.type("etDate", "20.03.2027 10:00");
        // A duration longer than an int gets the limit's message.
        host.type("etDuration", "99999999999");
        assertTrue(host.waitForText("Длительность не может быть больше 1000 минут"));
        host.type("etDuration", "60");
        host.tap("id:btnSubmit");
        assertTrue(host.waitForToast("Контакт добавлен"));
        // The form and the card close on the added contact; the card opened again lists it.
        host.tap("Гамма Кросс");
        assertTrue(host.waitForText("Рассказал о кредитной программе"));
        assertTrue(AppHost.store().list("interestContacts").toString().contains("\"NextDateTo\":\"2027-03-20T11:00:00\""));
    }
}
