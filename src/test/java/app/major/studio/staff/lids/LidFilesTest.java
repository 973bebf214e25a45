package app.major.studio.staff.lids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import stub.backend.Store;

/**
 * A quick photo attached to a task from its card's photo button: the task's fast-upload type chosen,
 * the picture picked, uploaded by the service with its note.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class LidFilesTest {

    @Test
    public void quickPhotoAttachedToTask() throws IOException {
        // The favourite file types are seeded once a process, as UserRepository's start-up does.
        AppHost host = LeadHost.start(() -> {
            if (Hawk.get("FAVORITE_FILE_TYPES") == null) Hawk.put("FAVORITE_FILE_TYPES", new ArrayList<>());
        });
        host.signIn("ivanov", "1234");
        host.tap("Продажи");
        host.tap("Тест-драйв Hyundai Creta");
        assertTrue(host.waitForText("ID 7000102"));
        host.tap("id:fabPhoto");
        // The types arrive and the dialog asks for the media permissions, then offers the gallery.
        host.allow();
        host.tap("Выбрать из галереи");
        host.pick(picture(host, "Одометр.png"));
        assertTrue(host.texts().contains("Фото"));
        host.type("etNote", "Пробег 45 000 км");
        host.findId("btnSubmit").performClick();
        assertTrue(host.waitUntil(() -> uploaded("Одометр.png") != null));
        JsonObject file = uploaded("Одометр.png");
        assertEquals("Пробег 45 000 км", Store.str(file, "Notes"));
        assertEquals("283729834541101", Store.str(file, "typeOID"));
    }

    @Test
    public void fileAddedToTaskWithoutStatusesShowsInItsList() throws IOException {
        AppHost host = LeadHost.start(() -> {
            if (Hawk.get("FAVORITE_FILE_TYPES") == null) Hawk.put("FAVORITE_FILE_TYPES", new ArrayList<>());
        });
        host.signIn("ivanov", "1234");
        host.tap("Сервис");
        host.tap("Запись на ТО-2");
        assertTrue(host.waitForText("ID 7000104"));
        // Not a lead: no statuses tab, so the files tab is the third.
        host.tap("Файлы");
        host.tap("id:tvAddFile");
        host.tap("+ Прикрепить файлы");
        host.allow();
        host.tap("Выбрать из галереи");
        host.pick(picture(host, "Заказ-наряд.png"));
        host.tap("Загрузить");
        assertTrue(host.waitForText("Заказ-наряд.png"));
    }

    private static JsonObject uploaded(String name) {
        for (JsonElement e : AppHost.store().list("files")) {
            JsonObject file = e.getAsJsonObject();
            if (name.equals(Store.str(file, "FileName")) && "8000102".equals(Store.str(file, "ownerOID"))) return file;
        }
        return null;
    }

    /** A picture in the device's storage. */
    private static File picture(AppHost host, String name) throws IOException {
        File file = new File(host.activity().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
