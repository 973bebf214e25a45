package app.major.studio.staff;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.os.Environment;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;

import app.major.studio.models.BottomMenuItem;
import app.major.studio.staff.support.BottomNavigationUtils;

import butterknife.internal.DebouncingOnClickListener;
import com.karumi.dexter.Dexter;

import com.rscja.deviceapi.RFIDWithUHFUART;

import com.google.firebase.FirebaseApp;
import com.journeyapps.barcodescanner.CameraPreview;
import com.journeyapps.barcodescanner.CaptureActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;

import ru.belmeno.barcodeScanner.BarcodeScanActivity;
import stub.backend.BackendServer;
import stub.backend.Store;

/**
 * The host's part for tests and the start command: a fresh back-end stand-in on this machine's loopback, where
 * the app's "app.host.url" setting points (AppRunner), RootActivity launched under Robolectric, and the user's
 * steps: tap a view by id or text, type into a view by id, back, wait; the visible texts and a PNG of the screen.
 */
public class AppHost {

    private static final Set<String> SCANNERS =
            Set.of(CaptureActivity.class.getName(), BarcodeScanActivity.class.getName());
    private static final java.nio.file.Path STORAGE = java.nio.file.Path.of("target", "device-storage").toAbsolutePath();
    private static BackendServer backend;

    public ActivityController<RootActivity> controller;
    private int toasts;
    /** The camera scanner screens the app started for a result, which run over it, and the intents that started them. */
    private final List<ActivityController<? extends Activity>> scanners = new ArrayList<>();
    private final List<Intent> scannerRequests = new ArrayList<>();
    private final Set<Object> answered = new HashSet<>();
    private final Map<SurfaceView, Rect> surfaces = new WeakHashMap<>();

    public AppHost() {
        this(() -> { });
    }

    /** Runs before the launch what the user has set up earlier (settings the app keeps, such as the bottom bar). */
    public AppHost(Runnable before) {
        useAndroidPlatformForRetrofit();
        // A device runs Firebase's session service, which the host doesn't: its client's failures on
        // Firebase's threads are logged, not fatal (main-thread failures still fail the step).
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace(System.out));
        if (backend != null) backend.stop();
        backend = BackendServer.start(URI.create(System.getProperty("app.host.url")).getPort());
        // A device's shared storage: one folder for the whole run, as the app keeps its download folder in a static.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.setExternalStorageDirectory(STORAGE);
        startProviders();
        enableClicks();
        forgetPermissionRequests();
        emptyReaderField();
        // A new scene: nothing held in front of the camera; the device plays the sounds the app asks for (a
        // scanner's beep).
        System.clearProperty("camera.image");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        before.run();
        controller = Robolectric.buildActivity(RootActivity.class).setup();
        waitFor(1500);
    }

    /**
     * ButterKnife lets a click through once the main looper has run its "enable again" task; a task left over from an
     * earlier test (its looper cleared) would keep the clicks of this new process off.
     */
    private static void enableClicks() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new process: Dexter keeps no permission request left open by an earlier test (one at a time is allowed). */
    private static void forgetPermissionRequests() {
        try {
            Field instance = Dexter.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new scene: no RFID tags left in the reader's field from an earlier test. */
    private static void emptyReaderField() {
        try {
            Field field = RFIDWithUHFUART.class.getDeclaredField("FIELD");
            field.setAccessible(true);
            ((java.util.Collection<?>) field.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Creates the merged manifest's content providers, as a device does before the first screen. */
    private static void startProviders() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA);
            // A device starts them once a process; the tests' process keeps libraries' singletons between tests.
            FirebaseApp.clearInstancesForTest();
            for (ProviderInfo provider : info.providers) {
                try {
                    ((ContentProvider) Class.forName(provider.name).getDeclaredConstructor().newInstance()).attachInfo(app, provider);
                } catch (IllegalStateException alreadyStarted) {
                    // ML Kit's context, kept from an earlier test
                }
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Retrofit hands replies to the main thread only on Android's VM, which it knows by java.vm.name: the host
     * says "Dalvik" while Retrofit picks its platform (OkHttp, which picks its own later, stays on the JVM's).
     */
    private static void useAndroidPlatformForRetrofit() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, AppHost.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** Closes the app and starts it again, as a user does (what the app stored stays). */
    public void relaunch() {
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(RootActivity.class).setup();
        waitFor(1500);
    }

    /**
     * The bottom bar as a user sets it in the navigation settings (NAV-2): the given items, in this order, first and
     * on; the rest of the app's items after them, off. For the constructor that takes what is set before the launch.
     */
    public static Runnable bottomBar(String... types) {
        return () -> {
            ArrayList<BottomMenuItem> items = new ArrayList<>();
            for (String type : types) items.add(new BottomMenuItem(type, true));
            for (BottomMenuItem item : BottomNavigationUtils.getDefaultBottomItems()) {
                if (!List.of(types).contains(item.getType())) items.add(new BottomMenuItem(item.getType(), false));
            }
            UserRepository.setBottomMenuItems(items);
        };
    }

    /** Signs in through the start screens as a user does: the tour closed, login, password, no PIN. */
    public void signIn(String login, String password) {
        if (findId("ivClose") != null) tap("id:ivClose");
        type("etLogin", login);
        type("etPassword", password);
        tap("id:flContinue");
        if (!waitForText("Нет")) throw new AssertionError("No PIN offer after sign-in\n" + texts());
        tap("Нет");
        waitFor(1500);
    }

    /** The back-end stand-in's data, to check what the app sent. */
    public static Store store() {
        return backend.store();
    }

    public RootActivity activity() {
        return controller.get();
    }

    /** Lets the app run (its clock going with real time) for about the given time, so replies arrive. */
    public void waitFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            runScanners();
            sleep();
        }
    }

    /** As a user waits for the screen to load: until the stand-in has answered all and been quiet a moment (at most 2 s). */
    public void settle() {
        long end = System.currentTimeMillis() + 2_000;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            sleep();
        } while (!backend.quietFor(150) && System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the app until the condition holds (at most 10 s); false if it never did. */
    public boolean waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            runScanners();
            if (condition.getAsBoolean()) return true;
            sleep();
        }
        return false;
    }

    public boolean waitForText(String text) {
        return waitUntil(() -> findText(text) != null);
    }

    public boolean waitForToast(String text) {
        return waitUntil(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /**
     * A step of the start command: "tap id:x", "tap some text", "type id:x text", "back", "key 139", "rfid TAG…",
     * "scan CODE [LABEL-TYPE-…]", "hold id:x|text", "allow", "camera picture.png", "wait ms".
     */
    public void step(String line) {
        String[] parts = line.trim().split("\\s+", 2);
        String arg = parts.length > 1 ? parts[1] : "";
        switch (parts[0]) {
            case "tap":
                tap(arg);
                break;
            case "type":
                String[] target = arg.split("\\s+", 2);
                type(target[0].replace("id:", ""), target.length > 1 ? target[1] : "");
                break;
            case "back":
                back();
                break;
            case "key":
                // A hardware key, such as the RFID reader's trigger (139, 280, 293).
                int code = Integer.parseInt(arg);
                activity().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
                activity().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
                break;
            case "scan":
                // A barcode from the built-in hardware scanner, as its DataWedge broadcast.
                String[] scan = arg.split("\\s+");
                Intent intent = new Intent("com.FarmScaner.ACTION");
                intent.putExtra("com.symbol.datawedge.data_string", scan[0]);
                intent.putExtra("com.symbol.datawedge.label_type", scan.length > 1 ? scan[1] : "LABEL-TYPE-EAN13");
                activity().sendBroadcast(intent);
                break;
            case "rfid":
                // Tags that come into the RFID reader's field.
                RFIDWithUHFUART.present(arg.split("\\s+"));
                break;
            case "hold":
                // A long press on the view with this id or text.
                View held = arg.startsWith("id:") ? findId(arg.substring(3)) : findText(arg);
                if (held == null) throw new AssertionError("Nothing to hold: " + arg + "\n" + texts());
                held.performLongClick();
                break;
            case "allow":
                allow();
                break;
            case "camera":
                // From now on the back camera sees this picture (a code printed on it).
                System.setProperty("camera.image", new File(arg).getAbsolutePath());
                break;
            case "wait":
                waitFor(Long.parseLong(arg));
                return;
            default:
                throw new IllegalArgumentException("Unknown step: " + line);
        }
        // The host draws no frames: a pager's or list's slide is stepped as a device's frames would step it.
        for (int i = 0; i < 50; i++) {
            for (View root : windows()) computeScroll(root);
            waitFor(20);
        }
    }

    /**
     * As a device does for the app's camera scanner screens (zxing's CaptureActivity, DEV-5's BarcodeScanActivity):
     * one the app started for a result runs over the app, zxing's camera preview gets its surface (a surface or
     * texture view) as the device's frames give it (CameraX's stays dark, as its device's preview does), and once
     * the screen finishes, its result goes back to what started it.
     */
    private void runScanners() {
        ShadowActivity app = shadowOf(activity());
        ShadowActivity.IntentForResult started = app.peekNextStartedActivityForResult();
        String name = started == null || started.intent.getComponent() == null
                ? null : started.intent.getComponent().getClassName();
        if (name != null && SCANNERS.contains(name)) {
            app.getNextStartedActivityForResult();
            if (app.peekNextStartedActivity() == started.intent) app.getNextStartedActivity();
            try {
                Class<? extends Activity> screen = Class.forName(name).asSubclass(Activity.class);
                scannerRequests.add(started.intent);
                scanners.add(Robolectric.buildActivity(screen, started.intent).setup());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        for (View root : windows()) giveSurfaces(root);
        for (int i = scanners.size() - 1; i >= 0; i--) {
            Activity scanner = scanners.get(i).get();
            if (!scanner.isFinishing()) continue;
            scanners.remove(i).pause().stop().destroy();
            app.receiveResult(scannerRequests.remove(i), shadowOf(scanner).getResultCode(),
                    shadowOf(scanner).getResultIntent());
        }
    }

    private void giveSurfaces(View view) {
        boolean preview = view.getParent() instanceof CameraPreview;
        if (preview && view instanceof SurfaceView surface && surface.getWidth() > 0) {
            // A surface view's surface follows the view's size.
            Rect size = new Rect(0, 0, surface.getWidth(), surface.getHeight());
            if (!size.equals(surfaces.put(surface, size))) {
                shadowOf(surface).getFakeSurfaceHolder().emitSurfaceChanged(PixelFormat.RGBX_8888, size.width(), size.height());
            }
        }
        if (preview && view instanceof TextureView texture && !texture.isAvailable()
                && texture.getSurfaceTextureListener() != null && texture.getWidth() > 0) {
            SurfaceTexture surface = new SurfaceTexture(false);
            texture.setSurfaceTexture(surface);
            texture.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, texture.getWidth(), texture.getHeight());
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) giveSurfaces(group.getChildAt(i));
        }
    }

    private static void computeScroll(View view) {
        view.computeScroll();
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) computeScroll(group.getChildAt(i));
        }
    }

    /** The user allows what the app asks: the manifest's permissions granted, the permission screen it started run. */
    public void allow() {
        runScanners();
        try {
            PackageInfo info = activity().getPackageManager().getPackageInfo(activity().getPackageName(), PackageManager.GET_PERMISSIONS);
            shadowOf(activity().getApplication()).grantPermissions(info.requestedPermissions);
            Intent ask = shadowOf(activity()).getNextStartedActivity();
            if (ask != null && ask.getComponent() != null) {
                Robolectric.buildActivity(Class.forName(ask.getComponent().getClassName()).asSubclass(android.app.Activity.class), ask).setup();
            }
            // A scanner screen that asked for the camera hears the answer: each granted (0).
            for (ActivityController<? extends Activity> scanner : scanners) {
                ShadowActivity.PermissionsRequest asked = shadowOf(scanner.get()).getLastRequestedPermission();
                if (asked != null && answered.add(asked)) {
                    scanner.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                            new int[asked.requestedPermissions.length]);
                }
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps the view, waiting for it to show (a reply may bring it) as a user does. */
    public void tap(String target) {
        settle();
        java.util.function.Supplier<View> lookup = () -> target.startsWith("id:") ? findId(target.substring(3)) : findText(target);
        waitUntil(() -> lookup.get() != null);
        View view = lookup.get();
        if (view == null) throw new AssertionError("Nothing to tap: " + target + "\n" + texts());
        while (!view.isClickable() && view.getParent() instanceof View) {
            if (view.getParent() instanceof AbsListView list) {
                // A row of a list or of a dropdown's popup: the list hears the row's click.
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            view = (View) view.getParent();
        }
        if (!view.isEnabled()) throw new AssertionError("Not enabled: " + target);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public void type(String id, String text) {
        settle();
        waitUntil(() -> findId(id) instanceof EditText);
        View view = findId(id);
        if (!(view instanceof EditText)) throw new AssertionError("No field " + id + "\n" + texts());
        view.requestFocus();
        ((EditText) view).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The system's back key, which calls the top activity's onBackPressed. */
    public void back() {
        (scanners.isEmpty() ? activity() : scanners.get(scanners.size() - 1).get()).onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown windows, the top one last. */
    public List<View> windows() {
        List<View> shown = new ArrayList<>();
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (root.isShown()) shown.add(root);
        }
        return shown;
    }

    public View findId(String name) {
        int id = activity().getResources().getIdentifier(name, "id", activity().getPackageName());
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View view = find(roots.get(i), v -> v.getId() == id);
            if (view != null) return view;
        }
        return null;
    }

    /** The shown text view with this text, or else one whose text holds it (a dialog's message). */
    public View findText(String text) {
        View view = findText(v -> text.contentEquals(v.getText()));
        return view != null ? view : findText(v -> v.getText().toString().contains(text));
    }

    private View findText(java.util.function.Predicate<TextView> test) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View view = find(roots.get(i), v -> v instanceof TextView && test.test((TextView) v));
            if (view != null) return view;
        }
        return null;
    }

    private View find(View view, java.util.function.Predicate<View> test) {
        if (!view.isShown()) return null;
        if (test.test(view)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), test);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts of the shown views, window by window, and the newest toast if one came since the last call. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (View root : windows()) collect(root, texts);
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            texts.add("[toast] " + ShadowToast.getTextOfLatestToast());
        }
        return texts;
    }

    private void collect(View view, List<String> texts) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return;
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            if (textView.getText().length() > 0) texts.add(textView.getText().toString());
            else if (textView.getHint() != null && textView instanceof EditText) texts.add("(" + textView.getHint() + ")");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    /** Writes a PNG of the screen: the activity's window with the shown windows above it. */
    public void screenshot(File file) throws IOException {
        View decor = activity().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View root : windows()) {
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
