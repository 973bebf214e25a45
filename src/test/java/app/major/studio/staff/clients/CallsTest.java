package app.major.studio.staff.clients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;
import app.major.studio.staff.screen.calls.CallsService;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** A task's call record listened to in the background player, with its notification. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class CallsTest {

    @Test
    public void listensToTaskCallRecord() {
        AppHost host = new AppHost();
        host.signIn("petrova", "qwerty");
        openCalls(host);
        host.tap("id:ivPlay");
        assertTrue(host.waitForText("Звонок № 9501"));
        assertNotNull(shadowOf(AppHost.service(CallsService.class)).getLastForegroundNotification());
        assertTrue(host.waitUntil(() -> !AppHost.store().list("callListens").isEmpty()));
        JsonObject listen = AppHost.store().list("callListens").get(0).getAsJsonObject();
        assertEquals("REC-1001", listen.get("RecordNum").getAsString());
        // The player's notification says which call plays.
        assertTrue(host.waitUntil(() -> host.texts().toString().contains("[notification] Звонок № 9501")));
        // Tapped, it brings the app forward as it stands: the calls screen stays and the record plays on.
        host.tapNotification("Звонок № 9501");
        String playing = time(host);
        assertTrue(host.waitUntil(() -> !time(host).equals(playing)));
        // Back asks first; "Нет" stays, and the screen's player counts on with the record.
        host.back();
        assertTrue(host.waitForText("Вы точно хотите прекратить прослушку звонка?"));
        host.tap("Нет");
        String stayed = time(host);
        assertTrue(host.waitUntil(() -> !time(host).equals(stayed)));
        // Back from the employee's card, the list shows its call again.
        host.tap("Иванов Иван");
        assertTrue(host.waitForText("Иванов Иван Петрович"));
        host.back();
        assertTrue(host.waitForText("+74951234567"));

        // The record lasts as long as its file (4:12). Paused, its time stands; a tap in the middle of the bar seeks
        // there; the notification's own button plays on.
        assertTrue(host.texts().toString(), host.waitForText("04:12"));
        host.tap("id:ivPlay");
        String paused = time(host);
        host.waitFor(2000);
        assertEquals(paused, time(host));
        host.tap("id:seekBarProgress");
        host.tapNotification("/04:12 | id:ivPlay");
        assertTrue(host.texts().toString(), host.waitForText("02:07"));
        // Swiped away, the notification stops the record and its listening session.
        host.swipeAway("/04:12");
        assertTrue(host.waitUntil(() -> listen.has("DurationMS")));
        assertFalse(host.texts().toString().contains("/04:12"));
        // Played again after the swipe (the service stopped itself then), the record plays on
        // while the client's card is open, as on a phone: started again, the service outlives the screen's
        // unbinding.
        host.tap("id:ivPlay");
        assertTrue(host.waitUntil(() -> player(host).contains("/04:12")));
        CallsService service = AppHost.service(CallsService.class);
        host.tap("Смирнов");
        assertTrue(host.waitForText("Смирнов Алексей Петрович"));
        String card = player(host);
        assertTrue(host.texts().toString(),
                host.waitUntil(() -> player(host).contains("/04:12") && !player(host).equals(card)));
        assertSame(service, AppHost.service(CallsService.class));
        host.back();
        assertTrue(host.waitForText("+74951234567"));

        host.tap("id:ivBack");
        assertTrue(host.waitForText("Вы точно хотите прекратить прослушку звонка?"));
    }

    @Test
    public void callWithoutRecordLeavesLoading() {
        AppHost host = new AppHost();
        host.signIn("petrova", "qwerty");
        AppHost.store().find("calls", "OID", "9501").addProperty("RecordUrl", "");
        openCalls(host);
        // The call has no recording: the error shows and the row's play button comes back from loading.
        host.tap("id:ivPlay");
        assertTrue(host.waitForToast("Ошибка при загрузке звонка"));
        assertTrue(host.waitUntil(() -> ((ImageView) host.findId("ivPlay")).getDrawable() != null));
    }

    /** From the start screen, the calls of Smirnov's task as its call-record screen lists them. */
    private static void openCalls(AppHost host) {
        host.tap("Продажи");
        host.tap("Прослушать звонок клиента Смирнова");
        host.tap("REC-1001");
        assertTrue(host.waitForText("+79031112233"));
    }

    /** The player's notification as the shade shows it (its call, time and length), or "". */
    private static String player(AppHost host) {
        return host.texts().stream().filter(t -> t.startsWith("[notification] Звонок № 9501"))
                .findFirst().orElse("");
    }

    private static String time(AppHost host) {
        return ((TextView) host.findId("tvCurrentTime")).getText().toString();
    }
}
