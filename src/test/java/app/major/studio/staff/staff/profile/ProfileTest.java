/*
 * The first test opens the profile and checks that its e-mail row fires a SENDTO intent. It then
 * picks a small JPEG, saves it in the cropper and waits for the upload in the store. The second
 * test puts a demo card in the recent tabs and checks that the profile's schedule tab sets
 * FLAG_SECURE, the card's tab clears it, and coming back restores both.
 */
package app.major.studio.staff.staff.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;
import app.major.studio.staff.staff.StaffHost;

import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

import stub.backend.Store;

/** My profile, its e-mail row, and a new photo: picked from the gallery, cropped and uploaded as the avatar. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class ProfileTest {

    @Test
    public void run() throws Exception {
        AppHost host = StaffHost.signedIn();
        host.tap("id:settingsFragment");
        host.tap("id:flProfile");
        assertTrue(host.texts().toString(), host.waitForText("Данные"));
        assertTrue(host.texts().toString(), host.waitForText("Иван Иванов"));

        // The e-mail row hands the phone's mail app a letter to my address.
        host.tap("ivanov@alpha.example");
        assertTrue(host.texts().toString(), host.waitUntil(() -> host.texts().contains("[intent] android.intent.action.SENDTO mailto:ivanov@alpha.example")));

        host.tap("id:ivAvatar");
        assertTrue(host.waitForText("Выбрать фото из галереи"));
        host.tap("Выбрать фото из галереи");
        File photo = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 40-by-40 bitmap compressed at JPEG quality 90 gives a real image file that the
            // cropper can decode.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        host.pick(photo);

        // The cropper opens on the picture; its action bar's "Сохранить" crops it and hands it back.
        assertTrue(host.texts().toString(), host.waitForText("Кадрирование"));
        host.tap("Сохранить");
        // Store.find matches a single field and value, so the owner, type and content conditions
        // are checked together by scanning the whole files list.
        assertTrue(host.waitUntil(() -> {
            for (JsonElement file : AppHost.store().list("files")) {
                if ("1001".equals(Store.str(file.getAsJsonObject(), "ownerOID"))
                        && "283729834541109".equals(Store.str(file.getAsJsonObject(), "typeOID"))
                        && file.getAsJsonObject().has("Content")) return true;
            }
            return false;
        }));
    }

    @Test
    public void scheduleTabBlocksScreenshotsOnlyWhileShown() {
        AppHost host = StaffHost.signedIn();
        host.tap("id:workSpaceFragment");
        host.tap("Разработчику");
        // Opening the demo card here is what puts it among the tabs that are tapped later.
        host.tap("Демо: карточка животного");
        assertTrue(host.waitForText("2001 Буренка"));
        host.back();
        host.tap("id:settingsFragment");
        host.tap("id:flProfile");
        assertTrue(host.waitForText("График"));
        host.tap("График");
        host.waitFor(300);
        assertEquals(WindowManager.LayoutParams.FLAG_SECURE, secure(host));
        // A recent tab opened over the profile may be captured.
        host.swipe("down", "id:toolbar");
        assertTrue(host.waitForText("Вкладки"));
        host.tap("2001 Буренка");
        assertTrue(host.waitForText("Айрширская"));
        // secure returns 0 when the flag is off, so the animal card's window may be captured.
        assertEquals(0, secure(host));
        // Back on the profile's schedule tab.
        host.back();
        assertTrue(host.waitForText("График"));
        host.waitFor(500);
        // Index 1 of the ViewPager is the schedule tab, so going back returns to the tab that was
        // open, not the first one.
        assertEquals(1, ((ViewPager) host.findId("viewPager")).getCurrentItem());
        assertEquals(WindowManager.LayoutParams.FLAG_SECURE, secure(host));
    }

    /**
     * Masks the window's flags with FLAG_SECURE, giving exactly that flag's value when it is set
     * and 0 otherwise. The asserts compare against only those two values.
     */
    private static int secure(AppHost host) {
        return host.activity().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE;
    }
}
