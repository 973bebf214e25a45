/*
 * Opens the one-time authorisation barcode and waits for its countdown to reach a known reading.
 * The screen is left twice: once by its back button, and once by tapping a pushed notification
 * that leads to the employee list.
 */
package app.major.studio.staff.staff.profile;

import static org.junit.Assert.assertTrue;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;
import app.major.studio.staff.staff.StaffHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * A one-time authorisation barcode with its countdown.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class BarcodeAuthTest {

    @Test
    public void run() {
        AppHost host = StaffHost.signedIn();
        host.tap("id:workSpaceFragment");
        host.tap("Код авторизации");
        assertTrue(host.texts().toString(), host.waitForText("Покажите код на проходной"));
        // The reading is awaited rather than read at once, since the timer moves on its own.
        assertTrue(host.waitUntil(() -> host.texts().contains("4:58")));
        host.tap("id:ivBack");

        // Left another way while it counts down (a push's notification): the countdown ends with its screen.
        host.tap("Код авторизации");
        assertTrue(host.waitUntil(() -> host.texts().contains("4:58")));
        host.push("{\"title\":\"Сотрудники\",\"body\":\"Новые сотрудники\",\"extra\":{\"path\":\"employee/list\"}}");
        host.tapNotification("Сотрудники");
        // The two-second pause gives a timer that is still running time to fire before the
        // employee list is checked.
        host.waitFor(2000);
        assertTrue(host.texts().toString(), host.waitForText("Орлов Сергей"));
    }
}
