package app.major.studio.staff.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ConfigurationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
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
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/** FILE-2 from the device: a photo drawn on, a video and a scanned page through the editor, then uploaded. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class FilesCaptureTest {

    @Test
    public void photoVideoAndScan() throws Exception {
        AppHost host = FilesHost.start();
        host.signIn("ivanov", "1234");
        // The back end offers this task quick photos (LEAD-11), so a photo is drawn on before it is added.
        JsonArray fast = new JsonArray();
        fast.add(283729834541101L);
        AppHost.store().find("tasks", "OID", "8000101").add("FastUploadFileType", fast);
        FilesHost.openFiles(host, "Продажи", "Звонок клиенту Смирнову");
        withDevice(host);
        host.tap("Добавить файл");
        ShadowActivity activity = shadowOf(host.activity());

        // A photo from the camera app, drawn on.
        choose(host, "Сфотографировать");
        ShadowActivity.IntentForResult camera = activity.getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        write(host, camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT), 0xFF2E7D32);
        activity.receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        host.waitFor(1000);
        View drawing = host.findId("piv");
        drawing.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 20, 0));
        drawing.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 120, 120, 0));
        drawing.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 120, 120, 0));
        host.tap("id:btnOk");
        host.waitFor(1000);

        // A video, added as recorded.
        choose(host, "Видео");
        ShadowActivity.IntentForResult video = activity.getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, video.intent.getAction());
        try (OutputStream out = host.activity().getContentResolver().openOutputStream(video.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            out.write(new byte[2048]);
        }
        activity.receiveResult(video.intent, Activity.RESULT_OK, new Intent());
        host.waitFor(1000);

        // A scanned page; the editor opens on it and the user keeps it as scanned.
        File page = new File(host.activity().getCacheDir(), "page.png");
        picture(page, 0xFFEEEEEE);
        System.setProperty("scanlibrary.image", page.getPath());
        choose(host, "Отсканировать");
        ShadowActivity.IntentForResult scan = activity.getNextStartedActivityForResult();
        ActivityController<? extends Activity> scanner = run(scan.intent);
        activity.receiveResult(scan.intent, shadowOf(scanner.get()).getResultCode(), shadowOf(scanner.get()).getResultIntent());
        scanner.destroy();
        host.waitFor(1000);
        ShadowActivity.IntentForResult edit = activity.getNextStartedActivityForResult();
        ActivityController<? extends Activity> editor = run(edit.intent);
        host.waitFor(1000);
        editor.get().findViewById(app.major.studio.staff.R.id.tvSkip).performClick();
        host.waitFor(1000);
        activity.receiveResult(edit.intent, shadowOf(editor.get()).getResultCode(), shadowOf(editor.get()).getResultIntent());
        editor.destroy();
        host.waitFor(1000);

        host.tap("id:etType");
        host.tap("Фото");
        ComponentName component = new ComponentName(host.activity(), FilesUploadingService.class);
        FilesUploadingService service = Robolectric.buildService(FilesUploadingService.class).create().get();
        shadowOf(host.activity().getApplication()).setComponentNameAndServiceForBindService(component, service.onBind(new Intent()));
        host.tap("Загрузить");
        Intent upload = FilesHost.startedService(host, FilesUploadingService.class);
        service.onStartCommand(upload, 0, 1);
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

    /** The system runs the activity the app started for a result. */
    private static ActivityController<? extends Activity> run(Intent intent) throws ClassNotFoundException {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
    }

    private static void choose(AppHost host, String item) {
        host.tap("id:tvAddFile");
        FilesHost.runStartedActivity(host);
        assertTrue(host.texts().toString(), host.waitForText(item));
        host.tap(item);
        FilesHost.runStartedActivity(host);
    }

    /** The device has a camera app and a GPU, and the user allowed the app the camera and media. */
    private static void withDevice(AppHost host) {
        ShadowPackageManager pm = shadowOf(host.activity().getPackageManager());
        pm.setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        ComponentName camera = new ComponentName("ru.camera", "ru.camera.CaptureActivity");
        pm.addActivityIfNotPresent(camera);
        for (String action : new String[]{MediaStore.ACTION_IMAGE_CAPTURE, MediaStore.ACTION_VIDEO_CAPTURE}) {
            IntentFilter filter = new IntentFilter(action);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            pm.addIntentFilterForActivity(camera, filter);
        }
        ConfigurationInfo gpu = new ConfigurationInfo();
        gpu.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) host.activity().getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gpu);
        shadowOf(host.activity().getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
    }

    private static void write(AppHost host, Uri uri, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (OutputStream out = host.activity().getContentResolver().openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    private static void picture(File file, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(200, 280, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
