package app.major.studio.staff.clients;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The client card and its tabs. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class ClientCardTest {

    /** Signs in, finds the client by e-mail and opens the card. */
    static AppHost openCard(String email, String name) {
        AppHost host = new AppHost(AppHost.bottomBar("Поиск клиентов", "Основное"));
        host.signIn("ivanov", "1234");
        host.waitFor(1000);
        host.type("etEmail", email);
        host.tap("id:btnSearch");
        assertTrue(host.waitForText(name));
        host.tap(name);
        assertTrue(host.waitForText("Сведения"));
        return host;
    }

    @Test
    public void showsInfoWantsAndContract() {
        AppHost host = openCard("smirnov@mail.example", "Смирнов Алексей Петрович");
        assertTrue(host.waitForText("Клиент #1"));
        // The info tab shows the open want with its interest, not as closed.
        assertTrue(host.waitForText("Гамма Кросс"));
        assertNull(host.findText("Закрыта"));
        assertTrue(host.waitForText("+7 (903) 111-22-33"));
        // The mobile phone (type "MB") offers WhatsApp, which opens the chat with its number.
        host.tap("id:ivWhatsapp");
        assertTrue(host.waitUntil(() -> host.texts().contains("[intent] android.intent.action.VIEW https://wa.me/79031112233")));
        host.tap("Показать все контакты");
        assertTrue(host.waitForText("+7 (495) 777-88-99"));
        // The want's row, bound again, shows its interest once.
        assertTrue(host.texts().toString(), java.util.Collections.frequency(host.texts(), "Гамма Кросс") == 1);
        ClientHost.tapTab(host, "Потребности");
        assertTrue(host.waitForText("Покупка нового автомобиля"));
        // With the closed ones shown, the closed want says so.
        host.tap("id:ivShowClosed");
        assertTrue(host.waitForText("Закрыта"));
        assertTrue(host.texts().containsAll(java.util.List.of("Причина закрытия", "Купил в другом салоне")));
        // A want's long press offers its two actions.
        View row = host.findText("Покупка нового автомобиля");
        while (!row.isLongClickable()) row = (View) row.getParent();
        row.performLongClick();
        assertTrue(host.waitForText("Открыть потребность"));
        assertTrue(host.texts().contains("Редактировать"));
        ClientHost.tapTab(host, "Договор");
        host.waitFor(1000);
        assertTrue(host.waitForText("ОВД Тверского района г. Москвы"));
        assertTrue(host.texts().contains("Мужчина"));
    }
}
