package app.major.studio.staff.staff.profile;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;
import app.major.studio.staff.staff.StaffHost;

import com.canhub.cropper.CropImage;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import stub.backend.Store;

/** STF-6: my profile and a new photo: picked from the gallery, cropped and uploaded as the avatar. */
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

        host.tap("id:ivAvatar");
        assertTrue(host.waitForText("Выбрать фото из галереи"));
        host.tap("Выбрать фото из галереи");
        File photo = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        host.pick(photo);

        // The cropper needs a GPU the host lacks: its result is handed back as the activity-result API delivers it.
        ShadowActivity activity = shadowOf(host.activity());
        Intent cropper = activity.getNextStartedActivity();
        assertNotNull(cropper);
        CropImage.ActivityResult cropped = new CropImage.ActivityResult(Uri.fromFile(photo), Uri.fromFile(photo), null, new float[8], new Rect(0, 0, 40, 40), 0, new Rect(0, 0, 40, 40), 1);
        activity.receiveResult(cropper, Activity.RESULT_OK, new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, cropped));
        assertTrue(host.waitUntil(() -> {
            for (JsonElement file : AppHost.store().list("files")) {
                if ("1001".equals(Store.str(file.getAsJsonObject(), "ownerOID"))
                        && "283729834541109".equals(Store.str(file.getAsJsonObject(), "typeOID"))
                        && file.getAsJsonObject().has("Content")) return true;
            }
            return false;
        }));
    }
}
