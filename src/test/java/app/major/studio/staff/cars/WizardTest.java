package app.major.studio.staff.cars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;

import java.io.File;

import stub.backend.Store;

/**
 * A task is created through the step wizard from the workspace item (the step's check refusing an unknown car),
 * and from a car's issuance action with an attachment, uploaded to the new task.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class WizardTest {

    @Test
    public void createsTaskThroughSteps() {
        AppHost host = CarHost.signedIn("Основное");
        host.tap("Новая задача");
        CarHost.check(host, "Шаг 1 из 2");
        // The required field left empty keeps the wizard on its step.
        host.tap("Далее");
        CarHost.check(host, "Заполните поле");
        // The step's check knows the cars: an unknown VIN is refused, a known one named.
        host.type("hint:VIN", "XW8ZZZ61ZRG199999");
        host.tap("Далее");
        CarHost.check(host, "Автомобиль с VIN XW8ZZZ61ZRG199999 не найден");
        host.tap("OK");
        host.type("hint:VIN", "XW8ZZZ61ZRG100003");
        host.tap("Далее");
        assertTrue(host.waitForToast("Альфа Кросс 2.0 AT, На складе"));
        host.type("hint:Маршрут", "Склад — салон");
        host.tap("Готово");
        host.tap("Открыть карточку задачи");
        host.tap("Создать задачу");
        assertTrue(host.waitForToast("Задача создана"));
        // The new task is one of the tasks: its card opens with the values given.
        CarHost.check(host, "Взять в работу");
        CarHost.check(host, "Склад — салон");
        // Back from the card leaves the created task's form too.
        host.back();
        CarHost.check(host, "Шлагбаум");
        assertFalse(host.texts().contains("Создать задачу"));
    }

    @Test
    public void uploadsIssuanceAttachment() {
        AppHost host = CarHost.signedIn("Основное");
        host.tap("Поиск авто");
        host.type("etVin", "100003");
        host.tap("id:btnSubmit");
        host.tap("Выдача");
        host.tap("id:fabAddClientWant");
        host.tap("Выдача клиенту");
        CarHost.check(host, "Вложений нет");
        host.tap("id:btnAddAttachment");
        host.tap("Выбрать из галереи");
        host.pick(new File("stubs/backend/data/cars/281797100529942-2.png"));
        // The step's check reads the VIN in the field, not the car's the action brought.
        host.type("hint:VIN", "XW8ZZZ61ZRG199999");
        host.tap("Готово");
        CarHost.check(host, "Автомобиль с VIN XW8ZZZ61ZRG199999 не найден");
        host.tap("OK");
        host.type("hint:VIN", "XW8ZZZ61ZRG100003");
        host.tap("Готово");
        host.tap("Создать задачу");
        assertTrue(host.waitForToast("Задача создана"));
        // The picture went to the new task.
        String task = Store.str(AppHost.store().find("tasks", "Caption", "Выдача клиенту"), "OID");
        assertTrue(host.waitUntil(() -> AppHost.store().find("files", "ownerOID", task) != null));
        assertEquals("281797100529942-2.png", Store.str(AppHost.store().find("files", "ownerOID", task), "FileName"));
    }
}
