/*
 * Opens the event feed and one event's read card, and from there its edit card, which must show
 * the contract fields and a note. Back on the read card, declining only answers with the "in
 * development" toast. Another event opens straight into writing, where saving gives the same
 * toast.
 */
package app.major.studio.staff.hr;

import static org.junit.Assert.assertTrue;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The event feed from the workspace, an event's read card, its write card; another event opens writing. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class FeedTest {

    @Test
    public void feed() {
        AppHost host = new AppHost(AppHost.bottomBar("Основное", "Настройки"));
        host.signIn("ivanov", "1234");
        host.tap("Лента событий");
        assertTrue(host.texts().toString(), host.waitForText("Орлов Сергей оформил договор на Skoda Octavia"));
        host.tap("Новый договор");
        assertTrue(host.texts().toString(), host.waitForText("Согласовать"));
        host.tap("id:ivEdit");
        assertTrue(host.texts().toString(), host.waitForText("Номер договора"));
        assertTrue(host.texts().contains("Выдача в пятницу"));
        // Back from the edit card returns to the read card, whose decline button is tapped next.
        host.back();
        host.tap("Отклонить");
        HrHost.assertToast(host, "В разработке");
        host.tap("Заявка на ремонт");
        assertTrue(host.texts().toString(), host.waitForText("+79161234567"));
        host.tap("Сохранить");
        HrHost.assertToast(host, "В разработке");
    }
}
