package app.major.studio.staff.clients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;
import app.major.studio.staff.screen.calls.CallsService;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** CLI-16 with DEV-3: a task's call record listened to in the background player, with its notification. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class CallsTest {

    @Test
    public void listensToTaskCallRecord() {
        // The device's player knows the recording: 4 minutes 12 seconds.
        String record = java.net.URI.create(System.getProperty("app.host.url")).resolve("/records/REC-1001.wav").toString();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(record), new ShadowMediaPlayer.MediaInfo(252_000, 500));
        // The system runs the player service the screen binds to.
        ServiceController<CallsService> service = Robolectric.buildService(CallsService.class).create();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), CallsService.class), service.get().onBind(new Intent()));

        AppHost host = new AppHost();
        host.signIn("petrova", "qwerty");
        host.tap("Продажи");
        host.tap("Прослушать звонок клиента Смирнова");
        host.tap("REC-1001");
        assertTrue(host.waitForText("+79031112233"));
        host.tap("id:ivPlay");
        // The system hands the service the start the screen asked for, with the record's number.
        Intent start;
        do {
            start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!start.hasExtra(CallsService.EXTRA_RECORD_NUM));
        service.withIntent(start).startCommand(0, 1);
        assertTrue(host.waitForText("Звонок № 9501"));
        assertNotNull(shadowOf(service.get()).getLastForegroundNotification());
        assertTrue(host.waitUntil(() -> !AppHost.store().list("callListens").isEmpty()));
        JsonObject listen = AppHost.store().list("callListens").get(0).getAsJsonObject();
        assertEquals("REC-1001", listen.get("RecordNum").getAsString());

        host.tap("id:ivBack");
        assertTrue(host.waitForText("Вы точно хотите прекратить прослушку звонка?"));
        host.tap("Да");
        host.waitFor(1000);
        assertTrue(listen.has("DurationMS"));
    }
}
