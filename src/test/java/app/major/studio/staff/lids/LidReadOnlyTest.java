package app.major.studio.staff.lids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A task's read-only parameters acted on: a phone called, a place copied and routed to, a client opened;
 * and its HTML: a page button runs its server call and the card reloads, the "what to do" hint hidden.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class LidReadOnlyTest {

    private static AppHost openCard() {
        AppHost host = LeadHost.signedIn("ivanov", "1234");
        host.tap("Трейд-ин");
        host.tap("Проверка юридической чистоты");
        assertTrue(host.waitForText("Клиент и автомобиль"));
        return host;
    }

    @Test
    public void actsOnReadOnlyParameters() {
        AppHost host = openCard();
        host.tap("id:ivCall");
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:+7 (903) 111-22-33", Uri.decode(call.getDataString()));
        host.hold("Москва, Новорижское ш., 22 км");
        assertTrue(host.waitForToast("Координаты скопированы"));
        // No navigator on the device: the dialog offers to install one.
        host.tap("Москва, Новорижское ш., 22 км");
        host.tap("Яндекс.Навигатор");
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(install.getDataString(), install.getDataString().contains("ru.yandex.yandexnavi"));
        host.tap("Смирнов Алексей Петрович");
        assertTrue(host.waitUntil(() -> !host.texts().contains("Клиент и автомобиль")));
        assertTrue(host.waitForText("Клиент #1"));
    }

    @Test
    public void callNotYetRecorded() {
        // The task's call-record parameter has no recording yet: the card still opens.
        AppHost host = LeadHost.signedIn("ivanov", "1234");
        JsonObject call = new JsonObject();
        call.addProperty("ID", 39);
        call.addProperty("Code", "CallRecordIDJson");
        call.addProperty("Name", "Запись звонка");
        call.addProperty("Type", "Blob");
        call.addProperty("IsVisible", true);
        AppHost.store().find("tasks", "OID", "8000108").getAsJsonArray("Parameters").get(0).getAsJsonObject()
                .getAsJsonArray("CategoryParams").add(call);
        host.tap("Трейд-ин");
        host.tap("Проверка юридической чистоты");
        assertTrue(host.waitForText("Смирнов Алексей Петрович"));
    }

    @Test
    public void runsHtmlButtonAndHidesHint() {
        AppHost host = openCard();
        assertTrue(host.findText("Что делать") != null);
        assertTrue(host.findText("Не проверено") != null);
        LeadHost.pressHtmlButton(host, "Проверка пройдена");
        assertTrue(host.waitForText("Пройдена"));
        host.tap("Скрыть");
        assertTrue(host.waitUntil(() -> host.findText("Что делать") == null));
        // Hidden for this status also after the card is opened again.
        host.back();
        host.tap("Проверка юридической чистоты");
        assertTrue(host.waitForText("Клиент и автомобиль"));
        assertTrue(host.findText("Что делать") == null);
    }
}
