package app.major.studio.staff.files;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.view.View;

import app.major.studio.staff.AppHost;

import com.orhanobut.hawk.Hawk;
import com.google.mlkit.common.sdkinternal.MlKitContext;

import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * The host's part in the files tests: a task card's files opened as a user does, and the activities the system would
 * start (permission requests) run.
 */
final class FilesHost {

    private static final Path STORAGE = Path.of("target", "device-storage").toAbsolutePath();

    private FilesHost() {
    }

    /**
     * A new app start, as a new process on a device: ML Kit's init provider keeps its context in a static, which
     * outlives the app between Robolectric tests, so it is cleared first.
     */
    static AppHost start() {
        try {
            Field context = MlKitContext.class.getDeclaredField("zzb");
            context.setAccessible(true);
            ((AtomicReference<?>) context.get(null)).set(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ShadowEnvironment.setExternalStoragePublicDirectory(STORAGE);
        // UserRepository's class start-up seeds the favourite file types once a process; the class outlives the
        // app between tests, so a new start seeds them as that start-up does.
        Runnable bottomBar = AppHost.bottomBar("Задачи", "Основное");
        return new AppHost(() -> {
            bottomBar.run();
            if (Hawk.get("FAVORITE_FILE_TYPES") == null) Hawk.put("FAVORITE_FILE_TYPES", new ArrayList<>());
        });
    }

    /** Signed in, with the "Файлы" tab of a task card open (the task list → its group → the task). */
    static AppHost openFiles(String group, String task) {
        AppHost host = start();
        host.signIn("ivanov", "1234");
        openFiles(host, group, task);
        return host;
    }

    static void openFiles(AppHost host, String group, String task) {
        host.tap(group);
        host.tap(task);
        host.waitForText("Взять в работу");
        host.waitFor(1000);
        host.tap("Файлы");
        // The host draws no frames, so the pager's page-change scroll is stepped here as frames would.
        View pager = host.findId("viewPager");
        for (int i = 0; i < 50; i++) {
            pager.computeScroll();
            host.waitFor(20);
        }
    }

    /** A viewer app on the device that opens any file (ACTION_VIEW of any type). */
    static void installViewer(AppHost host) {
        ComponentName viewer = new ComponentName("ru.viewer", "ru.viewer.ViewActivity");
        ShadowPackageManager pm = shadowOf(host.activity().getPackageManager());
        pm.addActivityIfNotPresent(viewer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            filter.addDataType("*/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new IllegalStateException(e);
        }
        pm.addIntentFilterForActivity(viewer, filter);
    }

    /** The newest start of the service the app asked the system for (others, such as Firebase's, skipped). */
    static Intent startedService(AppHost host, Class<?> service) {
        Intent intent;
        do {
            intent = shadowOf(host.activity().getApplication()).getNextStartedService();
        } while (intent != null && !service.getName().equals(intent.getComponent().getClassName()));
        return intent;
    }

    /** Runs the activity the app asked the system to start last (Dexter's permission screen), as a device does. */
    static void runStartedActivity(AppHost host) {
        Intent intent = shadowOf(host.activity()).getNextStartedActivity();
        if (intent != null && intent.getComponent() != null) {
            try {
                Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        host.waitFor(500);
    }
}
