package app.major.studio.staff.hr;

import static org.junit.Assert.assertTrue;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** NAV-4: a server-made list (FormTable) from the workspace; a row's action is sent and the list reloads. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class DynamicUiTest {

    @Test
    public void formTable() {
        AppHost host = new AppHost(AppHost.bottomBar("Основное", "Настройки"));
        host.signIn("ivanov", "1234");
        host.tap("Справочник складов");
        assertTrue(host.texts().toString(), host.waitForText("Склад №1, Новорижское ш."));
        host.tap("Склад №1, Новорижское ш.");
        assertTrue(host.texts().toString(), host.waitForText("Склад №1, Новорижское ш. — проверен"));
        HrHost.assertToast(host, "Готово");
    }
}
