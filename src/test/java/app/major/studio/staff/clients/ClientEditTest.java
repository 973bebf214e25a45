package app.major.studio.staff.clients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;
import app.major.studio.staff.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Edit the client's data from the card's menu (a phone removed with its reason) and save; the card shows the change. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class ClientEditTest {

    @Test
    public void editsNameAndSaves() {
        AppHost host = openEdit("kuznetsova@mail.example", "Кузнецова Мария Игоревна");
        assertTrue(host.waitForText("Мария"));
        host.type("etName", "Марина");
        // An added phone takes the dictionary's mobile type ("MB"): the card shows it with that type and WhatsApp.
        host.tap("Добавить телефон");
        host.type("etValue#2", "9261234567");
        // The phone's removal asks for a reason, and an empty one is refused.
        host.tap("id:ivRemove");
        host.tap("Удалить");
        assertTrue(host.waitForToast("Укажите причину удаления"));
        host.type("etReason", "Номер не обслуживается");
        host.tap("Удалить");
        host.tap("id:btnSubmit");
        assertTrue(host.waitForToast("Клиент успешно отредактирован"));
        assertTrue(host.waitForText("Кузнецова Марина Игоревна"));
        assertTrue(host.findText("+7 (903) 555-66-77") == null);
        assertTrue(host.waitForText("+7 (926) 123-45-67"));
        assertTrue(host.texts().contains("Мобильный"));
        host.tap("id:ivWhatsapp");
        assertTrue(host.waitUntil(() -> host.texts().contains("[intent] android.intent.action.VIEW https://wa.me/79261234567")));
        // Edited a second time, the phone saved as digits ("79261234567") shows with its 7 as the mask's own "+7",
        // and saving again keeps the number.
        host.tap("id:ivBtnMore");
        host.tap("Редактировать");
        assertTrue(host.texts().toString(), host.waitForText("+7 (926) 123-45-67"));
        host.tap("id:btnSubmit");
        assertTrue(host.waitForToast("Клиент успешно отредактирован"));
        assertEquals("79261234567", AppHost.store().find("clients", "OID", "5002").getAsJsonArray("Phones")
                .get(0).getAsJsonObject().get("Phone").getAsString());
    }

    /**
     * A second phone has its row, and the address the client has hides its add button; a person's form has no company
     * fields, its dates are labelled, and a new e-mail row takes an e-mail type.
     */
    @Test
    public void showsSecondPhoneAndHidesAddedAddress() {
        AppHost host = openEdit("smirnov@mail.example", "Смирнов Алексей Петрович");
        assertTrue(host.waitForText("+7 (495) 777-88-99"));
        assertTrue(host.findText("+7 (495) 777-88-99").getWidth() > 0);
        assertTrue(host.findText("Добавить Фактический адрес") != null);
        assertTrue(host.findText("Добавить Адрес регистрации") == null);
        assertTrue(host.findText("ОГРН") == null);
        assertTrue(host.findText("Стаж с") != null);
        host.tap("Добавить e-mail");
        ViewGroup emails = (ViewGroup) host.findId("llEmails");
        TextView type = emails.getChildAt(emails.getChildCount() - 1).findViewById(R.id.actvDropdown);
        assertEquals("Личный", type.getText().toString());
        assertEquals("Тип", String.valueOf(type.getHint()));
    }

    /** The address picker offers the places under the chosen one whose name holds the typed text; the card shows the address. */
    @Test
    public void picksAddressAndSaves() {
        AppHost host = openEdit("kuznetsova@mail.example", "Кузнецова Мария Игоревна");
        host.tap("Добавить Адрес регистрации");
        // Each address field is labelled.
        for (String hint : java.util.List.of("Улица", "Индекс", "Город", "Страна", "Регион", "Дом", "Корпус", "Квартира", "Другое")) {
            assertTrue(hint, host.findHint(hint) != null);
        }
        host.tap("id:etCountry");
        host.type("etAddress", "рос");
        host.tap("Россия");
        host.type("etAddress", "моск");
        assertTrue(host.waitForText("Московская область"));
        assertTrue(host.findText("Санкт-Петербург") == null);
        host.tap("Москва");
        host.type("etAddress", "арб");
        host.tap("ул. Арбат");
        host.type("etHouse", "10");
        host.tap("id:btnSubmit");
        assertTrue(host.waitForToast("Клиент успешно отредактирован"));
        ClientHost.tapTab(host, "Договор");
        assertTrue(host.waitForText("Россия, Москва, ул. Арбат, д. 10"));
    }

    /** Opens the client's card and its edit screen (⋮ → Редактировать). */
    private static AppHost openEdit(String email, String name) {
        AppHost host = ClientCardTest.openCard(email, name);
        host.tap("id:ivBtnMore");
        host.tap("Редактировать");
        return host;
    }
}
