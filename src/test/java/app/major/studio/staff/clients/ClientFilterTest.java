package app.major.studio.staff.clients;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Search with a filter from the bottom bar; the filter is named, saved, reused and deleted. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class ClientFilterTest {

    @Test
    public void searchesByEmailAndKeepsFilter() {
        AppHost host = new AppHost(AppHost.bottomBar("Поиск клиентов", "Основное"));
        host.signIn("ivanov", "1234");
        host.tap("id:clientFilterFragment");
        host.waitFor(1000);
        host.type("etEmail", "office@agrotrans.example");
        host.tap("id:btnSubmit");
        assertTrue(host.waitForText("ООО «Агро-Транс»"));
        host.tap("Сохранить фильтр");
        host.type("etFilterName", "Агро-Транс почта");
        host.tap("id:btnSave");
        assertTrue(host.waitForToast("Фильтр успешно сохранен"));
        host.back();
        host.waitFor(500);
        // The saved filter is listed and fills the search again.
        host.type("etEmail", "smirnov@mail.example");
        host.tap("Сохранённые фильтры");
        host.tap("Агро-Транс почта");
        host.tap("id:btnSubmit");
        assertTrue(host.waitForText("ООО «Агро-Транс»"));
        host.tap("ООО «Агро-Транс»");
        assertTrue(host.waitForText("Клиент #3"));
        host.back();
        host.waitFor(500);
        host.back();
        host.waitFor(1000);
        // The named filter stays listed until deleted, and the header with it.
        host.tap("id:ivDeleteFilter");
        host.waitFor(500);
        assertFalse(host.texts().toString(), host.texts().contains("Сохранённые фильтры"));
    }
}
