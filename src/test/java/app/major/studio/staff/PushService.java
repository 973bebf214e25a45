package app.major.studio.staff;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import app.major.studio.staff.push.MyFirebaseMessagingService;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentDiscoveryService;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;

import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the push service (Firebase Cloud Messaging, a server the host can't have; not part of the app). On a
 * device, Google Play services hand Firebase Messaging the device's token: here a Firebase component, registered
 * for the app's FirebaseApp as the libraries' own are, issues this device's token when the app asks for it and
 * forgets it when the app deletes it. A message is delivered to the app's messaging service as the push service's
 * intent, its data the values a run gives.
 */
public class PushService implements ComponentRegistrar, FirebaseInstanceIdInternal {

    private static String token;

    /** Lists this stand-in among the Firebase components of the app's package, before FirebaseApp starts. */
    static void register(Application app) {
        token = null;
        try {
            ComponentName discovery = new ComponentName(app, ComponentDiscoveryService.class);
            ServiceInfo info = app.getPackageManager().getServiceInfo(discovery, PackageManager.GET_META_DATA);
            info.metaData.putString("com.google.firebase.components:" + PushService.class.getName(), ComponentRegistrar.class.getName());
            shadowOf(app.getPackageManager()).addOrUpdateService(info);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** This device's token as the push service issued it (null before the app asked or after it deleted it). */
    public static synchronized String token() {
        return token;
    }

    /** Delivers a message to this device's token: each data value as text (an object, such as "extra", as its JSON). */
    static void deliver(JsonObject data) {
        if (token() == null) throw new AssertionError("No push token on this device: the app hasn't asked for one");
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE");
        for (Map.Entry<String, JsonElement> value : data.entrySet()) {
            message.putExtra(value.getKey(), value.getValue().isJsonPrimitive() ? value.getValue().getAsString() : value.getValue().toString());
        }
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().get().handleIntent(message);
    }

    @Override
    public List<Component<?>> getComponents() {
        return List.of(Component.of(this, FirebaseInstanceIdInternal.class));
    }

    @Override
    public String getId() {
        return "device-installation";
    }

    @Override
    public String getToken() {
        return token();
    }

    @Override
    public Task<String> getTokenTask() {
        synchronized (PushService.class) {
            if (token == null) token = "fcm-" + UUID.randomUUID().toString().replace("-", "");
            return Tasks.forResult(token);
        }
    }

    @Override
    public void deleteToken(String senderId, String scope) {
        synchronized (PushService.class) {
            token = null;
        }
    }

    @Override
    public void addNewTokenListener(NewTokenListener listener) {
        // Tokens change only when the app deletes one.
    }
}
