package app.major.studio.staff.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;
import app.major.studio.staff.screen.files.add_file.FilesUploadingService;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Files from the device: a photo drawn on, a video and a scanned page through the editor, then uploaded. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class FilesCaptureTest {

    @Test
    public void photoVideoAndScan() throws Exception {
        AppHost host = FilesHost.start();
        host.signIn("ivanov", "1234");
        // The back end offers this task quick photos, so a photo is drawn on before it is added.
        JsonArray fast = new JsonArray();
        fast.add(283729834541101L);
        AppHost.store().find("tasks", "OID", "8000101").add("FastUploadFileType", fast);
        FilesHost.openFiles(host, "Продажи", "Звонок клиенту Смирнову");
        host.tap("Добавить файл");

        // A photo from the camera app, drawn on.
        choose(host, "Сфотографировать");
        host.allow();
        host.photo(picture(host, "photo.png", 200, 150, 0xFF2E7D32));
        View drawing = host.findId("piv");
        drawing.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 20, 0));
        drawing.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 120, 120, 0));
        drawing.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 120, 120, 0));
        host.tap("id:btnOk");
        host.waitFor(1000);

        // A video, added as recorded.
        choose(host, "Видео");
        host.allow();
        File clip = new File(host.activity().getCacheDir(), "clip.mp4");
        Files.write(clip.toPath(), new byte[2048]);
        host.photo(clip);

        // A scanned page; the editor opens on it and the user keeps it as scanned.
        choose(host, "Отсканировать");
        host.photo(picture(host, "page.png", 200, 280, 0xFFEEEEEE));
        host.tap("id:tvSkip");
        host.waitFor(1000);

        host.tap("id:etType");
        host.tap("Фото");
        host.tap("Загрузить");
        host.waitFor(100);
        FilesUploadingService service = AppHost.service(FilesUploadingService.class);
        assertTrue(host.waitUntil(() -> Integer.valueOf(3).equals(service.getCounterLiveData().getValue())));
        // The stand-in has the drawn photo, the video and the page, typed as chosen.
        List<String> sent = new ArrayList<>();
        for (JsonElement e : AppHost.store().list("files")) {
            JsonObject file = e.getAsJsonObject();
            if (file.get("OID").getAsLong() >= 9_000_000L) sent.add(file.get("FileExt").getAsString() + " " + file.get("typeOID").getAsString());
        }
        assertEquals(3, sent.size());
        assertEquals(List.of(".jpg 283729834541101", ".mp4 283729834541101"), sent.subList(0, 2));
    }

    /** Taps "attach", allows the media permissions and chooses the item of the sources' list. */
    private static void choose(AppHost host, String item) {
        host.tap("id:tvAddFile");
        host.allow();
        assertTrue(host.texts().toString(), host.waitForText(item));
        host.tap(item);
    }

    private static File picture(AppHost host, String name, int width, int height, int color) throws IOException {
        File file = new File(host.activity().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
