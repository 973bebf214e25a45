/*
 * Turns incoming push data messages into system notifications. onMessageReceived drops the message
 * when the stored token is empty or pushes are hidden, creates the default and custom-sound
 * channels if absent, and reads title, body, image, badge, grouping and an optional JSON extra.
 * getPendingIntentByPath turns the extra's path and oid into the tap target, and each usable
 * button becomes either a background LidButtonClickService call or another deep link. The
 * notification is posted at once, or after Picasso finishes loading the large icon. onNewToken
 * re-registers the push token with the server whenever a stored token exists.
 */
package app.major.studio.staff.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.navigation.NavDeepLinkBuilder;

import app.major.studio.api.ApiMain;
import app.major.studio.api.OnApiErrorListener;
import app.major.studio.models.NotificationButton;
import app.major.studio.models.NotificationExtra;
import app.major.studio.staff.BuildConfig;
import app.major.studio.staff.R;
import app.major.studio.staff.RootActivity;
import app.major.studio.staff.UserRepository;
import app.major.studio.staff.support.DeviceUtils;
import app.major.studio.utils.BitmapUtils;
import app.major.studio.utils.PendingIntentUtils;
import app.major.studio.utils.StringUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class MyFirebaseMessagingService extends FirebaseMessagingService implements OnApiErrorListener {

    /**
     * Data key whose value is JSON parsed into NotificationExtra.
     */
    public static final String KEY_EXTRA = "extra";

    // Picasso holds targets weakly, so loading targets are kept here until they finish.
    private static final Set<Target> PENDING_TARGETS = new HashSet<>();

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // An empty stored token or the hide-all setting suppresses every notification, including
        // the badge update below.
        if (StringUtils.isEmpty(UserRepository.getToken()) || UserRepository.getSettingsHideAllPushes()) {
            return;
        }

        Map<String, String> extrasValues = remoteMessage.getData();
        String channelName = this.getResources().getString(R.string.default_notification_channel_name);
        NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        // Builds an android.resource URI from the raw resource id. It is used both as the channel
        // sound and as the pre-channel notification sound.
        Uri customSound = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + this.getPackageName() + "/" + R.raw.lead);

        // Notification channels exist only from API 26. A null lookup means the channel has not
        // been created yet, so each channel is created at most once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel defaultChannel = notificationManager.getNotificationChannel(this.getResources().getString(R.string.default_notification_channel_id));
            NotificationChannel soundChannel = notificationManager.getNotificationChannel(this.getResources().getString(R.string.custom_sound_notification_channel_id));

            if (defaultChannel == null) {
                defaultChannel = new NotificationChannel(this.getResources().getString(R.string.default_notification_channel_id), channelName, NotificationManager.IMPORTANCE_DEFAULT);
                defaultChannel.setShowBadge(false);
                notificationManager.createNotificationChannel(defaultChannel);
            }

            // A channel's sound cannot be changed once it is created, so the custom sound gets a
            // channel of its own. Both channels share one display name.
            if (soundChannel == null) {
                soundChannel = new NotificationChannel(this.getResources().getString(R.string.custom_sound_notification_channel_id), channelName, NotificationManager.IMPORTANCE_DEFAULT);
                soundChannel.setShowBadge(false);
                soundChannel.setSound(customSound, new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_ALARM)
                        .build());

                notificationManager.createNotificationChannel(soundChannel);
            }

        }

        // Only a "sound" value equal to "lead.caf", ignoring case, selects the custom channel. A
        // missing key or any other value uses the default channel.
        boolean needCustomSound = extrasValues.containsKey("sound")
                && extrasValues.get("sound") != null
                && extrasValues.get("sound").equalsIgnoreCase("lead.caf");

        // Below API 26 the channel id is ignored, and the sound comes from the setSound call
        // further down.
        NotificationCompat.Builder displayNotification = new NotificationCompat.Builder(this, needCustomSound ? this.getResources().getString(R.string.custom_sound_notification_channel_id) : this.getResources().getString(R.string.default_notification_channel_id));

        String title = extrasValues.get("title");
        String body = extrasValues.get("body");
        String imageUrl = extrasValues.get("image");
        String badgeStr = extrasValues.get("badge");

        String groupId = extrasValues.get("groupId");
        // parseBoolean gives false for a missing key or any text other than "true" in any case.
        boolean groupSummary = Boolean.parseBoolean(extrasValues.get("groupSummary"));

        // The badge stays 0 when it is missing, blank or not an integer. For example, " 7 " gives
        // 7, while "7a" gives 0.
        int badge = 0;
        try {
            if (!StringUtils.isEmpty(badgeStr)) {
                badge = Integer.parseInt(badgeStr.trim());
            }
        } catch (NumberFormatException ignore) {
        }

        // The ongoing lids notification is refreshed with the badge count only while that setting
        // is on.
        if (UserRepository.getSettingsLidsNotification()) {
            OngoingNotificationManager.getInstance().onEnableLidsNotification(this, badge);
        }

        NotificationExtra pushExtra = null;

        // Malformed JSON is logged to Crashlytics with its raw text. pushExtra then stays null, so
        // the tap falls back to the default intent and no buttons are added.
        if (!StringUtils.isEmpty(extrasValues.get(KEY_EXTRA))) {
            String gsonString = extrasValues.get(KEY_EXTRA);
            try {
                pushExtra = new Gson().fromJson(gsonString, NotificationExtra.class);
            } catch (JsonSyntaxException e) {
                FirebaseCrashlytics.getInstance().log(gsonString);
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        PendingIntent pIntent;
        if (pushExtra != null) {
            pIntent = getPendingIntentByPath(pushExtra.getPath(), pushExtra.getOid());
        } else {
            pIntent = getDefaultPendingIntent();
        }

        displayNotification
                .setContentTitle(StringUtils.isEmpty(title) ? "" : title)
                .setSmallIcon(R.drawable.ic_push)
                .setColor(this.getResources().getColor(R.color.colorPrimary))
                .setContentText(StringUtils.isEmpty(body) ? "" : body)
                .setAutoCancel(true)
                .setGroup(groupId)
                .setGroupSummary(groupSummary)
                .setNumber(0)
                .setContentIntent(pIntent);

        if (needCustomSound) {
            displayNotification.setSound(customSound);
        }

        // The id must exist before the buttons are built because it goes into their service
        // intents, which lets the service cancel this notification. An oid-based id makes a newer
        // push for the same object replace the older one. Long.hashCode is (int)(v ^ (v >>> 32)),
        // so oid 42 gives id 42. A random id keeps unrelated pushes from overwriting each other.
        int notificationId;
        if ((pushExtra != null) && (pushExtra.getOid() != null)) {
            notificationId = pushExtra.getOid().hashCode();
        } else {
            notificationId = UUID.randomUUID().hashCode();
        }

        // Добавляем кнопки
        if ((pushExtra != null) && (pushExtra.getButtons() != null) && !pushExtra.getButtons().isEmpty()) {
            // A button without a code or params is skipped. The loop index doubles as the service
            // PendingIntent's request code.
            for (int i = 0; i < pushExtra.getButtons().size(); i++) {
                NotificationButton nb = pushExtra.getButtons().get(i);
                if (StringUtils.isEmpty(nb.getCode())) {
                    continue;
                }
                if (nb.getParams() == null) {
                    continue;
                }

                // The background service is used only when both the push oid and the button's
                // transitionOid are positive. Otherwise the button's code is treated as a
                // navigation path with the params' oid.
                if ((pushExtra.getOid() != null) && (pushExtra.getOid() > 0) && (nb.getParams().getTransitionOid() != null) && (nb.getParams().getTransitionOid() > 0)) {
                    // Нажатие обрабатывается в фоновом сервисе
                    Intent it = LidButtonClickService.getIntent(this, pushExtra.getOid(), nb.getParams().getTransitionOid(), nb.getIsNote(), nb.getName(), notificationId);
                    // PendingIntent matching ignores extras. The per-lid, per-transition action
                    // and the per-button request code keep each button's intent from being
                    // reused for another button.
                    it.setAction(pushExtra.getOid() + "_" + nb.getParams().getTransitionOid());
                    it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    PendingIntent pendingIntent = PendingIntent.getService(this, i, it, PendingIntentUtils.getDefaultFlags());
                    displayNotification.addAction(R.drawable.ic_push, nb.getName(), pendingIntent);
                } else {
                    // A code that getPendingIntentByPath does not know yields the error-dialog
                    // intent, so the button still appears.
                    displayNotification.addAction(R.drawable.ic_push, nb.getName(), getPendingIntentByPath(nb.getCode(), nb.getParams().getOid()));
                }
            }
        }

        // Picasso's into(Target) has to be called on the main thread, hence the post. Both
        // callbacks post the notification, with the icon on success and without it on failure.
        if (!StringUtils.isEmpty(imageUrl)) {
            new Handler(Looper.getMainLooper()).post(() -> {
                Target target = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    // Removing the target drops the strong reference once loading is done.
                    PENDING_TARGETS.remove(this);
                    RoundedBitmapDrawableFactory.create(MyFirebaseMessagingService.this.getResources(), bitmap).setCircular(true);
                    displayNotification.setLargeIcon(BitmapUtils.getCircleBitmap(bitmap));
                    notificationManager.notify(notificationId, displayNotification.build());
                }

                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                    PENDING_TARGETS.remove(this);
                    notificationManager.notify(notificationId, displayNotification.build());
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {
                }
                };
                // The target is added before load because a memory-cache hit can call
                // onBitmapLoaded inside into(). Adding it afterwards would then leave a finished
                // target in the set.
                PENDING_TARGETS.add(target);
                Picasso.get().load(imageUrl).into(target);
            });
        } else {
            notificationManager.notify(notificationId, displayNotification.build());
        }

    }

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
    }

    @Override
    public void onNewToken(String newToken) {
        super.onNewToken(newToken);

        // The new push token is sent only while a stored token exists.
        if (!StringUtils.isEmpty(UserRepository.getToken())) {
            this.registerPushTokenOnServer(newToken);
        }
    }

    private void registerPushTokenOnServer(String newToken) {
        // Produces text such as "2.5.0 (120)" from the version name and code.
        String apiVersion = String.format(Locale.getDefault(), "%s (%s)", BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE);
        // The reply goes to this service's listener methods, which take no action.
        ApiMain.getInstance().savePushToken(DeviceUtils.getOsName(), DeviceUtils.getDeviceUid(), apiVersion, DeviceUtils.getDeviceName(), newToken, this);
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onApiError(String message, String description) {

    }

    @Override
    public void onUnauthorized() {

    }

    /**
     * Maps a path to a deep-link PendingIntent into the root navigation graph, with the oid as the
     * destination's argument. Paths that need an oid fall back to the default intent when it is
     * null, and an empty path does the same. An unrecognised path opens an error dialog that names
     * the path.
     */
    private PendingIntent getPendingIntentByPath(String path, Long oid) {
        if (!StringUtils.isEmpty(path)) {
            switch (path) {
                // Opens lid details with the lid oid and flags marking that it came from a push
                // and should close the app after a button click.
                case "task/card": {
                    if (oid == null) {
                        return getDefaultPendingIntent();
                    }

                    Bundle bundle = new Bundle();
                    bundle.putLong("lidOid", oid);
                    bundle.putBoolean("closeAppAfterButtonClick", true);
                    bundle.putBoolean("fromPush", true);

                    return new NavDeepLinkBuilder(this)
                            .setGraph(R.navigation.root)
                            .setDestination(R.id.lidDetailsFragment)
                            .setArguments(bundle)
                            .createPendingIntent();
                }
                case "task/active": {
                    return new NavDeepLinkBuilder(this)
                            .setGraph(R.navigation.root)
                            .setDestination(R.id.lidsFragment)
                            .createPendingIntent();
                }
                case "task/checklist": {
                    if (oid == null) {
                        return getDefaultPendingIntent();
                    }

                    Bundle bundle = new Bundle();
                    bundle.putLong("oid", oid);

                    return new NavDeepLinkBuilder(this)
                            .setGraph(R.navigation.root)
                            .setDestination(R.id.checklistFragment)
                            .setArguments(bundle)
                            .createPendingIntent();
                }
                case "messsage/chat": {
                    if (oid == null) {
                        return getDefaultPendingIntent();
                    }

                    Bundle bundle = new Bundle();
                    // The chat destination takes an int, so an oid outside the int range, such as
                    // 3000000000, throws instead of being truncated.
                    bundle.putInt("chatId", safeLongToInt(oid));

                    return new NavDeepLinkBuilder(this)
                            .setGraph(R.navigation.root)
                            .setDestination(R.id.chatDetailsFragment)
                            .setArguments(bundle)
                            .createPendingIntent();
                }
                case "messsage/taskPhoto": {
                    if (oid == null) {
                        return getDefaultPendingIntent();
                    }

                    Bundle bundle = new Bundle();
                    bundle.putLong("taskOid", oid);

                    return new NavDeepLinkBuilder(this)
                            .setGraph(R.navigation.root)
                            .setDestination(R.id.photoTaskDetailsFragment)
                            .setArguments(bundle)
                            .createPendingIntent();
                }
                case "employee/card": {
                    if (oid == null) {
                        return getDefaultPendingIntent();
                    }

                    Bundle bundle = new Bundle();
                    bundle.putLong("employeeOid", oid);

                    return new NavDeepLinkBuilder(this)
                            .setGraph(R.navigation.root)
                            .setDestination(R.id.employeeDetailsFragment)
                            .setArguments(bundle)
                            .createPendingIntent();
                }
                case "employee/list": {
                    return new NavDeepLinkBuilder(this)
                            .setGraph(R.navigation.root)
                            .setDestination(R.id.employeesFragment)
                            .createPendingIntent();
                }
                // Opens the same employee list as "employee/list", with the openSearch argument
                // set.
                case "employee/search": {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("openSearch", true);

                    return new NavDeepLinkBuilder(this)
                            .setGraph(R.navigation.root)
                            .setDestination(R.id.employeesFragment)
                            .setArguments(bundle)
                            .createPendingIntent();
                }
                case "farm/zoo_illness": {
                    if (oid == null) {
                        return getDefaultPendingIntent();
                    }

                    Bundle bundle = new Bundle();
                    // The oid is the disease task's: the screen reads the animals from its
                    // FarmGoodsOID parameter.
                    bundle.putLong("lidOid", oid);
                    bundle.putString("goodsOids", "");

                    return new NavDeepLinkBuilder(this)
                            .setGraph(R.navigation.root)
                            .setDestination(R.id.animalEditDiseaseFragment)
                            .setArguments(bundle)
                            .createPendingIntent();
                }
                // The same request code 0 is used for every unrecognised path.
                default: {
                    Intent errorIntent = PushClickErrorDialogActivity.getIntent(this, String.format("Путь %s не поддерживается в данной версии приложения", path), null);
                    return PendingIntent.getActivity(this, 0, errorIntent, PendingIntentUtils.getDefaultFlags());
                }
            }
        } else {
            return getDefaultPendingIntent();
        }
    }

    /**
     * Narrows only values that fit in an int. For example, 5L gives 5, and Integer.MAX_VALUE + 1L
     * throws.
     */
    public static int safeLongToInt(long l) throws IllegalArgumentException {
        if (l < Integer.MIN_VALUE || l > Integer.MAX_VALUE) {
            throw new IllegalArgumentException
                    (l + " cannot be cast to int without changing its value.");
        }
        return (int) l;
    }

    /**
     * Starts RootActivity in a fresh task, clearing any existing one. This is used whenever no
     * specific destination applies.
     */
    private PendingIntent getDefaultPendingIntent() {
        Intent intent = new Intent(this, RootActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return PendingIntent.getActivity(this, 0, intent, PendingIntentUtils.getDefaultFlags());
    }
}
