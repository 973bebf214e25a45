package app.major.studio.staff.clients;

import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Search a client by phone or e-mail, open the one found or create one. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class ClientSearchTest {

    @Test
    public void findsClientByPhoneAndOpensCard() {
        AppHost host = new AppHost(AppHost.bottomBar("Поиск клиентов", "Создать клиента", "Основное"));
        host.signIn("ivanov", "1234");
        host.waitFor(1000);
        // The button stays off while the fields are empty; the keyboard's search key still searches.
        ((TextView) host.findId("etPhone")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(host.waitForToast("Введите телефон или E-mail"));
        host.type("etPhone", "9031112233");
        host.tap("id:btnSearch");
        // The phone is the person's own and a company's contact: both come with their wants.
        assertTrue(host.waitForText("ООО «Агро-Транс»"));
        assertTrue(host.texts().contains("Покупка нового автомобиля"));
        host.tap("Смирнов Алексей Петрович");
        assertTrue(host.waitForText("Клиент #1"));
    }
}
