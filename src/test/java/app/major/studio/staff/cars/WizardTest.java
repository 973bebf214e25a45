package app.major.studio.staff.cars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;

/** LEAD-14: a task is created through the step wizard from the workspace item. */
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
        host.type("etText", "Склад — салон");
        host.tap("Далее");
        CarHost.check(host, "Шаг 2 из 2");
        host.tap("Готово");
        host.tap("Создать задачу");
        assertTrue(host.waitForToast("Задача создана"));
        assertEquals("Склад — салон", AppHost.store().list("wizardTasks").get(0).getAsJsonObject()
                .getAsJsonArray("Params").get(0).getAsJsonObject().get("Value").getAsString());
    }
}
