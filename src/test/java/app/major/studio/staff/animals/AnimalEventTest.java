package app.major.studio.staff.animals;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * FARM-9: a farm event recorded for the animal from its card.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class AnimalEventTest {

    @Test
    public void weighingIsCheckedAndRecorded() {
        AppHost host = AnimalHost.start();
        host.tap("Животноводство");
        AnimalHost.scan(host, "E2000017221101441890");
        assertTrue(host.waitForText("1001 Зорька"));
        host.tap("id:fabWeight");
        host.tap("Взвешивание");
        assertTrue(host.waitUntil(() -> host.texts().contains("(Комментарий)")));
        host.tap("Сохранить");
        assertTrue(host.waitForToast("Заполните обязательные поля"));

        AnimalHost.fill(host, "Вес, кг", "1200");
        host.tap("Сохранить");
        assertTrue(host.texts().toString(), host.waitForText("Вес больше 1000 кг"));
        host.tap("Уверен");
        assertTrue(host.waitForToast("Событие успешно выполнено"));
        assertTrue(host.waitForText("Голштинская"));
        assertNotNull(AppHost.store().find("animalHistory", "Caption", "Взвешивание: 1200 кг"));
    }
}
