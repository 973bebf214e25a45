/*
 * Runs a foreground service that uploads a batch of file URIs attached to a record identified by
 * an oid, while a notification with a cancel action is shown. onStartCommand creates the channel
 * and notification, reads the upload parameters from the intent extras, and then either stops at
 * once or passes them to uploadFiles. uploadFiles starts one API upload per file on an IO
 * coroutine. Back on the main thread, each emitted response decrements pendingFiles and bumps
 * counterLiveData, and an observer on that counter stops the service a second after the last file.
 * Bound clients reach the instance through LocalBinder to watch counterLiveData and totalFiles,
 * and any API error or unauthorized callback stops the service.
 */
package app.major.studio.staff.screen.files.add_file

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.widget.Toast

import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

import app.major.studio.api.ApiMain
import app.major.studio.api.OnApiErrorListener
import app.major.studio.staff.R
import app.major.studio.staff.RootActivity
import app.major.studio.staff.UserRepository
import app.major.studio.utils.PendingIntentUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FilesUploadingService : LifecycleService(), OnApiErrorListener {

    private val binder = LocalBinder()
    /**
     * Replaced with a fresh LiveData on each uploadFiles call, so a bound client must read it
     * again after a new start to follow the current batch.
     */
    var counterLiveData = MutableLiveData<Int>()
        private set
    var totalFiles = 0
        private set
    /**
     * Number of files whose upload response has not been emitted yet; it accumulates across
     * starts, unlike totalFiles, which is overwritten.
     */
    private var pendingFiles = 0

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // Notification channels exist only from API 26 on, and creating the channel only when it
        // is missing keeps any settings already applied to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = getSystemService(NotificationManager::class.java)
            if (notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
                val importance = NotificationManager.IMPORTANCE_HIGH
                val channel =
                    NotificationChannel(
                        CHANNEL_ID,
                        CHANNEL_NAME,
                        importance
                    )

                channel.setShowBadge(true)
                notificationManager.createNotificationChannel(channel)
            }
        }

        // Tapping the notification opens RootActivity.
        val pendingIntent: PendingIntent =
            Intent(this, RootActivity::class.java)
                .let { notificationIntent ->
                    PendingIntent.getActivity(this, 0, notificationIntent, PendingIntentUtils.getDefaultFlags())
                }

        // The cancel action broadcasts to ButtonReceiver, which starts this service again with no
        // extras and so takes one of the stop branches below.
        val broadcastIntent = Intent(this, ButtonReceiver::class.java)
        broadcastIntent.putExtra("notificationId", NOTIFICATION_ID)
        val actionIntent = PendingIntent.getBroadcast(this, 0, broadcastIntent, PendingIntentUtils.getDefaultFlags())

        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle("Загружаются прикрепленные файлы...")
            .setSmallIcon(R.drawable.ic_push)
            .setColor(resources.getColor(R.color.colorPrimary))
            .setDefaults(NotificationCompat.DEFAULT_LIGHTS)
            .setContentIntent(pendingIntent)
            .addAction(R.drawable.ic_close, "Отмена", actionIntent)
            .setProgress(100, 100, true)
            .build()

        // startForeground runs before the extras are checked, so the service is in the foreground
        // even on the paths that stop right away.
        startForeground(NOTIFICATION_ID, notification)

        intent?.let {
            it.extras?.let { extras ->
                if (!extras.isEmpty) {
                    // -1 marks a missing value: a missing oid aborts the start, while a missing
                    // file type is passed on as null.
                    val oid = it.getLongExtra(OID_INTENT_KEY, -1)
                    val note = it.getStringExtra(NOTE_INTENT_KEY)
                    // Compression defaults to true when the extra is absent.
                    val compressFiles = it.getBooleanExtra(COMPRESS_FILES_INTENT_KEY, true)
                    val fileTypeOid = it.getLongExtra(FILE_TYPE_OID_INTENT_KEY, -1)
                    val files: List<Uri>? = it.getParcelableArrayListExtra(FILES_INTENT_KEY)

                    if (files == null || files.isEmpty() || oid == -1L) {
                        Toast.makeText(this, "Ошибка при загрузке файлов", Toast.LENGTH_SHORT).show()
                        stopForeground(true)
                        stopSelf()
                    } else {
                        uploadFiles(oid, note, if (fileTypeOid == -1L) null else fileTypeOid, compressFiles, files)
                    }
                } else {
                    stopForeground(true)
                    stopSelf()
                }
            }
        } ?: let {
            stopForeground(true)
            stopSelf()
        }

        // Returns LifecycleService's default start mode.
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * This receiver is the target of the notification's cancel action and stops the service: the
     * system creates it on its own (hence not inner), and a start without extras makes the service
     * drop its notification and stop itself.
     */
    class ButtonReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            context.startService(Intent(context, FilesUploadingService::class.java))
        }
    }

    /**
     * Example: a start with 3 files sets totalFiles to 3, resets the counter to 0 and adds 3 to
     * pendingFiles; after three emitted responses the counter is 3 and pendingFiles is 0, so the
     * observer schedules the stop.
     */
    private fun uploadFiles(oid: Long, note: String?, fileTypeOid: Long?, compressFiles: Boolean, files: List<Uri>) {
        totalFiles = files.size
        counterLiveData = MutableLiveData()
        counterLiveData.value = 0
        val counter = counterLiveData
        pendingFiles += files.size

        // Stop the service shortly after every file has been uploaded
        counter.observe(this) { integer ->
            if (integer != null && integer == files.size && pendingFiles == 0) {
                // LiveData observers run on the main thread, so this Handler posts to the main
                // looper.
                Handler().postDelayed({
                stopForeground(true)
                stopSelf()
            }, 1000)
            }
        }

        // Each file's upload call runs in order on the IO dispatcher and returns a LiveData whose
        // emissions mark that file as done.
        lifecycleScope.launch(Dispatchers.IO) {
            files.forEach {
                val uploadResponse = ApiMain.getInstance().uploadFiles(
                    oid,
                    note,
                    fileTypeOid,
                    UserRepository.getUserOid(),
                    this@FilesUploadingService,
                    contentResolver,
                    it,
                    cacheDir,
                    compressFiles,
                    this@FilesUploadingService
                )

                // observeForever has to be called on the main thread, hence the switch; the
                // observer is never removed, so every emission counts once more.
                withContext(Dispatchers.Main) {
                    uploadResponse.observeForever { response ->
                        pendingFiles--
                        if (counter.value != null) counter.value = counter.value!! + 1
                    }
                }
            }
        }
    }

    /**
     * super.onBind keeps LifecycleService's lifecycle dispatch, and the local binder is returned.
     */
    override fun onBind(intent: Intent): IBinder {
        super.onBind(intent)
        return binder
    }

    inner class LocalBinder : Binder() {
        /**
         * Hands in-process clients the running service instance itself.
         */
        fun getService(): FilesUploadingService = this@FilesUploadingService
    }

    override fun onError(errorMessage: String) {
        // The Toast is posted to the main looper so it can be shown even when this callback
        // arrives on a background thread; the service then stops, which ends lifecycleScope and
        // any uploads it still runs.
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(applicationContext, errorMessage, Toast.LENGTH_LONG).show()
        }
        stopForeground(true)
        stopSelf()
    }

    override fun onApiError(errorMessage: String, requestId: String) {
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(applicationContext, errorMessage, Toast.LENGTH_LONG).show()
        }
        stopForeground(true)
        stopSelf()
    }

    /**
     * Stops without showing any message.
     */
    override fun onUnauthorized() {
        stopForeground(true)
        stopSelf()
    }

    companion object {

        private const val NOTIFICATION_ID = 666
        private const val CHANNEL_ID = "LidFilesUploadingServiceChannel"
        private const val CHANNEL_NAME = "Загрузка файлов"

        /**
         * Keys callers use to build the start intent: oid (Long) and files (ArrayList of Uri) are
         * required, while the note, file type oid (Long) and compression flag (Boolean) are
         * optional.
         */
        const val OID_INTENT_KEY = "OID_INTENT_KEY"
        const val NOTE_INTENT_KEY = "NOTE_INTENT_KEY"
        const val FILES_INTENT_KEY = "FILES_INTENT_KEY"
        const val FILE_TYPE_OID_INTENT_KEY = "FILE_TYPE_OID_INTENT_KEY"
        const val COMPRESS_FILES_INTENT_KEY = "COMPRESS_FILES_INTENT_KEY"
    }
}
