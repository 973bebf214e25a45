package app.major.studio.staff.clients;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;
import app.major.studio.staff.UserRepository;
import app.major.studio.staff.screen.clients.filter.ClientFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** CLI-2: search with a filter from the bottom bar; the filter is kept for reuse; a named filter listed and deleted. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class ClientFilterTest {

    @Test
    public void searchesByEmailAndKeepsFilter() {
        Runnable bottomBar = AppHost.bottomBar("Поиск клиентов", "Основное");
        AppHost host = new AppHost(() -> {
            bottomBar.run();
            // A filter the user named earlier.
            ClientFilter named = new ClientFilter();
            named.email = "office@agrotrans.example";
            named.localFilterName = "Агро-Транс";
            named.visible = true;
            UserRepository.saveClientFilter(named);
        });
        host.signIn("ivanov", "1234");
        host.tap("id:clientFilterFragment");
        host.waitFor(1000);
        host.type("etEmail", "office@agrotrans.example");
        host.tap("id:btnSubmit");
        assertTrue(host.waitForText("ООО «Агро-Транс»"));
        host.tap("ООО «Агро-Транс»");
        assertTrue(host.waitForText("Клиент #3"));
        host.back();
        host.waitFor(500);
        host.back();
        host.waitFor(1000);
        // The search's own filter is kept unnamed; the named one is listed until deleted, and the header with it.
        host.tap("Сохранённые фильтры");
        assertTrue(host.waitForText("Агро-Транс"));
        host.tap("id:ivDeleteFilter");
        host.waitFor(500);
        assertFalse(host.texts().toString(), host.texts().contains("Сохранённые фильтры"));
    }
}
