package app.major.studio.staff.lids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;

import androidx.core.content.FileProvider;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;
import app.major.studio.staff.screen.files.add_file.FilesUploadingService;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import stub.backend.Store;

/**
 * A quick photo attached to a task from its card's photo button (LEAD-11): the task's fast-upload type chosen,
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
        shadowOf(host.activity().getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        host.tap("id:fabPhoto");
        // The types arrive and the dialog opens the picker (the media permissions already granted).
        assertTrue(host.waitForText("Выбрать из галереи"));
        View row = host.findText("Выбрать из галереи");
        ListView list = (ListView) row.getParent();
        list.performItemClick(row, list.getPositionForView(row), 0);
        Intent picker = shadowOf(host.activity()).getNextStartedActivityForResult().intent;
        shadowOf(host.activity()).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picture(host, "Одометр.png")));
        host.waitFor(500);
        assertTrue(host.texts().contains("Фото"));
        host.type("etNote", "Пробег 45 000 км");
        // The system creates the upload service for the app's bind and runs its start before the screen is told.
        ComponentName component = new ComponentName(host.activity(), FilesUploadingService.class);
        FilesUploadingService service = Robolectric.buildService(FilesUploadingService.class).create().get();
        shadowOf(host.activity().getApplication()).setComponentNameAndServiceForBindService(component, service.onBind(new Intent()));
        host.findId("btnSubmit").performClick();
        Intent start;
        do {
            start = shadowOf(host.activity().getApplication()).getNextStartedService();
        } while (!FilesUploadingService.class.getName().equals(start.getComponent().getClassName()));
        service.onStartCommand(start, 0, 1);
        assertTrue(host.waitUntil(() -> uploaded("Одометр.png") != null));
        JsonObject file = uploaded("Одометр.png");
        assertEquals("Пробег 45 000 км", Store.str(file, "Notes"));
        assertEquals("283729834541101", Store.str(file, "typeOID"));
    }

    private static JsonObject uploaded(String name) {
        for (JsonElement e : AppHost.store().list("files")) {
            JsonObject file = e.getAsJsonObject();
            if (name.equals(Store.str(file, "FileName")) && "8000102".equals(Store.str(file, "ownerOID"))) return file;
        }
        return null;
    }

    /** A picture in the device's storage, shared as the picker does. */
    private static Uri picture(AppHost host, String name) throws IOException {
        File file = new File(host.activity().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return FileProvider.getUriForFile(host.activity(), "app.major.studio.staff.fileProvider", file);
    }
}
