package app.major.studio.staff.farm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;
import app.major.studio.staff.R;
import app.major.studio.staff.UserRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Defective marking codes scanned and sent for reprint, an unknown one left out; the screen first
 * asks for the reader's configuration, with the app's release and the device, and a Zebra downloads and imports it.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class FarmBadMarksTest {

    @Test
    public void knownMarksAreSentForReprint() {
        AppHost.device("Zebra Technologies");
        AppHost host = FarmHost.open("Бракованные марки");
        assertEquals("1.0.324", FarmHost.store().list("zebraUpdateChecks").get(0).getAsJsonObject().get("CurrentVersion").getAsString());
        assertTrue(host.waitUntil(UserRepository::isZebraConfigsDownloaded));
        // Before a scan the screen asks for one, and there is nothing to send.
        assertTrue(host.texts().toString(), host.texts().contains("Отсканируйте марку"));
        assertFalse(host.findId("btnSubmit").isEnabled());

        FarmHost.scan(host, "010460000008101121HIJKLMN7654321");
        FarmHost.scan(host, "010460000008101121ZZZZZZZ0000000");
        FarmHost.scan(host, "010460000008101121ZZZZZZZ0000000");
        assertEquals("Эта марка уже отсканирована", ShadowToast.getTextOfLatestToast());
        // A checked mark's row is coloured by its check: known green, unknown red.
        assertEquals(host.activity().getColor(R.color.lightGreen), ((ColorDrawable) ((View) host.findText("010460000008101121HIJKLMN7654321").getParent()).getBackground()).getColor());
        assertEquals(host.activity().getColor(R.color.lightRed), ((ColorDrawable) ((View) host.findText("010460000008101121ZZZZZZZ0000000").getParent()).getBackground()).getColor());
        host.tap("id:btnSubmit");
        assertTrue(host.waitForText("Да"));
        host.tap("Да");
        host.waitUntil(() -> "Марки отправлены".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Марки отправлены", ShadowToast.getTextOfLatestToast());
        assertTrue(FarmHost.store().find("farmMarks", "Code", "010460000008101121HIJKLMN7654321").get("IsSentToReprint").getAsBoolean());
        assertFalse(FarmHost.store().find("farmMarks", "Code", "010460000008101121ABCDEFG1234567").has("IsSentToReprint"));
    }
}
