/*
 * Covers attaching files on a task card's files tab and the FilesUploadingService that sends them.
 * One test uploads a gallery picture with its note and waits for the service counter and the
 * reloaded list. Another is refused a file over the size limit before any service starts. A third
 * cancels a large upload from its notification. The last sends a PDF as a photo and gets an error.
 */
package app.major.studio.staff.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;
import app.major.studio.staff.screen.files.add_file.FilesUploadingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;

/** A picture from the gallery attached with its type and note, uploaded by the service. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class FilesAttachTest {

    @Test
    public void attachFromGalleryAndUpload() throws IOException {
        AppHost host = addFileToSmirnovCall();
        // "Фото" is the type the add-file sheet starts with, and the later tests attach their
        // files under it.
        assertTrue(host.texts().toString(), host.waitForText("Фото"));

        pickFromGallery(host, picture(host, "Колесо.png", 60));
        host.type("etNote", "Прокол шины");
        host.findId("btnSubmit").performClick();
        host.waitFor(100);
        FilesUploadingService service = AppHost.service(FilesUploadingService.class);
        List<String> texts = host.texts();
        // The start toast must be the latest text, shown as soon as the submit is handled.
        assertTrue(texts.toString(), texts.get(texts.size() - 1).startsWith("[toast] Загрузка файлов началась"));
        Notification notification = shadowOf((NotificationManager) host.activity().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("Загружаются прикрепленные файлы...", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Отмена", notification.actions[0].title.toString());
        // The service's counter reaches 1 once the single attached file has been sent.
        assertTrue(host.waitUntil(() -> Integer.valueOf(1).equals(service.getCounterLiveData().getValue())));
        // The list reloads once every file is up.
        assertTrue(host.texts().toString(), host.waitForText("Колесо.png"));
        assertTrue(host.texts().toString(), host.texts().stream().anyMatch(t -> t.contains("Тип: Фото\nПримечание: Прокол шины")));
    }

    @Test
    public void documentOverTheSizeLimit() throws IOException {
        AppHost host = FilesHost.openFiles("Сервис", "Запись на ТО-2");
        host.waitForText("Сентябрь 2026");
        host.tap("Добавить файл");
        host.waitFor(500);
        host.tap("id:etType");
        assertTrue(host.texts().toString(), host.waitForText("Видео"));
        host.tap("Документ");
        File video = new File(host.activity().getCacheDir(), "Осмотр.mp4");
        // 3 MiB of bytes from a seeded Random, the same on every run, is more than the 2.0 МБ
        // limit the message names.
        byte[] frames = new byte[3 * 1024 * 1024];
        new Random(7).nextBytes(frames);
        Files.write(video.toPath(), frames);
        pickFromGallery(host, video);
        host.tap("Загрузить");
        List<String> texts = host.texts();
        assertTrue(texts.toString(), texts.contains("Невозможно загрузить файл больше 2.0 МБ"));
        // No upload service exists, because the oversized file is rejected before any upload
        // starts.
        assertEquals(null, AppHost.service(FilesUploadingService.class));
    }

    /**
     * "Отмена" stops an upload of camera-size photos the user has left running: the notification goes, and
     * the photos not yet compressed and sent never reach the back end.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cancelStopsUpload() throws IOException {
        AppHost host = addFileToSmirnovCall();
        int before = AppHost.store().list("files").size();
        // Six 4000×4000 ARGB pictures take about 64 MB each as bitmaps, so compressing them is
        // slow enough for the cancel to arrive before all six are sent.
        for (int i = 0; i < 6; i++) pickFromGallery(host, picture(host, "Снимок" + i + ".png", 4000));
        host.findId("btnSubmit").performClick();
        // Back leaves the screen, so the cancel comes from the notification alone.
        host.back();
        host.tapNotification("Загружаются прикрепленные файлы... | Отмена");
        assertFalse(host.texts().toString(), host.texts().stream().anyMatch(t -> t.startsWith("[notification] Загружаются")));
        host.waitFor(3000);
        // Fewer than six new stored files means the cancel stopped at least one photo from being
        // sent.
        assertTrue(AppHost.store().list("files").size() - before < 6);
    }

    /** A document attached as "Фото" can't be compressed as a picture: the upload stops with an error. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void documentAsPhotoReportsError() throws IOException {
        AppHost host = addFileToSmirnovCall();
        File document = new File(host.activity().getCacheDir(), "Договор.pdf");
        // The file holds only a minimal PDF header and end marker, so it cannot be decoded as a
        // picture under the default "Фото" type.
        Files.write(document.toPath(), "%PDF-1.4\n%%EOF\n".getBytes());
        pickFromGallery(host, document);
        host.findId("btnSubmit").performClick();
        assertTrue(host.texts().toString(), host.waitUntil(() -> host.texts().contains("[toast] Ошибка при загрузке файлов")));
        // After the error the upload notification must be removed as well.
        assertFalse(host.texts().toString(), host.texts().stream().anyMatch(t -> t.startsWith("[notification] Загружаются")));
    }

    /** The user taps "attach", allows the media permissions and picks the file in the system's document picker. */
    /** The files tab of the sales task "Звонок клиенту Смирнову", its add-file sheet open. */
    private static AppHost addFileToSmirnovCall() {
        AppHost host = FilesHost.openFiles("Продажи", "Звонок клиенту Смирнову");
        host.waitForText("Ноябрь 2026");
        host.tap("Добавить файл");
        return host;
    }

    /**
     * Each call adds one file to the sheet, so cancelStopsUpload's loop attaches six files through
     * it.
     */
    private static void pickFromGallery(AppHost host, File picked) {
        host.tap("id:tvAddFile");
        host.allow();
        assertTrue(host.texts().toString(), host.waitForText("Выбрать из галереи"));
        host.tap("Выбрать из галереи");
        host.pick(picked);
    }

    /** A picture in the device's storage. */
    private static File picture(AppHost host, String name, int side) throws IOException {
        File file = new File(host.activity().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        // Only the diagonal is drawn, each pixel x added to 0xFF00FF00, so the picture's content
        // differs from pixel to pixel.
        for (int x = 0; x < side; x++) bitmap.setPixel(x, x, 0xFF00FF00 + x);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
