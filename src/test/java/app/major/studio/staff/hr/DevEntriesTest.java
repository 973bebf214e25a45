/*
 * Signs in, opens the developer section of the workspace and, for each demo entry, taps it, waits
 * for a text its screen shows, goes back, and waits for the HTTP-log entry so the list is shown
 * again before the next tap.
 */
package app.major.studio.staff.hr;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The workspace's developer entries: each demo card, the icon test and the HTTP log open. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class DevEntriesTest {

    @Test
    public void eachOpens() {
        AppHost host = new AppHost(AppHost.bottomBar("Основное", "Настройки"));
        host.signIn("ivanov", "1234");
        host.tap("Разработчику");
        // Each pair holds an entry's label and a text that the entry's screen shows once it has
        // loaded.
        String[][] entries = {{"Демо: карточка клиента", "Демидов Пётр Ильич"}, {"Демо: карточка животного", "2001 Буренка"},
                {"Демо: интерес", "Альфа Кросс"}, {"Демо: карточка авто", "XW8ZZZ61ZRG100001"}, {"Проверка иконок", "whatsapp"}};
        for (String[] entry : entries) {
            host.tap(entry[0]);
            assertTrue(entry[0] + ": " + host.texts(), host.waitForText(entry[1]));
            host.back();
            assertTrue(host.texts().toString(), host.waitForText("Журнал HTTP-запросов"));
        }
        host.tap("Журнал HTTP-запросов");
        // Tapping the log starts another activity instead of showing a screen, so the test checks
        // that the next started intent's target class has ".chucker." in its name.
        Intent log = shadowOf(host.activity()).getNextStartedActivity();
        assertTrue(String.valueOf(log), log.getComponent().getClassName().contains(".chucker."));
    }
}
