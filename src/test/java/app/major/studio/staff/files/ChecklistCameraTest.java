/*
 * A push with a checklist path and oid 930 opens a checklist whose required question has no photo
 * yet, so finishing is refused at first. Two photos of a solid blue-grey picture are then taken on
 * the camera screen and uploaded. The test reads back every stored file owned by 930 and decodes
 * each JPEG to confirm the colour survived. Once the photos are in, the checklist completes.
 */
package app.major.studio.staff.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/** Checklist photos: a checklist a push asks for, its question's photos taken on the multi-photo camera screen and sent. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class ChecklistCameraTest {

    @Test
    public void takesPhotosForAQuestion() throws IOException {
        AppHost host = FilesHost.start();
        host.signIn("ivanov", "1234");
        // A push asks for the checklist; the user taps its notification.
        host.push("{\"title\":\"Чек-лист\",\"body\":\"Фотоосмотр Kia Rio\",\"extra\":{\"path\":\"task/checklist\",\"oid\":930}}");
        host.tapNotification("Чек-лист");
        assertTrue(host.texts().toString(), host.waitForText("Передний бампер"));
        // Finishing right away must be refused, because the required question has no photo yet.
        host.tap("Завершить");
        assertTrue(host.texts().toString(), host.waitForText("Нельзя продолжить, пока вы не выполните все обязательные пункты"));
        host.tap("OK");

        host.tap("id:ivCamera");
        host.allow();
        // What the camera sees: a picture the run gives.
        System.setProperty("camera.image", picture(host).getPath());
        host.tap("id:ivTakePhoto");
        // Each tap takes one photo, so two taps must give two entries in the photo list.
        host.tap("id:ivTakePhoto");
        RecyclerView photos = (RecyclerView) host.findId("rvPhoto");
        assertTrue(host.waitUntil(() -> photos.getAdapter().getItemCount() == 2));
        host.tap("id:ivReady");
        assertTrue(host.texts().toString(), host.waitForText("Фото загружено"));
        // The stand-in has both photos for the question, each the camera's picture.
        List<String> sent = new ArrayList<>();
        for (JsonElement e : AppHost.store().list("files")) {
            JsonObject file = e.getAsJsonObject();
            // Only files owned by 930, the oid the push carried, belong to this checklist.
            if (!file.get("ownerOID").getAsString().equals("930")) continue;
            sent.add(file.get("questionID").getAsString());
            byte[] jpeg = Base64.getDecoder().decode(file.get("Content").getAsString());
            // The pixel at 540,540 is read from the decoded upload, which lies far outside the
            // 64×48 source, so the sent JPEG is larger than the picture the camera was given.
            int pixel = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getPixel(540, 540);
            // The source colour has red 0x33 (51) and blue 0xCC (204). The bounds of blue above
            // 180 and red below 90 leave room for JPEG colour drift.
            assertTrue(Integer.toHexString(pixel), Color.blue(pixel) > 180 && Color.red(pixel) < 90);
        }
        // Exactly two files are expected, and both must be answers to question 51.
        assertEquals(List.of("51", "51"), sent);

        host.tap("Завершить");
        assertTrue(host.texts().toString(), host.waitForText("Чек-лист\n«Фотоосмотр Kia Rio»\nпройден"));
    }

    /**
     * Writes a 64×48 PNG filled with the single colour 0xFF3366CC into the app's cache, for the
     * camera screen to return.
     */
    private static File picture(AppHost host) throws IOException {
        File file = new File(host.activity().getCacheDir(), "bumper.png");
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
