package app.major.studio.staff.hr;

import static org.junit.Assert.assertTrue;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** SET-3: an improvement idea from the settings; an empty text is refused. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class WishesTest {

    @Test
    public void sendIdea() {
        AppHost host = new AppHost(AppHost.bottomBar("Основное", "Настройки"));
        host.signIn("ivanov", "1234");
        host.tap("id:settingsFragment");
        assertTrue(host.waitForText("Есть идея как улучшить приложение?"));
        host.tap("Есть идея как улучшить приложение?");
        assertTrue(host.waitForText("Отправить"));
        host.tap("Отправить");
        HrHost.assertToast(host, "Введите текст");
        HrHost.bindUploadService();
        host.type("etWishes", "Добавить тёмную тему в календарь");
        host.tap("Отправить");
        host.waitFor(1500);
        HrHost.assertToast(host, "Ваше обращение успешно отправлено");
        assertTrue(host.texts().toString(), host.waitForText("Общие настройки"));
    }
}
