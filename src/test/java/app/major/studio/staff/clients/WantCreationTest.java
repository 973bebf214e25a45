package app.major.studio.staff.clients;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** A new-car want (a brand's model) and a used-car want (with a budget) added to a client; the interest card opens. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class WantCreationTest {

    @Test
    public void addsNewCarWant() {
        AppHost host = ClientCardTest.openCard("kuznetsova@mail.example", "Кузнецова Мария Игоревна");
        // A client with no wants is told so on the wants tab.
        ClientHost.tapTab(host, "Потребности");
        assertTrue(host.waitForText("Потребностей пока нет"));
        host.tap("id:fabAddClientWant");
        host.tap("Покупка нового авто");
        host.waitFor(1000);
        host.tap("id:btnSubmit");
        assertTrue(host.waitForText("Выберите тип задачи"));
        host.tap("Добавить интерес");
        host.tap("Гамма");
        host.tap("Кросс");
        assertTrue(host.waitForText("Гамма Кросс"));
        host.tap("id:etType");
        host.tap("Входящие");
        host.tap("Визит в салон");
        host.type("etActions", "Клиент выбрал кроссовер");
        host.type("etGoal", "Подобрать комплектацию");
        host.tap("id:etGoalType");
        host.tap("Продажа");
        host.tap("Оформление сделки");
        host.type("etDate", "22.03.2027 12:00");
        host.type("etDuration", "45");
        host.tap("id:btnSubmit");
        assertTrue(host.waitForText("Контакты"));
        assertTrue(host.waitForText("Клиент выбрал кроссовер"));
        // The new interest has no web offers yet.
        host.tap("id:ivBtnMore");
        host.tap("Список Веб-КП");
        assertTrue(host.waitForText("Веб-КП пока нет"));
    }

    @Test
    public void addsUsedCarWantWithBudget() {
        AppHost host = openUsedSedanInterest();
        host.type("etBudget", "900000");
        host.tap("Ок");
        assertTrue(host.waitForText("Гамма Седан"));
        host.tap("id:etType");
        host.tap("Исходящие");
        host.tap("Исходящий звонок");
        host.type("etActions", "Обсудили бюджет");
        host.type("etGoal", "Подобрать седан");
        host.tap("id:etGoalType");
        host.tap("Сопровождение");
        host.tap("Повторный звонок");
        host.type("etDate", "23.03.2027 10:00");
        host.type("etDuration", "15");
        host.tap("id:btnSubmit");
        assertTrue(host.waitForText("Контакты"));
        assertTrue(host.waitForText("Обсудили бюджет"));
        String wants = AppHost.store().list("clientWants").toString();
        assertTrue(wants, wants.contains("\"MaxBudget\":900000.0"));
    }

    @Test
    public void refusesBudgetAndDurationThatAreNoNumbers() {
        AppHost host = openUsedSedanInterest();
        // A lone comma is no amount yet: it stays as typed and Ok stays disabled.
        host.type("etBudget", ",");
        assertFalse(host.findText("Ок").isEnabled());
        host.tap("Пропустить");
        host.type("etDuration", "99999999999");
        host.tap("id:btnSubmit");
        assertTrue(host.waitForText("Длительность контакта не может быть больше 1000 минут"));
    }

    /** Kuznetsova's card → a used-car want → an interest without a car in stock: Гамма Седан, at its budget step. */
    private static AppHost openUsedSedanInterest() {
        AppHost host = ClientCardTest.openCard("kuznetsova@mail.example", "Кузнецова Мария Игоревна");
        host.tap("id:fabAddClientWant");
        host.tap("Покупка авто с пробегом");
        host.waitFor(1000);
        host.tap("Добавить интерес");
        host.tap("Без автомобиля");
        host.tap("Гамма");
        host.tap("Седан");
        return host;
    }
}
