package app.major.studio.staff;

import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The phone's part for the app's own services (named in robolectric.properties): a service the app starts is
 * created and its onStartCommand run, one it binds is created and the connection gets the binder its onBind
 * returns, on the main thread as the system does; it runs until it is stopped (or stops itself) and no screen is
 * bound, and a start after it stopped itself makes it a started service again. Services of other packages
 * (Firebase's) keep Robolectric's recording.
 */
@Implements(className = "android.app.ContextImpl", isInAndroidSdk = false)
public class PhoneServices extends ShadowContextImpl {

    private static final Map<String, Running> RUNNING = new LinkedHashMap<>();
    /** The screens' connections to the app's services, bound and not yet unbound. */
    private static final Set<ServiceConnection> BOUND = new HashSet<>();

    private static final class Running {
        Service service;
        IBinder binder;
        boolean started;
        int starts;
        final Set<ServiceConnection> connections = new HashSet<>();
    }

    /** A new process: no service left running from an earlier test. */
    static void stopAll() {
        RUNNING.clear();
        BOUND.clear();
    }

    /** A service that stopped itself with no screen bound to it is destroyed, as the system does. */
    static void endStopped() {
        for (Running running : new ArrayList<>(RUNNING.values())) {
            if (running.connections.isEmpty() && shadowOf(running.service).isStoppedBySelf()) destroy(running);
        }
    }

    /** The running instance of the app's service, or null. */
    static <T extends Service> T running(Class<T> type) {
        Running running = RUNNING.get(type.getName());
        return running == null ? null : type.cast(running.service);
    }

    @Implementation
    @Override
    protected ComponentName startService(Intent intent) {
        ComponentName name = super.startService(intent);
        if (own(intent)) {
            Intent start = new Intent(intent);
            main(() -> {
                Running running = run(start);
                running.started = true;
                // A start after stopSelf makes it a started service again, as on a phone (Robolectric's flag stays).
                ReflectionHelpers.setField(shadowOf(running.service), "selfStopped", false);
                running.service.onStartCommand(start, 0, ++running.starts);
            });
        }
        return name;
    }

    @Implementation
    @Override
    protected boolean stopService(Intent intent) {
        boolean stopped = super.stopService(intent);
        if (own(intent)) {
            main(() -> {
                Running running = RUNNING.get(intent.getComponent().getClassName());
                if (running == null) return;
                running.started = false;
                if (running.connections.isEmpty()) destroy(running);
            });
        }
        return stopped;
    }

    @Implementation
    @Override
    protected boolean bindService(Intent intent, ServiceConnection connection, int flags) {
        if (!own(intent)) return super.bindService(intent, connection, flags);
        bind(intent, connection, Runnable::run);
        return true;
    }

    @Implementation
    @Override
    protected boolean bindService(Intent intent, int flags, Executor executor, ServiceConnection connection) {
        if (!own(intent)) return super.bindService(intent, flags, executor, connection);
        bind(intent, connection, executor);
        return true;
    }

    @Implementation
    @Override
    protected void unbindService(ServiceConnection connection) {
        if (!BOUND.remove(connection)) {
            super.unbindService(connection);
            return;
        }
        for (Running running : RUNNING.values()) {
            if (running.connections.remove(connection)) {
                main(() -> {
                    if (RUNNING.containsValue(running) && running.connections.isEmpty()
                            && (!running.started || shadowOf(running.service).isStoppedBySelf())) {
                        running.service.onUnbind(new Intent());
                        destroy(running);
                    }
                });
                return;
            }
        }
    }

    private static void bind(Intent intent, ServiceConnection connection, Executor executor) {
        Intent bind = new Intent(intent);
        BOUND.add(connection);
        main(() -> {
            // A screen that unbound before the system answered is not told.
            if (!BOUND.contains(connection)) return;
            Running running = run(bind);
            if (running.binder == null) running.binder = running.service.onBind(bind);
            running.connections.add(connection);
            executor.execute(() -> connection.onServiceConnected(bind.getComponent(), running.binder));
        });
    }

    /** The running service, created as the system does when none runs (or the last one stopped itself). */
    private static Running run(Intent intent) {
        String name = intent.getComponent().getClassName();
        Running running = RUNNING.get(name);
        if (running != null && running.connections.isEmpty() && shadowOf(running.service).isStoppedBySelf()) {
            destroy(running);
            running = null;
        }
        if (running == null) {
            running = new Running();
            // Created here, within the system's message (a controller's create would run the queue meanwhile).
            running.service = (Service) Shadow.newInstanceOf(name);
            ServiceController.of(running.service, intent);
            running.service.onCreate();
            RUNNING.put(name, running);
        }
        return running;
    }

    private static void destroy(Running running) {
        RUNNING.values().remove(running);
        running.service.onDestroy();
    }

    /** A service of the app itself (its own classes), named by the intent. */
    private static boolean own(Intent intent) {
        ComponentName component = intent.getComponent();
        String app = RuntimeEnvironment.getApplication().getPackageName();
        return component != null && component.getPackageName().equals(app) && component.getClassName().startsWith(app + ".");
    }

    private static void main(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
