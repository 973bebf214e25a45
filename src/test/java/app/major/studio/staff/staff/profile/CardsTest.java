/*
 * From the settings, opens the QR business card and then the personal barcode. Each image counts
 * as drawn once its ImageView holds a drawable.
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
 * My QR business card and my personal barcode, from the settings.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class CardsTest {

    @Test
    public void run() {
        AppHost host = StaffHost.signedIn();
        host.tap("id:settingsFragment");
        host.tap("id:flMyCard");
        assertTrue(host.texts().toString(), host.waitForText("Иван Иванов"));
        // The QR image is awaited on its own after the name shows, so it may be set later than the
        // text.
        assertTrue(host.waitUntil(() -> ((android.widget.ImageView) host.findId("ivQrCode")).getDrawable() != null));
        host.tap("id:ivBack");
        host.tap("Штрих-код");
        assertTrue(host.waitUntil(() -> ((android.widget.ImageView) host.findId("ivBarCode")).getDrawable() != null));
    }
}
