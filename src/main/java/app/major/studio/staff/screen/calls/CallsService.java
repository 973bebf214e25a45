/*
 * Plays one call recording with MediaPlayer as a bound service, shows its progress in a custom
 * notification, and reports listening sessions to the API. Playback state lives in stateLiveData
 * as a Pair whose second value is a CallPlaybackState. Every transition from the notification
 * button, a notification swipe, audio focus changes or player callbacks is made by setting that
 * LiveData, and the observer from initLiveData does the actual start, pause or teardown. A client
 * binds through LocalBinder and calls startCallPlaying, which prepares asynchronously and then
 * sets PLAYING; while playing, a once-a-second timer refreshes the listener and notification and
 * counts listened seconds, which stopListenCall sends when the session ends.
 */
package app.major.studio.staff.screen.calls;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.util.Pair;
import androidx.lifecycle.LifecycleService;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavDeepLinkBuilder;

import app.major.studio.api.ApiMain;
import app.major.studio.api.OnApiErrorListener;
import app.major.studio.api.response.StartListenCallResponse;
import app.major.studio.models.Call;
import app.major.studio.staff.R;
import app.major.studio.staff.UserRepository;
import app.major.studio.utils.PendingIntentUtils;
import app.major.studio.utils.StringUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements OnApiErrorListener so it can pass itself as the error callback to the ApiMain listen
 * calls; all three callbacks ignore errors.
 */
public class CallsService extends LifecycleService implements OnApiErrorListener {
    /**
     * Argument keys for the deep link into callsFragment built in buildPendingIntent.
     */
    public static final String INTEREST_OID = "interestOid";
    public static final String CLIENT_OID = "clientOid";
    private static final String CHANNEL_ID = "Calls channel";
    private static final String CHANNEL_NAME = "Записи звонков";
    private static final String DELETE_ACTION = "delete_action";
    private static final String NOTIFICATION_ACTION = "NOTIFICATION_ACTION";
    /**
     * One id is used for startForeground, notify and cancel, so each update replaces the same
     * notification instead of adding another.
     */
    private static final int SERVICE_ID = 787;
    /**
     * Extras read by onStartCommand; they fill interestOid, clientOid and recordNum.
     */
    public static final String EXTRA_INTEREST_OID = "extra_interest_oid";
    public static final String EXTRA_CLIENT_OID = "extra_client_oid";
    public static final String EXTRA_RECORD_NUM = "extra_record_num";

    /**
     * Filled from start intents; a zero or missing extra leaves the earlier value in place, so
     * later starts without ids keep them.
     */
    private Long interestOid;
    private Long clientOid;
    private String recordNum;
    private Call call;

    /**
     * The first value of the Pair is copied unchanged on every transition; only the second, a
     * CallPlaybackState, drives the observer.
     */
    private MutableLiveData<Pair<Integer, Integer>> stateLiveData;
    private MediaPlayer mediaPlayer;
    /**
     * Both are replaced on each PLAYING, because a cancelled Timer cannot schedule again.
     */
    private Timer timer = new Timer();
    private CallTimerTask callTimerTask = new CallTimerTask();
    private NotificationReceiver notificationReceiver = new NotificationReceiver();
    private SwipeReceiver swipeReceiver = new SwipeReceiver();

    private IBinder binder = new LocalBinder();
    private CallProgressListener callProgressListener;

    /**
     * Set when a focus loss pauses a playing player on API 26+, so a later focus gain resumes only
     * in that case.
     */
    private boolean isPlayed = false;
    private boolean audioFocusGranted = false;
    /**
     * When true, every pause closes the listen session and every PLAYING opens a new one.
     */
    private boolean isBackground = false;
    /**
     * Whole seconds counted by timer ticks while a session is open; reset by startListenCall and
     * sent in milliseconds by stopListenCall.
     */
    private int durationListen = 0;

    /**
     * Non-null means a listen session is open on the server; it is assigned only when the start
     * response arrives.
     */
    private StartListenCallResponse currentListenCall;
    AudioManager audioManager;
    AudioFocusRequest audioFocusRequest;

    @Override
    public void onCreate() {

        super.onCreate();
        // Both receivers stay registered for the service's whole life and are unregistered in
        // onDestroy.
        registerReceiver(notificationReceiver, new IntentFilter(NOTIFICATION_ACTION));
        registerReceiver(swipeReceiver, new IntentFilter(DELETE_ACTION));
        if (stateLiveData == null) stateLiveData = new MutableLiveData<>();
        buildMediaPlayer();
        // The observer uses the service as its LifecycleOwner, so it is active from here until
        // onDestroy.
        initLiveData();


    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if (intent != null && intent.getExtras() != null && !intent.getExtras().isEmpty()) {
            // Zero means the extra is absent, since getLongExtra returns the given default of 0.
            if (intent.getLongExtra(EXTRA_INTEREST_OID, 0) != 0)
                interestOid = intent.getLongExtra(EXTRA_INTEREST_OID, 0);

            if (intent.getLongExtra(EXTRA_CLIENT_OID, 0) != 0)
                clientOid = intent.getLongExtra(EXTRA_CLIENT_OID, 0);

            if (intent.getStringExtra(EXTRA_RECORD_NUM) != null)
                recordNum = intent.getStringExtra(EXTRA_RECORD_NUM);

            // A nonzero "delete" extra stops the service; any other start with extras only makes
            // sure the notification channel exists.
            if (intent.getIntExtra("delete", 0) != 0) {
                stopService(new Intent(this, CallsService.class));
                stopSelf();
            } else {
                buildNotificationManager();
            }
        }

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Creates the channel only on API 26 and above and only if it is not already registered; low
     * importance keeps the progress updates quiet.
     */
    private void buildNotificationManager() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager)
                    getSystemService(Context.NOTIFICATION_SERVICE);

            NotificationChannel channel = notificationManager
                    .getNotificationChannel(CHANNEL_ID);

            if (channel == null) {
                channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME,
                        NotificationManager.IMPORTANCE_LOW);
                channel.setShowBadge(true);
                notificationManager
                        .createNotificationChannel(channel);
            }
        }
    }

    /**
     * With neither id known, the notification opens the launcher activity as a normal launch;
     * otherwise it deep-links to callsFragment with whichever ids are present.
     */
    private PendingIntent buildPendingIntent() {
        PendingIntent pendingIntent;
        if (clientOid == null && interestOid == null) {
            Intent intent = new Intent(this, getActivityClass());
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            pendingIntent = PendingIntent.getActivity(
                    this,
                    0,
                    intent,
                    PendingIntentUtils.getDefaultFlags());
        } else {
            Bundle arguments = new Bundle();
            if (interestOid != null) {
                arguments.putLong(CallsService.INTEREST_OID, interestOid);
            }
            if (clientOid != null) {
                arguments.putLong(CallsService.CLIENT_OID, clientOid);
            }
            pendingIntent = new NavDeepLinkBuilder(this)
                    .setGraph(R.navigation.root)
                    .setArguments(arguments)
                    .setDestination(R.id.callsFragment)
                    .createPendingIntent();
        }
        return pendingIntent;
    }

    /**
     * Used while playing: shows the pause icon, and tapping it broadcasts NOTIFICATION_ACTION.
     * NotificationReceiver toggles from the current state and does not read the "action_play"
     * extra.
     */
    private RemoteViews buildRemotePlayViews() {

        RemoteViews views = new RemoteViews(getPackageName(), R.layout.custom_notification_calls_play_pause);
        Intent intent = new Intent(NOTIFICATION_ACTION);
        intent.putExtra("action_play", "pause");
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntentUtils.getDefaultFlags());

        if (call == null || call.getOid() == null) {
            views.setTextViewText(R.id.tvTitle, "-");
        } else {
            views.setTextViewText(R.id.tvTitle, String.format(Locale.getDefault(), "Звонок № %d", call.getOid()));
        }
        // Times come from the current player, so each rebuild shows fresh values, for example
        // "01:05" and "/03:20".
        views.setTextViewText(R.id.tvCurrentTime, getCurrentTimeCall());
        views.setTextViewText(R.id.tvTotalTime, "/" + getTotalTimeCall());

        views.setImageViewResource(R.id.ivPlay, R.drawable.ic_pause);
        views.setOnClickPendingIntent(R.id.ivPlay, pendingIntent);

        return views;
    }

    /**
     * Used while paused: the same layout with the play icon and the same toggle broadcast.
     */
    private RemoteViews buildRemotePauseViews() {

        RemoteViews views = new RemoteViews(getPackageName(), R.layout.custom_notification_calls_play_pause);
        Intent intent = new Intent(NOTIFICATION_ACTION);
        intent.putExtra("action_play", "play");
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntentUtils.getDefaultFlags());

        if (call == null || call.getOid() == null) {
            views.setTextViewText(R.id.tvTitle, "-");
        } else {
            views.setTextViewText(R.id.tvTitle, String.format(Locale.getDefault(), "Звонок № %d", call.getOid()));
        }
        views.setTextViewText(R.id.tvCurrentTime, getCurrentTimeCall());
        views.setTextViewText(R.id.tvTotalTime, "/" + getTotalTimeCall());

        views.setImageViewResource(R.id.ivPlay, R.drawable.ic_play);
        views.setOnClickPendingIntent(R.id.ivPlay, pendingIntent);

        return views;
    }

    /**
     * The delete broadcast goes to SwipeReceiver, so dismissing the notification stops playback
     * and the service. It is not ongoing, so once pause has called stopForeground the user can
     * swipe it away.
     */
    private Notification buildNotification(RemoteViews views) {
        Intent intent = new Intent(DELETE_ACTION);
        intent.putExtra("delete", 783);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntentUtils.getDefaultFlags());
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_push)
                .setColor(getResources().getColor(R.color.colorPrimary))
                .setDefaults(Notification.DEFAULT_LIGHTS)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setCustomContentView(views)
                .setContentIntent(buildPendingIntent())
                .setDeleteIntent(pendingIntent)
                .setOnlyAlertOnce(true)
                .setAutoCancel(true)
                .setOngoing(false)
                .setPriority(Notification.PRIORITY_MIN)
                .build();
    }

    /**
     * Toggles between PLAYING and PAUSED from the current state; any other state, such as STOPPED,
     * is left unchanged.
     */
    private class NotificationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            switch (stateLiveData.getValue().second) {
                case CallPlaybackState.PLAYING:
                    stateLiveData.setValue(new Pair<>(stateLiveData.getValue().first, CallPlaybackState.PAUSED));
                    break;
                case CallPlaybackState.PAUSED:
                    stateLiveData.setValue(new Pair<>(stateLiveData.getValue().first, CallPlaybackState.PLAYING));
                    break;
            }
        }
    }

    /**
     * Any DELETE_ACTION broadcast sets STOPPED, which the observer turns into stopAll.
     */
    private class SwipeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            stateLiveData.setValue(new Pair<>(stateLiveData.getValue().first, CallPlaybackState.STOPPED));
        }
    }

    /**
     * Resolves the package's launcher activity by class name; returns null if that class cannot be
     * loaded.
     */
    private Class getActivityClass() {
        String packageName = getApplicationContext().getPackageName();
        Intent launchIntent = getApplicationContext().getPackageManager().getLaunchIntentForPackage(packageName);
        String className = launchIntent.getComponent().getClassName();
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reposts under SERVICE_ID, replacing the current notification in place, including the
     * foreground one.
     */
    private void updateNotification(RemoteViews views) {

        Notification notification = buildNotification(views);

        NotificationManager mNotificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        mNotificationManager.notify(SERVICE_ID, notification);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // LifecycleService needs super.onBind to dispatch its lifecycle events.
        super.onBind(intent);
        return binder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A bound-only service (below API 26 the screen doesn't start it) ends with its screen while it plays.
        stopTimer();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        unregisterReceiver(notificationReceiver);
        unregisterReceiver(swipeReceiver);
    }

    /**
     * In-process clients get the service object itself and call its methods directly.
     */
    public class LocalBinder extends Binder {
        public CallsService getService() {
            return CallsService.this;
        }
    }

    /**
     * Clients may set states on this LiveData themselves, and that drives the same observer as the
     * receivers do.
     */
    public MutableLiveData<Pair<Integer, Integer>> getLiveData() {
        return stateLiveData;
    }

    private void initLiveData() {

        stateLiveData.observe(this, state -> {

            switch (state.second) {
                case CallPlaybackState.PLAYING:
                    // Opens a session when none is open. In background mode it opens a new one on
                    // every PLAYING, because each pause there closed the previous one.
                    if (isBackground || currentListenCall == null) {
                        startListenCall();
                    }

                    if (!audioFocusGranted) {
                        requestAudioFocus();
                    }

                    // Entering the foreground on every play keeps the service alive while audio
                    // plays, with the pause button showing.
                    startForeground(SERVICE_ID, buildNotification(buildRemotePlayViews()));

                    if (!mediaPlayer.isPlaying()) {
                        mediaPlayer.start();
                    }

                    // The old task and timer are cancelled first so only one tick stream runs; the
                    // new task fires at once and then every 1000 ms.
                    if (callTimerTask != null) {
                        callTimerTask.cancel();
                    }
                    timer.cancel();
                    timer = new Timer();
                    callTimerTask = new CallTimerTask();
                    timer.schedule(callTimerTask, 0, 1000);

                    break;

                case CallPlaybackState.PAUSED:
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    }
                    // Passing false leaves the notification posted when foreground status ends; it
                    // is then redrawn with the play button.
                    stopForeground(false);
                    stopTimer();
                    updateNotification(buildRemotePauseViews());
                    // Обновляем UI
                    updateCallProgress();
                    audioFocusGranted = true;

                    // In background mode a pause ends the server session and sends the seconds
                    // counted so far.
                    if (isBackground) {
                        stopListenCall();
                    }
                    break;

                case CallPlaybackState.STOPPED:
                    stopAll();
                    break;

            }
        });
    }

    /**
     * Teardown order: abandon focus, stop ticks before the player is released, report the session,
     * release the player, remove the notification and stop the service.
     */
    void stopAll() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && audioManager != null && audioFocusRequest != null) {
            audioManager.abandonAudioFocusRequest(audioFocusRequest);
        }

        stopTimer();
        stopListenCall();
        mediaPlayer.release();
        stopForeground(false);
        ((NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE)).cancel(SERVICE_ID);
        stopSelf();
    }

    void setIsBackgroundPlaying(boolean isBackgroundPlaying) {
        this.isBackground = isBackgroundPlaying;
    }

    /**
     * Sessions are reported only when a start intent supplied a non-empty record number.
     */
    boolean isListenCall() {
        return !StringUtils.isEmpty(recordNum);
    }

    /**
     * Sends the counted seconds in milliseconds, e.g. 37 ticks give "37000", then clears the
     * session so a second call does nothing.
     */
    void stopListenCall() {
        if (currentListenCall != null) {
            String duration = String.valueOf(durationListen * 1000);
            ApiMain.getInstance().stopListenCall(recordNum, currentListenCall.getListenID(), duration, this);
            currentListenCall = null;
        }
    }

    /**
     * The response is assigned when it arrives; until then currentListenCall stays null and ticks
     * do not count seconds.
     */
    void startListenCall() {
        if (!isListenCall()) return;
        durationListen = 0;
        ApiMain.getInstance().startListenCall(recordNum, this)
                .observeForever(response -> currentListenCall = response);
    }

    /**
     * On API 26+ the request is kept in audioFocusRequest so stopAll can abandon it; delayed gain
     * is accepted, so focus may arrive later through the listener.
     */
    private void requestAudioFocus() {

        audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_GAME)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                            .build())
                    .setAcceptsDelayedFocusGain(true)
                    .setOnAudioFocusChangeListener(
                            focusChange -> {
                                // Focus gain resumes playback only if a focus loss paused it;
                                // isPlayed is then cleared.
                                switch(focusChange) {
                                    case AudioManager.AUDIOFOCUS_GAIN:
                                        audioFocusGranted = true;
                                        if (isPlayed)
                                            stateLiveData.setValue(new Pair<>(stateLiveData.getValue().first, CallPlaybackState.PLAYING));
                                        isPlayed = false;
                                        break;

                                    // Transient and permanent losses are handled alike: a playing
                                    // player is paused and focus is marked lost.
                                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                                    case AudioManager.AUDIOFOCUS_LOSS:
                                        if (mediaPlayer != null && (mediaPlayer.isPlaying())) {
                                            isPlayed = true;
                                            stateLiveData.setValue(new Pair<>(stateLiveData.getValue().first, CallPlaybackState.PAUSED));
                                        }
                                        audioFocusGranted = false;
                                        break;
                                }
                            })
                    .build();
            audioManager.requestAudioFocus(audioFocusRequest);
        } else {
            audioManager.requestAudioFocus(
                    focusChange -> {
                        switch(focusChange) {
                            case AudioManager.AUDIOFOCUS_GAIN:
                                audioFocusGranted = true;
                                stateLiveData.setValue(new Pair<>(stateLiveData.getValue().first, CallPlaybackState.PLAYING));
                                break;

                            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                            case AudioManager.AUDIOFOCUS_LOSS:
                                if (mediaPlayer != null && (mediaPlayer.isPlaying())) {
                                    stateLiveData.setValue(new Pair<>(stateLiveData.getValue().first, CallPlaybackState.PAUSED));
                                }
                                audioFocusGranted = false;
                                break;
                        }
                    },
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN
            );
        }

    }

    /**
     * A fresh player is made by onCreate and by every startCallPlaying.
     */
    private void buildMediaPlayer() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
    }

    /**
     * Fires on the Timer's background thread and posts each tick to the main thread, so the
     * listener and notification updates come from there.
     */
    private class CallTimerTask extends TimerTask {
        /**
         * TimerTask.cancel stops future runs but not a tick already posted to the main handler;
         * this flag makes such a tick do nothing.
         */
        private volatile boolean cancelled = false;

        @Override
        public boolean cancel() {
            cancelled = true;
            return super.cancel();
        }

        @Override
        public void run() {
            // The Timer thread does no work itself; the listener and the notification are updated
            // on the main thread.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (cancelled) return;
                // Обновляем UI
                updateCallProgress();
                // Обновляем нотификацию
                updateNotification(buildRemotePlayViews());
            });
        }
    }

    /**
     * After this the timer cannot schedule again, which is why the PLAYING branch builds a new
     * one.
     */
    private void stopTimer() {
        if (callTimerTask != null) {
            callTimerTask.cancel();
        }
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
    }

    /**
     * Releases any earlier player and builds a new one, so callbacks from a previous recording
     * cannot fire. Completion and errors set STOPPED, which tears down the whole service, and
     * preparation sets PLAYING.
     */
    public void startCallPlaying(Call call) {
        this.call = call;

        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        buildMediaPlayer();

        mediaPlayer.setOnCompletionListener(mediaPlayer -> {
            stateLiveData.setValue(new Pair<>(stateLiveData.getValue().first, CallPlaybackState.STOPPED));
        });

        mediaPlayer.setOnPreparedListener(mediaPlayer -> {
            stateLiveData.setValue(new Pair<>(stateLiveData.getValue().first, CallPlaybackState.PLAYING));
        });

        mediaPlayer.setOnErrorListener((mediaPlayer, i, i1) -> {
            stateLiveData.setValue(new Pair<>(stateLiveData.getValue().first, CallPlaybackState.STOPPED));
            Toast.makeText(
                    getApplicationContext(),
                    "Ошибка при загрузке звонка",
                    Toast.LENGTH_LONG
            ).show();
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        });

        try {
            //Используем выставленный на сервере bearer токен для скачивания.
            Map<String, String> headers = new HashMap<>();
            headers.put("Authorization", "Bearer " + UserRepository.getToken());

            // setDataSource with a header map is looked up by reflection. Any reflection failure,
            // including a wrapped exception from the call itself, ends in STOPPED and a toast.
            Method setDataSourceMethod = mediaPlayer.getClass().getMethod("setDataSource", String.class, Map.class);
            setDataSourceMethod.invoke(mediaPlayer, call.getRecordUrl(), headers);
            // Returns at once; playback starts only when the prepared listener sets PLAYING.
            mediaPlayer.prepareAsync();
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            stateLiveData.setValue(new Pair<>(stateLiveData.getValue().first, CallPlaybackState.STOPPED));
            Toast.makeText(
                    getApplicationContext(),
                    "Ошибка при загрузке звонка",
                    Toast.LENGTH_LONG
            ).show();
        }
    }

    public Call getCall() {
        return call;
    }

    /**
     * Returns an empty string when there is no player; otherwise it formats the player's current
     * position.
     */
    private String getCurrentTimeCall() {
        if (mediaPlayer == null)
            return "";
        int ms = mediaPlayer.getCurrentPosition();
        return convertMsToString(ms);
    }

    private String getTotalTimeCall() {
        if (mediaPlayer == null)
            return "";
        int ms = mediaPlayer.getDuration();
        return convertMsToString(ms);
    }

    /**
     * Example: 125400 ms gives 125 s, which is 2 min 5 s and formats as "02:05". Minutes are not
     * capped, so 3725000 ms gives "62:05".
     */
    private String convertMsToString(int ms) {
        int seconds = ms / 1000;
        int minutes = seconds / 60;
        seconds = seconds - minutes * 60;
        return String.format(Locale.getDefault(), "%s:%s",
                minutes < 10 ? "0" + minutes : minutes,
                seconds < 10 ? "0" + seconds : seconds);
    }

    /**
     * progress is a percentage of the duration: with a 200000 ms recording, 25 seeks to 50000 ms.
     * The listener is told at once instead of waiting for the next tick.
     */
    public void changeTrackPosition(int progress) {
        float seekTimePercent = (float) progress;
        int seekTime = (int) (mediaPlayer.getDuration() / 100F * seekTimePercent);
        mediaPlayer.seekTo(seekTime);
        if (callProgressListener != null) {
            callProgressListener.onUpdate(
                    getCallOid(),
                    getCurrentTimeCall(),
                    getTotalTimeCall(),
                    getCallProgress());
        }
    }

    /**
     * Requires call to be set; a null oid yields an empty string.
     */
    private String getCallOid() {
        return call.getOid() != null
                ? call.getOid().toString()
                : "";
    }

    /**
     * Example: 50000 of 200000 ms gives 25. With a duration of 0 and position 0, the float
     * division gives NaN, which casts to 0.
     */
    public int getCallProgress() {
        int currentPosition = mediaPlayer.getCurrentPosition();
        int duration = mediaPlayer.getDuration();
        return (int) ((currentPosition / (float) duration) * 100);
    }

    /**
     * Counts one second per call only while a session is open and the player is playing, capped at
     * the duration in whole seconds; pause also calls this, but then nothing is counted.
     */
    public void updateCallProgress() {
        if (currentListenCall != null && mediaPlayer.isPlaying()) {
            if (mediaPlayer.getDuration() / 1000 > durationListen) {
                /*
                        Таймер цикличный и срабатывает каждую секунду, поэтому если воспроизведение звонка,
                        будет идти дольше, чем его длительность, то считаем, что продолжительность сессии прослушивания
                        равна длительности самого звонка.
                 */
                durationListen++;
            }
        }

        if (callProgressListener != null) {
            callProgressListener.onUpdate(
                    getCallOid(),
                    getCurrentTimeCall(),
                    getTotalTimeCall(),
                    getCallProgress());
        }
    }

    /**
     * Holds a single listener; a new call replaces the previous one.
     */
    public void setCallProgressListener(CallProgressListener callProgressListener) {
        this.callProgressListener = callProgressListener;
    }

    public interface CallProgressListener {
        void onUpdate(String oid, String currentTime, String totalTime, int progress);
    }

    /**
     * API failures from the listen-session calls leave the service's state unchanged.
     */
    @Override
    public void onApiError(String status, String code) {
        // do nothing
    }

    @Override
    public void onError(String errorText) {
        // do nothing
    }

    @Override
    public void onUnauthorized() {
        // do nothing
    }
}
