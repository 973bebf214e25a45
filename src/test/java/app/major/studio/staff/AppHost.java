package app.major.studio.staff;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.app.DownloadManager;
import android.appwidget.AppWidgetManager;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ConfigurationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.os.Environment;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.content.res.Resources;
import android.hardware.biometrics.BiometricManager;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.TextureView;
import android.location.Location;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManagerGlobal;
import android.text.Html;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.models.BottomMenuItem;
import app.major.studio.staff.widgets.BarcodeWidgetProvider;
import app.major.studio.staff.support.BottomNavigationUtils;

import butterknife.internal.DebouncingOnClickListener;
import com.karumi.dexter.Dexter;

import com.rscja.deviceapi.RFIDWithUHFUART;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseApp;
import com.google.gson.JsonParser;
import com.journeyapps.barcodescanner.CameraPreview;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.URI;
import java.nio.file.Files;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import stub.backend.BackendServer;
import stub.backend.Store;

/**
 * The host's part for tests and the start command: a fresh back-end stand-in on this machine's loopback, where
 * the app's "app.host.url" setting points (AppRunner), RootActivity launched under Robolectric, and the user's
 * steps: tap a view by id or text, type into a view by id, back, wait; the visible texts and a PNG of the screen.
 */
public class AppHost {

    private static final java.nio.file.Path STORAGE = java.nio.file.Path.of("target", "device-storage").toAbsolutePath();
    private static BackendServer backend;

    /** Screens the host doesn't open by itself: the document scanner waits for the step that gives its page (photo). */
    private static final Set<String> WAITING_SCREENS = Set.of("com.scanlibrary.ScanActivity");

    public ActivityController<RootActivity> controller;
    private int toasts;
    /**
     * The app's screens the host opened over RootActivity, the top one last: each for a request for a result, with
     * that request, or a push's screen (its error screen), with none.
     */
    private final Map<ActivityController<? extends Activity>, Intent> opened = new LinkedHashMap<>();
    /** The shown screens that another one covers: paused, as on a phone, until it finishes. */
    private final Set<ActivityController<? extends Activity>> covered = new HashSet<>();
    /** The camera scanners' answered permission requests, and their preview surfaces with the size given. */
    private final Set<Object> answered = new HashSet<>();
    private final Map<SurfaceView, Rect> surfaces = new WeakHashMap<>();
    private int downloads;
    private final List<Integer> widgets = new ArrayList<>();
    /** The intents handed to the phone's other apps, and the lines telling of those not printed yet (texts). */
    private final Set<Intent> handed = new HashSet<>();
    private final List<String> handedLines = new ArrayList<>();
    /** What the host's steps answer for the app (pick, photo): the pickers and the camera app. */
    private static final Set<String> ANSWERED = Set.of(Intent.ACTION_GET_CONTENT, Intent.ACTION_OPEN_DOCUMENT, Intent.ACTION_PICK,
            MediaStore.ACTION_IMAGE_CAPTURE, MediaStore.ACTION_VIDEO_CAPTURE);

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
        ShadowEnvironment.setExternalStoragePublicDirectory(STORAGE);
        // The phone's player plays any sound the app gives it (a beep, a call's recording: PhonePlayer).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // A fingerprint sensor with the user's finger enrolled: the system's prompt waits for the finger step.
        Shadow.<ShadowBiometricManager>extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class)).setCanAuthenticate(true);
        PhoneServices.stopAll();
        startProviders();
        installApps();
        enableClicks();
        forgetPermissionRequests();
        emptyReaderField();
        // A new scene: nothing held in front of the camera.
        System.clearProperty("camera.image");
        FusedLocation.reset();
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

    /**
     * A new process: Dexter keeps no permission request left open by an earlier test (one at a time is allowed), and
     * AppCompat knows no activities of earlier tests (a change of the dark theme recreates those it knows).
     */
    private static void forgetPermissionRequests() {
        try {
            Field instance = Dexter.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
            Field delegates = androidx.appcompat.app.AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
            delegates.setAccessible(true);
            ((java.util.Collection<?>) delegates.get(null)).clear();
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
            PushService.register(app);
            Field mlKit = Class.forName("com.google.mlkit.common.sdkinternal.MlKitContext").getDeclaredField("zzb");
            mlKit.setAccessible(true);
            ((AtomicReference<?>) mlKit.get(null)).set(null);
            for (ProviderInfo provider : info.providers) {
                ((ContentProvider) Class.forName(provider.name).getDeclaredConstructor().newInstance()).attachInfo(app, provider);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // The phone's own providers: its contacts and the documents its picker hands out.
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        Robolectric.setupContentProvider(PhoneFiles.class, PhoneFiles.AUTHORITY);
    }

    /** The phone's camera (with its camera app), a mail app, a viewer app that opens any file, and a GPU. */
    private static void installApps() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        pm.setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        install(pm, new ComponentName("ru.phone.camera", "ru.phone.camera.CaptureActivity"), MediaStore.ACTION_IMAGE_CAPTURE, MediaStore.ACTION_VIDEO_CAPTURE);
        install(pm, new ComponentName("ru.phone.mail", "ru.phone.mail.ComposeActivity"), Intent.ACTION_SENDTO);
        install(pm, new ComponentName("ru.phone.viewer", "ru.phone.viewer.ViewActivity"), Intent.ACTION_VIEW);
        ConfigurationInfo gpu = new ConfigurationInfo();
        gpu.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gpu);
    }

    private static void install(ShadowPackageManager pm, ComponentName activity, String... actions) {
        pm.addActivityIfNotPresent(activity);
        for (String action : actions) {
            IntentFilter filter = new IntentFilter(action);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            if (Intent.ACTION_SENDTO.equals(action)) filter.addDataScheme("mailto");
            if (Intent.ACTION_VIEW.equals(action)) {
                try {
                    filter.addDataType("*/*");
                } catch (IntentFilter.MalformedMimeTypeException e) {
                    throw new IllegalStateException(e);
                }
            }
            pm.addIntentFilterForActivity(activity, filter);
        }
    }

    /** The running instance of the app's service (started or bound by the app), or null. */
    public static <T extends android.app.Service> T service(Class<T> type) {
        return PhoneServices.running(type);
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
        close(controller);
        controller = Robolectric.buildActivity(RootActivity.class).setup();
        waitFor(1500);
    }

    /**
     * The bottom bar as a user sets it in the navigation settings: the given items, in this order, first and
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

    /** Runs the phone's turn over a slow network: the stand-in answers the app's requests only once it is over. */
    public static void slowNetwork(Runnable turn) {
        backend.hold(turn);
    }

    public RootActivity activity() {
        return controller.get();
    }

    /** Lets the app run (its clock going with real time) for about the given time, so replies arrive. */
    public void waitFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            idle(Duration.ofMillis(10));
            runPhone();
            runDownloads();
            sleep();
        }
    }

    /** Runs the phone's main thread over this much of its time; the stand-in's answers wait until it has (BackendServer.hold). */
    private static void idle(Duration time) {
        backend.hold(() -> shadowOf(Looper.getMainLooper()).idleFor(time));
    }

    /**
     * After a test (AppRunner): the stand-in's last answers reach the app (at most 2 s), so none lands in the next test's
     * process; then it stops, freeing its port for the next test's (whose sandbox, another graphics mode's, has its own).
     */
    public static void drain() {
        if (backend == null) return;
        untilQuiet(() -> { });
        backend.stop();
        backend = null;
    }

    /** As a user waits for the screen to load: until the stand-in has answered all and been quiet a moment (at most 2 s). */
    public void settle() {
        untilQuiet(this::runPhone);
    }

    /** Runs the app, and the phone's turn after each run, until the stand-in has been quiet a moment (at most 2 s). */
    private static void untilQuiet(Runnable phone) {
        long end = System.currentTimeMillis() + 2_000;
        do {
            idle(Duration.ofMillis(10));
            phone.run();
            sleep();
        } while (!backend.quietFor(150) && System.currentTimeMillis() < end);
        idle(Duration.ZERO);
    }

    /** Runs the app until the condition holds (at most 10 s); false if it never did. */
    public boolean waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            idle(Duration.ofMillis(10));
            runPhone();
            runDownloads();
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
     * A step of the start command: "tap id:x", "tap some text", "type id:x|hint:x text", "back", "key 139", "rfid TAG…",
     * "scan CODE [LABEL-TYPE-…]", "hold id:x|text", "swipe down|up|left|right id:x|text", "location LAT LNG", "relaunch",
     * "widget", "device MAKER", "allow", "camera picture.png" (from now on the back camera sees it), "wait ms",
     * "push {data}" (a push message with these data: title, body, extra …), "notification title" or "notification
     * title | action" (a tap on the posted notification or on one of its action buttons; "title | id:x" on a button of
     * its own layout), "swipe away title" (the notification dismissed), "finger" or "finger unknown" (an enrolled or
     * unknown finger on the system's fingerprint prompt); the phone's apps answering
     * the app: "pick FILE" (the picker the app opened), "photo FILE" (the camera app or the document scanner it
     * opened), "clip TEXT" (the clipboard). Rows that share an id are told apart by number: "id:etText#2".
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
                hold(arg);
                break;
            case "swipe":
                String[] swipe = arg.split("\\s+", 2);
                if (swipe[0].equals("away")) swipeAway(swipe.length > 1 ? swipe[1] : ""); else swipe(swipe[0], swipe.length > 1 ? swipe[1] : "");
                break;
            case "finger":
                finger(!arg.equals("unknown"));
                break;
            case "location":
                String[] at = arg.split("\\s+");
                if (at.length != 2) throw new IllegalArgumentException("location <latitude> <longitude>");
                location(fix(Double.parseDouble(at[0]), Double.parseDouble(at[1]), 5));
                break;
            case "relaunch":
                relaunch();
                break;
            case "widget":
                placeWidget();
                break;
            case "device":
                if (arg.isEmpty()) throw new IllegalArgumentException("device <maker>");
                device(arg);
                break;
            case "allow":
                allow();
                break;
            case "push":
                push(arg);
                break;
            case "notification":
                tapNotification(arg);
                break;
            case "pick":
                pick(new File(arg));
                break;
            case "photo":
                photo(new File(arg));
                break;
            case "clip":
                // Text the user copied elsewhere on the phone.
                ((ClipboardManager) activity().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text", arg));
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
     * zxing's camera preview (its scanner screen's) gets its surface, a surface or texture view's, as the device's
     * frames give it (CameraX's stays dark, as its device's preview does).
     */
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

    /**
     * The frames a device draws before a finger lands: the windows laid out, a pager's or list's slide stepped to its
     * end (the host draws none by itself), until nothing on the screen moves.
     */
    private void frames() {
        int last = 0;
        for (int i = 0; i < 100; i++) {
            for (View root : windows()) computeScroll(root);
            idle(Duration.ofMillis(16));
            int now = 0;
            for (View root : windows()) now = 31 * now + positions(root);
            if (i >= 2 && now == last) return;
            last = now;
        }
    }

    private static int positions(View view) {
        int hash = ((view.getLeft() * 31 + view.getTop()) * 31 + view.getScrollX()) * 31 + view.getScrollY();
        for (int i = 0; view instanceof ViewGroup group && i < group.getChildCount(); i++) hash = 31 * hash + positions(group.getChildAt(i));
        return hash;
    }

    private static void computeScroll(View view) {
        view.computeScroll();
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) computeScroll(group.getChildAt(i));
        }
    }

    /** The user allows what the app asks: the manifest's permissions granted, the permission screen it started run. */
    public void allow() {
        runPhone();
        try {
            PackageInfo info = activity().getPackageManager().getPackageInfo(activity().getPackageName(), PackageManager.GET_PERMISSIONS);
            shadowOf(activity().getApplication()).grantPermissions(info.requestedPermissions);
            Intent ask = shadowOf(activity()).getNextStartedActivity();
            if (ask != null && ask.getComponent() != null) {
                Robolectric.buildActivity(Class.forName(ask.getComponent().getClassName()).asSubclass(android.app.Activity.class), ask).setup();
            }
            // A screen the host opened that asked for the camera (a scanner's) hears the answer: each granted (0).
            for (ActivityController<? extends Activity> scanner : opened.keySet()) {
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

    /** The push service delivers a message with these data (JSON: "title", "body", "extra" as an object …) to the app. */
    public void push(String data) {
        PushService.deliver(JsonParser.parseString(data).getAsJsonObject());
        settle();
    }

    /**
     * Taps the posted notification with this title (or text), or with "title | action" one of its action buttons, or
     * with "title | id:x" the button of its own layout (RemoteViews) with that id.
     */
    public void tapNotification(String target) {
        String[] parts = target.split("\\s*\\|\\s*", 2);
        StatusBarNotification posted = notification(parts[0]);
        PendingIntent pending = posted.getNotification().contentIntent;
        if (parts.length > 1 && parts[1].startsWith("id:")) {
            // A button of the notification's own layout: the shade shows its views, the finger clicks that one.
            View shown = posted.getNotification().contentView.apply(RuntimeEnvironment.getApplication(), null);
            View button = shown.findViewById(activity().getResources().getIdentifier(parts[1].substring(3), "id", activity().getPackageName()));
            if (button == null) throw new AssertionError("No button " + parts[1] + "\n" + texts());
            button.performClick();
            settle();
            return;
        } else if (parts.length > 1) {
            pending = null;
            for (Notification.Action action : posted.getNotification().actions) {
                if (parts[1].contentEquals(action.title)) pending = action.actionIntent;
            }
            if (pending == null) throw new AssertionError("No action " + parts[1] + "\n" + texts());
        } else if ((posted.getNotification().flags & Notification.FLAG_AUTO_CANCEL) != 0) {
            notifications().cancel(posted.getTag(), posted.getId());
        }
        send(pending);
    }

    /**
     * The system runs the intent the app set: its activity, or its service or broadcast (what that starts opens as
     * the phone opens it, runPhone).
     */
    private void send(PendingIntent pending) {
        if (shadowOf(pending).isActivityIntent()) {
            Intent intent = shadowOf(pending).getSavedIntent();
            // The launcher's intent brings the app's running task to the front as it stands, unless it clears the task
            // (a deep link's, NavDeepLinkBuilder's, starts anew).
            boolean clears = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0;
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && !clears && !activity().isDestroyed()) settle(); else open(intent);
            return;
        }
        try {
            pending.send();
        } catch (PendingIntent.CanceledException e) {
            throw new IllegalStateException(e);
        }
        settle();
    }

    /** Swipes the posted notification with this title (or text) away: the shade drops it and sends its deleteIntent. */
    public void swipeAway(String title) {
        StatusBarNotification posted = notification(title);
        if ((posted.getNotification().flags & (Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR)) != 0) {
            throw new AssertionError("The notification stays: " + title);
        }
        notifications().cancel(posted.getTag(), posted.getId());
        if (posted.getNotification().deleteIntent != null) send(posted.getNotification().deleteIntent);
    }

    /**
     * A finger on the sensor while the system's fingerprint prompt is open: an enrolled one lets the app's callback
     * hear the success (the prompt closes), another is refused (the app hears the failure, the prompt stays).
     */
    public void finger(boolean enrolled) {
        if (ShadowBiometricPrompt.getCurrentPrompt() == null) throw new AssertionError("No fingerprint prompt\n" + texts());
        if (enrolled) ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully(); else ShadowBiometricPrompt.failCurrentSessionOnce();
        settle();
    }

    /** The posted notification with this title, or whose shown texts hold it, the newest first. */
    private StatusBarNotification notification(String title) {
        for (StatusBarNotification n : posted()) {
            if (title.equals(String.valueOf(n.getNotification().extras.getCharSequence(Notification.EXTRA_TITLE)))
                    || describe(n.getNotification()).contains(title)) return n;
        }
        throw new AssertionError("No notification " + title + "\n" + texts());
    }

    /** Opens an activity of the app as the system does: RootActivity in a new task in place of the app's, another on top. */
    private void open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            if (type == RootActivity.class) {
                for (ActivityController<?> top : opened.keySet()) close(top);
                opened.clear();
                close(controller);
                controller = Robolectric.buildActivity(RootActivity.class, intent).setup();
                waitFor(1500);
            } else {
                cover(intent, null);
                settle();
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The user picks the file in the phone's picker that the app opened (a content address of the phone's documents). */
    public void pick(File file) {
        if (!file.isFile()) throw new AssertionError("No file " + file);
        ShadowActivity.IntentForResult picker = asked(Intent.ACTION_GET_CONTENT, Intent.ACTION_OPEN_DOCUMENT, Intent.ACTION_PICK);
        if (picker == null) throw new AssertionError("No picker open\n" + texts());
        shadowOf(activity()).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(PhoneFiles.share(file)));
        settle();
    }

    /**
     * The user takes the picture (an image file; a video's file for a video) with the camera app the app opened,
     * which writes it to the address the app gave; or with the document scanner, whose scan it is.
     */
    public void photo(File file) {
        if (!file.isFile()) throw new AssertionError("No file " + file);
        ShadowActivity.IntentForResult camera = asked(MediaStore.ACTION_IMAGE_CAPTURE, MediaStore.ACTION_VIDEO_CAPTURE, "com.scanlibrary.ScanActivity");
        if (camera == null) throw new AssertionError("No camera open\n" + texts());
        if (camera.intent.getComponent() != null) {
            cover(camera.intent.putExtra("imagePath", file.getAbsolutePath()), camera.intent);
        } else {
            try (OutputStream out = activity().getContentResolver().openOutputStream(camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
                out.write(Files.readAllBytes(file.toPath()));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(activity()).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        }
        settle();
    }

    /** The app's newest request for a result, taken if it asks for one of these (an action or a screen's class). */
    private ShadowActivity.IntentForResult asked(String... what) {
        ShadowActivity root = shadowOf(activity());
        ShadowActivity.IntentForResult asked = root.peekNextStartedActivityForResult();
        if (asked == null || asked.requestCode < 0) return null;
        String name = asked.intent.getComponent() != null ? asked.intent.getComponent().getClassName() : asked.intent.getAction();
        if (!List.of(what).contains(name)) return null;
        root.getNextStartedActivityForResult();
        if (root.peekNextStartedActivity() == asked.intent) root.getNextStartedActivity();
        return asked;
    }

    /**
     * What the phone's system does while the app runs: the app's own screen it asks a result of opens (but the
     * WAITING_SCREENS; a camera scanner's sees the camera step's picture), a screen the host opened hands its result
     * back to the app when it finishes, and a service that stopped itself ends.
     */
    private void runPhone() {
        PhoneServices.endStopped();
        ShadowActivity root = shadowOf(activity());
        ShadowActivity.IntentForResult asked = root.peekNextStartedActivityForResult();
        // (A plain start is logged with the request code -1.)
        ComponentName screen = asked == null || asked.requestCode < 0 ? null : asked.intent.getComponent();
        if (screen != null && screen.getPackageName().equals(activity().getPackageName()) && !WAITING_SCREENS.contains(screen.getClassName())) {
            root.getNextStartedActivityForResult();
            if (root.peekNextStartedActivity() == asked.intent) root.getNextStartedActivity();
            cover(asked.intent, asked.intent);
        }
        // A screen of the app started in a new task (by a service, a receiver) opens as soon as it is started.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        String app = activity().getPackageName();
        if (started != null && (started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0 && started.getComponent() != null
                && started.getComponent().getClassName().startsWith(app + ".")) {
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            open(started);
        }
        // Another app of the phone's: the contacts app saves the contact it is handed; one the host doesn't play (the
        // share sheet, the dialer …) is told of as handed over.
        Intent other = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        if (other != null && (other.getComponent() == null || !other.getComponent().getPackageName().equals(app))
                && !ANSWERED.contains(other.getAction()) && handed.add(other)) {
            if (Intent.ACTION_INSERT_OR_EDIT.equals(other.getAction())) {
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                handedLines.add("[contacts] " + PhoneBook.save(other));
            } else {
                handedLines.add("[intent] " + describe(other));
            }
        }
        for (View window : windows()) giveSurfaces(window);
        for (Iterator<Map.Entry<ActivityController<? extends Activity>, Intent>> it = opened.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<ActivityController<? extends Activity>, Intent> entry = it.next();
            Activity shown = entry.getKey().get();
            if (!shown.isFinishing()) continue;
            it.remove();
            if (entry.getValue() != null) root.receiveResult(entry.getValue(), shadowOf(shown).getResultCode(), shadowOf(shown).getResultIntent());
            close(entry.getKey());
        }
        if (covered.remove(top())) top().resume();
    }

    /** Opens the app's screen over the shown one, which pauses until the new one finishes (asked: its request, if any). */
    private void cover(Intent intent, Intent asked) {
        if (covered.add(top())) top().pause();
        opened.put(launch(intent), asked);
    }

    /** The shown screen: the top one the host opened over RootActivity, else RootActivity. */
    private ActivityController<? extends Activity> top() {
        ActivityController<? extends Activity> top = controller;
        for (ActivityController<? extends Activity> shown : opened.keySet()) top = shown;
        return top;
    }

    /** Closes a screen: paused (unless another covers it, which paused it already), stopped and destroyed. */
    private void close(ActivityController<? extends Activity> screen) {
        (covered.remove(screen) ? screen : screen.pause()).stop().destroy();
    }

    private static ActivityController<? extends Activity> launch(Intent intent) {
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** The posted notifications as the shade lists them, the newest first. */
    private static List<StatusBarNotification> posted() {
        List<StatusBarNotification> posted = new ArrayList<>(List.of(notifications().getActiveNotifications()));
        posted.sort((a, b) -> Long.compare(b.getNotification().when, a.getNotification().when));
        return posted;
    }

    /** An intent as handed to another app: its action, data, type and extras (a chooser's intent among them). */
    private static String describe(Intent intent) {
        StringBuilder line = new StringBuilder(String.valueOf(intent.getAction()));
        if (intent.getData() != null) line.append(' ').append(intent.getData());
        if (intent.getType() != null) line.append(' ').append(intent.getType());
        for (String key : intent.getExtras() == null ? Set.<String>of() : intent.getExtras().keySet()) {
            Object value = intent.getExtras().get(key);
            line.append(' ').append(key).append('=').append(value instanceof Intent inner ? "(" + describe(inner) + ")" : value);
        }
        return line.toString();
    }

    /** A notification as the shade shows it: title and text (or its own layout's texts), then its action buttons. */
    private static String describe(Notification n) {
        List<String> texts = new ArrayList<>();
        CharSequence title = n.extras.getCharSequence(Notification.EXTRA_TITLE), text = n.extras.getCharSequence(Notification.EXTRA_TEXT);
        if (title != null) {
            texts.add(text == null || text.length() == 0 ? title.toString() : title + " — " + text);
        } else if (n.contentView != null) {
            collectShown(n.contentView.apply(RuntimeEnvironment.getApplication(), null), texts);
        }
        String line = String.join(" — ", texts);
        if (n.actions != null) {
            for (Notification.Action action : n.actions) line += " | " + action.title;
        }
        return line;
    }

    private static void collectShown(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView text && text.getText().length() > 0) texts.add(text.getText().toString());
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) collectShown(group.getChildAt(i), texts);
        }
    }

    /**
     * Taps the view as a finger does, at its place on the screen (what takes the touch there hears it: a button, a
     * list's row, a field that is only long-clickable), waiting for it to show (a reply may bring it) as a user does.
     */
    public void tap(String target) {
        View view = await(target, "tap");
        View touched = view;
        while (!touched.isClickable() && !touched.isLongClickable() && touched.getParent() instanceof View) {
            touched = (View) touched.getParent();
        }
        if (!touched.isEnabled()) throw new AssertionError("Not enabled: " + target);
        touch(view, 0);
    }

    /** Holds a finger on the view (a long press): what is long-clickable there hears it, such as a row with no id. */
    public void hold(String target) {
        touch(await(target, "hold"), ViewConfiguration.getLongPressTimeout() + 200);
    }

    /**
     * A finger's quick drag down, up, left or right from the middle of the view, a third of the screen long: a sheet
     * pulled open or closed, a list pulled to refresh, a row slid aside to show its buttons.
     */
    public void swipe(String direction, String target) {
        int index = List.of("down", "up", "right", "left").indexOf(direction);
        if (index < 0) throw new IllegalArgumentException("swipe down|up|left|right <target>");
        View view = await(target, "swipe");
        Rect shown = onScreen(view);
        View root = view.getRootView();
        float dx = index < 2 ? 0 : root.getWidth() / 3f * (index == 2 ? 1 : -1);
        float dy = index >= 2 ? 0 : root.getHeight() / 3f * (index == 0 ? 1 : -1);
        long down = SystemClock.uptimeMillis();
        // The view animations a drag starts run as the window's frames draw them: Robolectric's own runner of view
        // animations never tells the view they ended, which a list's pull-to-refresh spinner waits for to refresh.
        ShadowView.setUseRealViewAnimations(true);
        try {
            touch(root, down, MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY());
            for (int i = 1; i <= 10; i++) {
                idle(Duration.ofMillis(10));
                touch(root, down, MotionEvent.ACTION_MOVE, shown.exactCenterX() + dx * i / 10, shown.exactCenterY() + dy * i / 10);
            }
            touch(root, down, MotionEvent.ACTION_UP, shown.exactCenterX() + dx, shown.exactCenterY() + dy);
            drawFrames(root);
        } finally {
            ShadowView.setUseRealViewAnimations(false);
        }
    }

    /** Draws the window's frames, 16 ms apart, while one of its views runs an animation (at most a second). */
    private static void drawFrames(View root) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60 && animating(root); i++) {
            idle(Duration.ofMillis(16));
            try {
                // The frame's time, which a device's window sets before it draws.
                Field attachInfo = View.class.getDeclaredField("mAttachInfo");
                attachInfo.setAccessible(true);
                Object info = attachInfo.get(root);
                Field drawingTime = info.getClass().getDeclaredField("mDrawingTime");
                drawingTime.setAccessible(true);
                drawingTime.setLong(info, SystemClock.uptimeMillis());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            root.draw(canvas);
        }
        idle(Duration.ZERO);
    }

    private static boolean animating(View view) {
        if (view.getAnimation() != null) return true;
        for (int i = 0; view instanceof ViewGroup group && i < group.getChildCount(); i++) {
            if (animating(group.getChildAt(i))) return true;
        }
        return false;
    }

    /** The view a step names, waited for as a user waits for the screen to show it. */
    private View await(String target, String verb) {
        settle();
        if (ShadowBiometricPrompt.getCurrentPrompt() != null) throw new AssertionError("The fingerprint prompt covers the screen (finger, or back to close it)\n" + texts());
        frames();
        waitUntil(() -> find(target) != null);
        View view = find(target);
        if (view == null) throw new AssertionError("Nothing to " + verb + ": " + target + "\n" + texts());
        return view;
    }

    private View find(String target) {
        return target.startsWith("id:") ? findId(target.substring(3)) : findText(target);
    }

    /** A finger down at the middle of the view's shown part, held for the given time, then lifted. */
    private void touch(View view, long holdMillis) {
        backend.hold(() -> press(view, holdMillis));
    }

    private void press(View view, long holdMillis) {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            // The layout gives the view no size, so no finger can land on it: it is clicked as before.
            while (!(holdMillis > 0 ? view.isLongClickable() : view.isClickable()) && view.getParent() instanceof View parent) view = parent;
            if (holdMillis > 0) view.performLongClick(); else view.performClick();
            idle(Duration.ZERO);
            return;
        }
        Rect shown = onScreen(view);
        View root = view.getRootView();
        long down = SystemClock.uptimeMillis();
        touch(root, down, MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY());
        idle(Duration.ofMillis(holdMillis));
        touch(root, down, MotionEvent.ACTION_UP, shown.exactCenterX(), shown.exactCenterY());
        // A list hears its row's tap once the row has shown pressed a moment; then the screen shows what the tap did.
        idle(Duration.ofMillis(100));
        frames();
    }

    /** A touch event at this place of the window, as the screen sends it. */
    private static void touch(View root, long down, int action, float x, float y) {
        if (action == MotionEvent.ACTION_DOWN) {
            // A finger puts the window in touch mode, as a device's window does: focus leaves buttons and rows, and a
            // list no longer scrolls to keep a focused row in sight.
            try {
                java.lang.reflect.Method touchMode = root.getParent().getClass().getDeclaredMethod("ensureTouchMode", boolean.class);
                touchMode.setAccessible(true);
                touchMode.invoke(root.getParent(), true);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        root.dispatchTouchEvent(event);
        event.recycle();
    }

    /** The view's part on the screen (in its window's coordinates), scrolled into sight first as a user scrolls to it. */
    private Rect onScreen(View view) {
        Rect shown = new Rect();
        if (!view.getGlobalVisibleRect(shown)) {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            idle(Duration.ZERO);
            if (!view.getGlobalVisibleRect(shown)) throw new AssertionError("Out of sight: " + view + "\n" + texts());
        }
        return shown;
    }

    /** The device's position: the fused location provider hands the fixes to the app's location callbacks. */
    public void location(Location... fixes) {
        FusedLocation.report(fixes);
        idle(Duration.ZERO);
    }

    /** A fix at the place, with the accuracy radius in metres, as a phone's provider gives it. */
    public static Location fix(double latitude, double longitude, float accuracy) {
        Location location = new Location("fused");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(accuracy);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    /** Places the barcode widget on the home screen as a launcher does (its provider's onUpdate runs); texts() shows it. */
    public void placeWidget() {
        widgets.add(shadowOf(AppWidgetManager.getInstance(activity())).createWidget(BarcodeWidgetProvider.class, R.layout.widget_barcode));
    }

    /**
     * The device's maker, as Build.MANUFACTURER gives it. A Zebra ("Zebra Technologies") has DataWedge's auto-import
     * folder, where the app puts the reader's configuration: the host makes it on this machine.
     */
    public static void device(String maker) {
        ShadowBuild.setManufacturer(maker);
        if (maker.startsWith("Zebra")) new File("/enterprise/device/settings/datawedge/autoimport").mkdirs();
    }

    /** The system's download manager: fetches each file the app asked for to where it asked, then says it is done. */
    private void runDownloads() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowDownloadManager manager = shadowOf((DownloadManager) app.getSystemService(android.content.Context.DOWNLOAD_SERVICE));
        while (downloads < manager.getRequestCount()) {
            ShadowDownloadManager.ShadowRequest request = shadowOf(manager.getRequest(downloads));
            try (InputStream in = new URL(request.getUri().toString()).openStream()) {
                java.nio.file.Files.copy(in, java.nio.file.Path.of(request.getDestination().getPath()), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
            } catch (IOException e) {
                request.setStatus(DownloadManager.STATUS_FAILED);
            }
            app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, (long) downloads++));
        }
    }

    public void type(String id, String text) {
        settle();
        // A field the screen makes as it runs (its id generated) is named by its hint: "hint:VIN".
        java.util.function.Supplier<View> lookup = () -> id.startsWith("hint:") ? findHint(id.substring(5)) : findId(id);
        waitUntil(() -> lookup.get() instanceof EditText);
        View view = lookup.get();
        if (!(view instanceof EditText)) throw new AssertionError("No field " + id + "\n" + texts());
        backend.hold(() -> {
            view.requestFocus();
            ((EditText) view).setText(text);
            idle(Duration.ZERO);
        });
    }

    /** The system's back key, which goes to the window on top: a dialog or sheet closes, else the top activity's onBackPressed. */
    public void back() {
        if (ShadowBiometricPrompt.getCurrentPrompt() != null) {
            // The system's fingerprint prompt takes the key: it closes, and the app hears the user canceled it.
            Resources system = Resources.getSystem();
            ShadowBiometricPrompt.authenticateCurrentSessionWithError(android.hardware.biometrics.BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED,
                    system.getString(system.getIdentifier("biometric_error_user_canceled", "string", "android")));
            settle();
            return;
        }
        Activity top = top().get();
        View window = null;
        for (View shown : windows()) {
            // (A permission screen that asked nothing, such as Dexter's, stays on with no size.)
            if (shown.getWidth() > 0) window = shown;
        }
        View pressed = window != null && window != top.getWindow().getDecorView() ? window : null;
        Activity below = top;
        backend.hold(() -> {
            if (pressed != null) {
                pressed.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                pressed.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            } else {
                below.onBackPressed();
            }
            idle(Duration.ZERO);
        });
    }

    /** The shown windows, the top one last. */
    public List<View> windows() {
        List<View> shown = new ArrayList<>();
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (root.isShown()) shown.add(root);
        }
        return shown;
    }

    /**
     * The shown view with this id in the top window that has one; "etText#2" is the second of the rows that share it,
     * counted down the screen. Views on the screen count first, so of two pages holding the same id the one shown is
     * taken.
     */
    public View findId(String name) {
        String[] parts = name.split("#", 2);
        int n = parts.length > 1 ? Integer.parseInt(parts[1]) : 1;
        int id = activity().getResources().getIdentifier(parts[0], "id", activity().getPackageName());
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            List<View> found = new ArrayList<>();
            findAll(roots.get(i), v -> v.getId() == id, found);
            if (found.isEmpty()) continue;
            found.sort(SHOWN_FIRST.thenComparingInt(v -> place(v)[1]).thenComparingInt(v -> place(v)[0]));
            return n <= found.size() ? found.get(n - 1) : null;
        }
        return null;
    }

    /** The shown field whose hint holds this text. */
    public View findHint(String hint) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View view = find(roots.get(i), v -> v instanceof EditText && String.valueOf(((EditText) v).getHint()).contains(hint));
            if (view != null) return view;
        }
        return null;
    }

    /** Views on the screen before those on a page out of sight. */
    private static final java.util.Comparator<View> SHOWN_FIRST = java.util.Comparator.comparing(v -> !v.getGlobalVisibleRect(new Rect()));

    private static int[] place(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at;
    }

    private void findAll(View view, java.util.function.Predicate<View> test, List<View> found) {
        if (!view.isShown()) return;
        if (test.test(view)) found.add(view);
        for (int i = 0; view instanceof ViewGroup group && i < group.getChildCount(); i++) findAll(group.getChildAt(i), test, found);
    }

    /** The shown text view with this text, or else an empty field that shows it as its hint, or else one whose text holds it (a dialog's message). */
    public View findText(String text) {
        View view = findText(v -> text.contentEquals(v.getText()));
        if (view == null) view = findText(v -> v instanceof EditText && v.length() == 0 && hint(v) != null && text.contentEquals(hint(v)));
        return view != null ? view : findText(v -> v.getText().toString().contains(text));
    }

    /** The hint a field shows: its own, or its TextInputLayout's. */
    private static CharSequence hint(TextView field) {
        for (ViewParent parent = field.getParent(); field.getHint() == null && parent != null; parent = parent.getParent()) {
            if (parent instanceof TextInputLayout layout) return layout.getHint();
        }
        return field.getHint();
    }

    private View findText(java.util.function.Predicate<TextView> test) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            List<View> found = new ArrayList<>();
            findAll(roots.get(i), v -> v instanceof TextView && test.test((TextView) v), found);
            // Of two pages holding the same text the one shown is taken.
            found.sort(SHOWN_FIRST);
            if (!found.isEmpty()) return found.get(0);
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

    /**
     * The texts of the shown views (a WebView's page as one line), window by window, the system's fingerprint prompt,
     * the posted notifications, the newest toast if one came since the last call, and what the phone's other apps were
     * handed since then ("[contacts] …", "[intent] …").
     */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (View root : windows()) {
            collect(root, texts);
            // A shown WebView's page, as one line of its text (the host's WebView lays out no page, so has no size).
            List<View> pages = new ArrayList<>();
            findAll(root, v -> v instanceof WebView web && shadowOf(web).getLastLoadDataWithBaseURL() != null, pages);
            for (View page : pages) {
                String html = shadowOf((WebView) page).getLastLoadDataWithBaseURL().data.replaceAll("(?is)<(style|script)\\b.*?</\\1>", "");
                texts.add(Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT).toString().replaceAll("\\s+", " ").trim());
            }
        }
        if (ShadowBiometricPrompt.getCurrentPrompt() != null) texts.add("[prompt] " + ShadowBiometricPrompt.getCurrentPrompt().getTitle());
        for (StatusBarNotification posted : posted()) texts.add("[notification] " + describe(posted.getNotification()));
        for (int id : widgets) collectWidget(shadowOf(AppWidgetManager.getInstance(activity())).getViewFor(id), texts);
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            texts.add("[toast] " + ShadowToast.getTextOfLatestToast());
        }
        texts.addAll(handedLines);
        handedLines.clear();
        return texts;
    }

    private void collect(View view, List<String> texts) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return;
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            if (textView.getText().length() > 0) texts.add(textView.getText().toString());
            else if (hint(textView) != null && textView instanceof EditText) texts.add("(" + hint(textView) + ")");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    /** A home-screen widget's shown texts, and its pictures (the barcode). */
    private static void collectWidget(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView text && text.length() > 0) texts.add("[widget] " + text.getText());
        if (view instanceof ImageView image && image.getDrawable() != null) texts.add("[widget] (picture)");
        for (int i = 0; view instanceof ViewGroup group && i < group.getChildCount(); i++) collectWidget(group.getChildAt(i), texts);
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
