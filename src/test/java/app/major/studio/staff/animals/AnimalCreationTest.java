/*
 * Registers a newborn from the Приплод form. A first Готово with nothing filled must show both the
 * missing-mother error and the toast that asks for an animal row. The type, mother, birthday and
 * one animal row are then filled, and a successful Готово has to land on the new animal's card
 * with its number, nickname and История tab.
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
 * Newborn livestock registered from the workspace menu, then shown on its card.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class AnimalCreationTest {

    @Test
    public void newbornIsRegisteredAndItsCardOpens() {
        AppHost host = AnimalHost.start();
        host.tap("Приплод");
        host.waitFor(1000);
        host.tap("Готово");
        List<String> texts = host.texts();
        assertTrue(texts.toString(), texts.contains("Укажите номер матери") && texts.contains("[toast] Для добавления животного нажмите \"+\""));

        AnimalHost.pick(host, "dropdownType", "Коровы");
        // The mother is found by number: 1001 is searched for, then picked from the Выберите мать
        // list.
        host.tap("id:etMotherNumber");
        host.waitFor(500);
        host.type("etNumber", "1001");
        host.tap("Ок");
        assertTrue(host.waitForText("Выберите мать"));
        host.tap("1001 Зорька");
        host.tap("id:ivBirthdayCalendar");
        host.tap("OK");
        host.tap("id:fabAdd");
        host.type("etNumber", "30");
        assertTrue(host.waitForText("3002"));
        // The calf's number is picked from the list that typing 30 brings up, as on the card's
        // number change.
        AnimalHost.choose(host, "etNumber", "3002");
        // A weight longer than a number the form holds is refused like a missing one.
        host.type("etWeight", "99999999999");
        host.tap("Готово");
        assertTrue(host.texts().toString(), host.waitForText("Укажите вес"));
        host.type("etWeight", "35");
        host.type("etNickname", "Ромашка");
        host.tap("Готово");
        assertTrue(host.texts().toString(), host.waitForText("3002 Ромашка"));
        assertTrue(host.texts().contains("История"));
    }
}
