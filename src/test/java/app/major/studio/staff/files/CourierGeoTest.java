package app.major.studio.staff.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;
import app.major.studio.staff.CourierGeoService;
import app.major.studio.staff.UserRepository;

import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** With "Режим Перегонщик" on, the app tracks the courier and sends the best fix; "Выключить" stops it. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class CourierGeoTest {

    @Test
    public void tracksAndSwitchesOff() throws Exception {
        AppHost host = FilesHost.start();
        host.signIn("ivanov", "1234");
        // The user switched the mode on in the settings; the app starts tracking on its next launch.
        UserRepository.setSettingsCourierGeo(true);
        host.controller.recreate();
        host.waitFor(300);
        CourierGeoService service = AppHost.service(CourierGeoService.class);
        Notification notification = shadowOf((NotificationManager) host.activity().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("Ваше местоположение отслеживается", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("Выключить", notification.actions[0].title.toString());

        // The device's location provider reports two fixes; the more accurate one goes to the stand-in.
        host.location(AppHost.fix(55.751, 37.618, 40), AppHost.fix(55.7558, 37.6173, 8));
        JsonArray sent = AppHost.store().list("locations");
        assertTrue(host.waitUntil(() -> sent.size() == 1));
        assertEquals(55.7558, sent.get(0).getAsJsonObject().get("lat").getAsDouble(), 1e-9);
        assertEquals(37.6173, sent.get(0).getAsJsonObject().get("long").getAsDouble(), 1e-9);

        // Launched again, the app starts the running service once more; after "Выключить" no position is sent.
        host.relaunch();
        host.tapNotification("Режим Перегонщик | Выключить");
        assertFalse(UserRepository.getSettingsCourierGeo());
        assertTrue(shadowOf(service).isStoppedBySelf());
        host.location(AppHost.fix(48.7, 44.5, 10));
        host.waitFor(1500);
        assertEquals(1, sent.size());
    }
}
