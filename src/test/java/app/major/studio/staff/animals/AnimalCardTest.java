/*
 * Drives the app through AppHost on a 400 by 800 dp screen, starting each test from
 * AnimalHost.start and the Животноводство section, and asserts on the texts AppHost reports, where
 * a toast appears as a line beginning "[toast] ". The first test follows one card opened from a
 * scanned tag through its tabs, the radar view and a number change, then scans the same tag again
 * to see the new number. The second reaches an animal by number search and checks what the radar
 * says when that animal has no tag.
 */
package app.major.studio.staff.animals;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The animal card opened from a scanned tag, its history, radar and number change.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class AnimalCardTest {

    @Test
    public void cardShowsHistoryRadarAndChangesTheNumber() {
        AppHost host = AnimalHost.start();
        host.tap("Животноводство");
        AnimalHost.scan(host, "E2000017221101441890");
        // Passing the whole list of texts as the message prints the screen when the wait fails;
        // 1001 is the number this tag's animal has before the change further down.
        assertTrue(host.texts().toString(), host.waitForText("1001 Зорька"));
        assertTrue(host.texts().contains("Голштинская"));

        host.tap("История");
        assertTrue(host.texts().toString(), host.waitForText("Ветеринария"));
        host.tap("Информация");

        // The back and radar icons are in the card's header, above its tabs.
        int[] back = new int[2], radar = new int[2], tabs = new int[2];
        host.findId("ivBack").getLocationOnScreen(back);
        host.findId("ivRadar").getLocationOnScreen(radar);
        host.findId("tabLayout").getLocationOnScreen(tabs);
        // getLocationOnScreen fills {x, y}, so index 1 compares tops: a smaller y means higher on
        // the screen, so both icons sit above the tabs.
        assertTrue(back[1] < tabs[1] && radar[1] < tabs[1]);
        host.tap("id:ivRadar");
        // The radar view is open once its close icon exists; the tag is then scanned with the
        // radar showing, before it is closed.
        assertNotNull(host.findId("ivClose"));
        AnimalHost.scan(host, "E2000017221101441890");
        host.tap("id:ivClose");

        host.tap("id:fabWeight");
        assertTrue(host.waitForText("Смена номера"));
        host.tap("Смена номера");
        // Typing 30 brings up the matching numbers; 3002 is waited for and then chosen from that
        // list, not typed in full.
        host.type("etNumber", "30");
        assertTrue(host.waitForText("3002"));
        AnimalHost.choose(host, "etNumber", "3002");
        host.type("etReason", "Ошибка при вводе");
        // A number typed over the picked one counts only once it is picked too.
        host.type("etNumber", "3001");
        host.waitFor(1500);
        host.tap("Ок");
        // The refusal asks for a pick from the dropdown because 3001 was typed, not chosen, even
        // though 3002 had been picked before.
        assertTrue(host.texts().toString(), host.waitForText("Выберите номер из выпадающего списка"));
        host.type("etNumber", "30");
        assertTrue(host.waitForText("3002"));
        AnimalHost.choose(host, "etNumber", "3002");
        host.waitFor(1500);
        host.tap("Ок");
        host.waitFor(1000);
        List<String> texts = host.texts();
        // The second attempt, with 3002 picked again, ends in the success toast.
        assertTrue(texts.toString(), texts.contains("[toast] Номер животного изменен"));

        host.back();
        AnimalHost.scan(host, "E2000017221101441890");
        // The card opened from the same tag now shows 3002, so the new number is what a later scan
        // reads.
        assertTrue(host.texts().toString(), host.waitForText("3002 Зорька"));
        // An open event of the animal opens as a task.
        host.tap("Осмотр ветеринара");
        assertTrue(host.texts().toString(), host.waitForText("ID 9103"));
    }

    @Test
    public void radarSaysWhenTheAnimalHasNoTag() {
        AppHost host = AnimalHost.start();
        host.tap("Животноводство");
        host.tap("id:ivSearch");
        assertTrue(host.waitForText("Все типы"));
        host.type("etNumber", "2001");
        host.tap("Ок");
        assertTrue(host.waitForText("2001 Бычок"));
        // This animal is found through the search dialog by its number rather than by a scan.
        host.tap("2001 Бычок");
        assertTrue(host.waitForText("Голштинская"));
        host.tap("id:ivRadar");
        List<String> texts = host.texts();
        // The radar is refused with a toast instead of opening its view.
        assertTrue(texts.toString(), texts.contains("[toast] К животному не привязана метка"));
    }
}
