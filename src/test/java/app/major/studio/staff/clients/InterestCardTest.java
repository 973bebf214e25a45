package app.major.studio.staff.clients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;
import app.major.studio.staff.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** An interest card opened from the client's wants, with its CRM contacts. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class InterestCardTest {

    @Test
    public void opensInterestFromWants() {
        AppHost host = ClientCardTest.openCard("smirnov@mail.example", "Смирнов Алексей Петрович");
        ClientHost.tapTab(host, "Потребности");
        assertTrue(host.waitForText("Покупка нового автомобиля"));
        host.tap("Покупка нового автомобиля");
        assertTrue(host.waitForText("Гамма Кросс"));
        host.tap("Гамма Кросс");
        assertTrue(host.waitForText("Контакты"));
        assertTrue(host.texts().containsAll(java.util.List.of("Гамма Кросс", "Авто", "Файлы")));
        // It opens on Контакты without the Авто tab's filter and caption; back and ⋮ stand in the title's row.
        View card = (View) host.findId("tabLayout").getParent();
        assertTrue(!card.findViewById(R.id.ivFilter).isShown() && !card.findViewById(R.id.tvId).isShown());
        int[] back = new int[2], more = new int[2], tabs = new int[2];
        host.findId("ivBack").getLocationOnScreen(back);
        host.findId("ivBtnMore").getLocationOnScreen(more);
        host.findId("tabLayout").getLocationOnScreen(tabs);
        assertTrue(back[1] < tabs[1] && more[1] < tabs[1]);
        // The Contacts tab: the client's row and the interest's CRM contacts.
        assertTrue(host.waitForText("Записан на тест-драйв"));
        assertTrue(host.texts().contains("Смирнов Алексей Петрович"));
        // The stage point's page, which the back-end makes: its name, hint and the contacts with that goal.
        host.tap("id:ivPoint");
        assertTrue(host.texts().toString(), host.waitUntil(() -> host.texts().stream().anyMatch(t -> t.startsWith("Тест-драйв Назначен тест-драйв Интерес: Гамма Кросс"))));
        host.back();
        // Each point fits its icon: the second stage stands beside the first.
        host.tap("id:ivPoint#2");
        assertTrue(host.texts().toString(), host.waitUntil(() -> host.texts().stream().anyMatch(t -> t.startsWith("М+ Оформлена программа М+"))));
        host.back();
        // A contact's "+" offers its actions; its wizard starts with the contact's client.
        host.tap("id:ivAdd");
        assertTrue(host.waitForText("Позвонить клиенту"));
        host.tap("Позвонить клиенту");
        assertTrue(host.waitForText("Звонок клиенту"));
        assertEquals("Смирнов Алексей Петрович", ((EditText) host.findHint("Клиент")).getText().toString());
    }

    /** "open want" in a want's options opens the want's card with its interests' contacts. */
    @Test
    public void opensWantFromWants() {
        AppHost host = ClientCardTest.openCard("smirnov@mail.example", "Смирнов Алексей Петрович");
        ClientHost.tapTab(host, "Потребности");
        assertTrue(host.waitForText("Покупка нового автомобиля"));
        host.hold("Покупка нового автомобиля");
        host.tap("id:tvOpenWantDetails");
        assertTrue(host.waitForText("Записан на тест-драйв"));
        assertTrue(host.texts().containsAll(java.util.List.of("Покупка нового автомобиля", "Авто", "Файлы")));
    }
}
