/*
 * Foreground service that, once started, shows a persistent notification and reports the device
 * position to the server about every six minutes. onStartCommand first sets up the notification
 * channel, the tap and turn-off actions and the close receiver. It then enters the foreground and
 * begins fused location updates. Each batch of fixes is reduced to its most precise one and sent
 * through ApiMain, with the service as error listener. An API error, an unauthorized reply or the
 * notification's turn-off button stops the service, and onDestroy then removes the location
 * callback and the receiver.
 */
package app.major.studio.staff;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Build;
import android.os.Looper;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.LifecycleService;

import app.major.studio.api.ApiMain;
import app.major.studio.api.OnApiErrorListener;
import app.major.studio.utils.PendingIntentUtils;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

public class CourierGeoService extends LifecycleService implements OnApiErrorListener {
    private static final int NOTIFICATION_ID = 13;
    private static final String CHANNEL_ID = "сourierGeo";
    private static final String CHANNEL_NAME = "Режим Перегонщик";
    public static final String CLOSE_FILTER_ACTION = "CourierGeoService";
    private CloseServiceReceiver closeReceiver = new CloseServiceReceiver();
    private static final int INTERVAL = 360000; // 6 минут
    private FusedLocationProviderClient fusedLocationClient;
    private LocationCallback locationCallback;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Notification channels exist only from Android 8.0; the channel is created just once,
        // since later starts find it already present.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            if (notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
                channel.setShowBadge(true);
                notificationManager.createNotificationChannel(channel);
            }
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, RootActivity.class), PendingIntentUtils.getDefaultFlags());
        // The turn-off action broadcasts this action string, which the receiver registered below
        // listens for.
        Intent intentClose = new Intent(CLOSE_FILTER_ACTION);
        PendingIntent pendingOffIntent = PendingIntent.getBroadcast(this, 0, intentClose, PendingIntentUtils.getDefaultFlags());


        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle("Режим Перегонщик")
                .setContentText("Ваше местоположение отслеживается")
                .setSmallIcon(R.drawable.ic_push)
                .setColor(getResources().getColor(R.color.colorPrimary))
                .setDefaults(NotificationCompat.DEFAULT_LIGHTS)
                .setContentIntent(pendingIntent)
                .addAction(R.drawable.ic_close, "Выключить", pendingOffIntent)
                .build();
        registerReceiver(closeReceiver, new IntentFilter(CourierGeoService.CLOSE_FILTER_ACTION));
        // Entering the foreground with the built notification keeps the service running while it
        // tracks; notification id 13 is reused on every start.
        startForeground(NOTIFICATION_ID, notification);
        startLocationSharing();

        return super.onStartCommand(intent, flags, startId);
    }

    private void startLocationSharing(){
        // A second start (RootActivity starts the service on each launch) keeps the callback already registered.
        if (locationCallback != null) return;
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // Interval and fastest interval are equal, so fixes arrive no more often than every 360000
        // ms, even if other apps request faster ones.
        LocationRequest locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(INTERVAL)
                .setFastestInterval(INTERVAL);

        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (locationResult == null) {
                    return;
                }
                Location nearestLocation = null;
                // Keeps the fix with the smallest accuracy radius: of fixes reported at 15 m and 8
                // m, the 8 m one is sent. An empty batch leaves null, which sendLocation ignores.
                for (Location location : locationResult.getLocations()) {
                    if (nearestLocation == null || location.getAccuracy() < nearestLocation.getAccuracy())
                        nearestLocation = location;
                }
                sendLocation(nearestLocation);
            }
        };
        // Location callbacks run on the main thread.
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());

    }

    private void sendLocation(Location nearestLocation){
        if (nearestLocation ==null)
            return;
        // Passing this as the listener routes request failures to the listener methods below, each
        // of which ends tracking.
        ApiMain.getInstance().sendAvarkomLocation(nearestLocation.getLatitude(), nearestLocation.getLongitude(), this);
    }

    @Override
    public void onDestroy() {
        // Both fields are null when startLocationSharing never ran; clearing them afterwards lets
        // its early-return guard treat updates as stopped.
        if (fusedLocationClient != null && locationCallback !=null)
            fusedLocationClient.removeLocationUpdates(locationCallback);
        fusedLocationClient = null;
        locationCallback= null;
        unregisterReceiver(closeReceiver);
        super.onDestroy();
    }

    @Override
    public void onError(String status) {
        // Shows the error text for a long duration, then removes the notification and stops the
        // service, which ends location reporting.
        Toast.makeText(getApplicationContext(), status, Toast.LENGTH_LONG).show();
        stopForeground(true);
        stopSelf();
    }
    @Override
    public void onApiError(String status, String key) {
        Toast.makeText(getApplicationContext(), status, Toast.LENGTH_LONG).show();
        stopForeground(true);
        stopSelf();
    }
    @Override
    public void onUnauthorized() {
        // Unlike the two error handlers, this stops tracking without showing any text.
        stopForeground(true);
        stopSelf();
    }

    public class CloseServiceReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Records the setting as off before stopping, so the stored state matches the stopped
            // service.
            UserRepository.setSettingsCourierGeo(false);
            CourierGeoService.this.stopForeground(true);
            CourierGeoService.this.stopSelf();
        }
    }

}
