package app.major.studio.staff;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The host's fused location provider (Play services' own needs the Google services app, which the host lacks):
 * it keeps the app's location requests and hands the device's position, given by a run or test
 * (AppHost.location), to their callbacks on their loopers; a new request gets the last position at once.
 */
@Implements(FusedLocationProviderClient.class)
public class FusedLocation {

    private static final Map<LocationCallback, Looper> REQUESTS = new LinkedHashMap<>();
    private static List<Location> position;

    @Implementation
    protected Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        REQUESTS.put(callback, looper != null ? looper : Looper.myLooper());
        if (position != null) deliver(callback, position);
        return Tasks.forResult(null);
    }

    @Implementation
    protected Task<Void> removeLocationUpdates(LocationCallback callback) {
        REQUESTS.remove(callback);
        return Tasks.forResult(null);
    }

    /** The device is here now: each request's callback hears the fixes. */
    static void report(Location... fixes) {
        position = List.of(fixes);
        for (LocationCallback callback : new ArrayList<>(REQUESTS.keySet())) deliver(callback, position);
    }

    private static void deliver(LocationCallback callback, List<Location> fixes) {
        new Handler(REQUESTS.get(callback)).post(() -> {
            if (REQUESTS.containsKey(callback)) callback.onLocationResult(LocationResult.create(fixes));
        });
    }

    /** A new scene: no requests or position left from an earlier test. */
    static void reset() {
        REQUESTS.clear();
        position = null;
    }
}
