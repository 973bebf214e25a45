/*
 * Drives the reader screen through AnimalHost: each test starts signed in with an empty
 * favourite-events list, opens the livestock tile and then works the screen with the trigger key,
 * the search dialog and taps. A scan is trigger, tags in the field, trigger again, so results show
 * only after the second press. Each test builds its own host and shares nothing with the others.
 */
package app.major.studio.staff.animals;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertTrue;

/**
 * The reader screen reached from the workspace, driven by the trigger key.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class AnimalReaderTest {

    @Test
    public void scannedTagsAreListedAndAnUnattachedTagIsAttached() {
        AppHost host = AnimalHost.start();
        host.tap("Животноводство");
        // Two tags in the field at once, one already known as 1002, so the screen asks which tag
        // is meant instead of opening a card.
        AnimalHost.scan(host, "E2000017221101441891", "E200AB01");
        assertTrue(host.texts().toString(), host.waitForText("В радиусе было найдено несколько меток. Выберите нужный вариант"));
        assertTrue(host.texts().contains("1002 Буренка"));
        // AnimalHost.attach waits for the numbered animal to be listed before tapping it and
        // confirming.
        host.tap("Привязать");
        AnimalHost.attach(host, "2002", "2002 Телка");
        List<String> texts = host.texts();
        // Toasts are matched in texts() by their "[toast] " prefix.
        assertTrue(texts.toString(), texts.contains("[toast] Метка успешно привязана"));

        // The tag now belongs to the animal: scanning it alone opens the animal's card.
        AnimalHost.scan(host, "E200AB01");
        assertTrue(host.texts().toString(), host.waitForText("2002 Телка"));
        assertTrue(host.texts().contains("История"));
    }

    @Test
    public void searchByNumberFindsTheAnimalOrSaysNothingFound() {
        AppHost host = AnimalHost.start();
        host.tap("Животноводство");
        // The search icon opens the search dialog, whose type filter starts on all types.
        host.tap("id:ivSearch");
        assertTrue(host.waitForText("Все типы"));
        host.type("etNumber", "777");
        host.tap("Ок");
        host.waitFor(1000);
        List<String> texts = host.texts();
        // 777 finds no animal, so only a toast answers and the same number field is used again
        // below.
        assertTrue(texts.toString(), texts.contains("[toast] Для данного кода не найдено животных"));

        host.type("etNumber", "1001");
        host.tap("Ок");
        assertTrue(host.waitForText("Результаты поиска"));
        // Even a single hit goes through the results list; its card shows the breed.
        host.tap("1001 Зорька");
        assertTrue(host.waitForText("Голштинская"));
    }

    @Test
    public void triggerKeyStartsAndStopsReadingOnlyOnTheReaderScreen() {
        AppHost host = AnimalHost.start();
        host.tap("Животноводство");
        // Nothing is put in the field between the presses, so the count stays at zero until
        // reading stops.
        AnimalHost.trigger(host);
        List<String> texts = host.texts();
        assertTrue(texts.toString(), texts.contains("Идёт сканирование") && texts.contains("Найдено меток: 0"));
        AnimalHost.trigger(host);
        assertTrue(host.texts().toString(), host.texts().contains("Нажмите кнопку сканирования"));
    }
}
