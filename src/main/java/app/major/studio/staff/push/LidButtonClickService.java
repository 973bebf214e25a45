/*
 * Runs the action picked from a notification button without opening the app. The notification side
 * builds the start intent with getIntent, and onStartCommand reads the same extras back. When a
 * note is required it hands off to a confirmation dialog activity; otherwise it sends the button
 * command to the API and observes the reply through the service's own lifecycle. The service stops
 * itself right after the hand-off, on a successful reply, or in any of the three error callbacks,
 * and it cancels the notification that carried the button.
 */
package app.major.studio.staff.push;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.LifecycleService;

import app.major.studio.api.ApiMain;
import app.major.studio.api.OnApiErrorListener;
import app.major.studio.staff.screen.lids.details.ButtonConfirmationDialogActivity;

public class LidButtonClickService extends LifecycleService implements OnApiErrorListener {
    private static final String LID_OID_INTENT_KEY = "LID_OID_INTENT_KEY";
    private static final String TRANSITION_OID_INTENT_KEY = "TRANSITION_OID_INTENT_KEY";
    private static final String NEED_NOTE_INTENT_KEY = "NEED_NOTE_INTENT_KEY";
    private static final String BUTTON_NAME_INTENT_KEY = "BUTTON_NAME_INTENT_KEY";
    private static final String NOTIFICATION_ID_INTENT_KEY = "NOTIFICATION_ID_INTENT_KEY";

    /**
     * Each extra is written under the same key that onStartCommand reads. A null needNote is
     * stored as false, so the boolean read later always finds a definite value.
     */
    public static Intent getIntent(Context context, long lidOid, long transitionOid, Boolean needNote, String buttonName, int notificationId) {
        Intent intent = new Intent(context, LidButtonClickService.class);
        intent.putExtra(LID_OID_INTENT_KEY, lidOid);
        intent.putExtra(TRANSITION_OID_INTENT_KEY, transitionOid);
        intent.putExtra(NEED_NOTE_INTENT_KEY, needNote == null ? false : needNote);
        intent.putExtra(BUTTON_NAME_INTENT_KEY, buttonName);
        intent.putExtra(NOTIFICATION_ID_INTENT_KEY, notificationId);
        return intent;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent carries no ids to act on, so the service just stops.
        if (intent == null) {
            this.stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }

        // Closes the notification shade so that the dialog or toast that follows is visible.
        Intent it = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        sendBroadcast(it);

        // A missing id reads as the -1 default, and the check below rejects it.
        long lidOid = intent.getLongExtra(LID_OID_INTENT_KEY, -1);
        long transitionOid = intent.getLongExtra(TRANSITION_OID_INTENT_KEY, -1);
        boolean needNote = intent.getBooleanExtra(NEED_NOTE_INTENT_KEY, false);
        String buttonName = intent.getStringExtra(BUTTON_NAME_INTENT_KEY);
        int notificationId = intent.getIntExtra(NOTIFICATION_ID_INTENT_KEY, -1);

        if ((lidOid < 0) || (transitionOid < 0)) {
            Toast.makeText(this, "Ошибка", Toast.LENGTH_SHORT).show();
            this.stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }

        // The note branch stops the service at once because the dialog activity finishes the flow.
        // The other branch keeps the service alive until the observer or an error callback calls
        // stopSelf.
        if (needNote) {
            Intent dialogIntent = ButtonConfirmationDialogActivity.getIntent(this, lidOid, transitionOid, buttonName);
            startActivity(dialogIntent);
            this.stopSelf();
        } else {
            sendButtonCommand(lidOid, transitionOid, null);
        }

        // -1 is the default for a missing id, meaning there is no notification to cancel.
        if (notificationId != -1) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.cancel(notificationId);
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * The service is passed as the error listener, so failures arrive in onError, onApiError or
     * onUnauthorized instead of the observer. Observing with the service as the lifecycle owner
     * ties the observer to the service's lifetime. No note is sent from this path.
     */
    private void sendButtonCommand(long lidOid, long transitionOid, String note) {
        ApiMain.getInstance()
                .lidButtonClick(lidOid, transitionOid, note, this)
                .observe(this, lidDetailsResponse -> {
                    Toast.makeText(this, "Выполнено", Toast.LENGTH_SHORT).show();
                    this.stopSelf();
                });
    }

    /**
     * The error dialog gets the message alone, while onApiError also passes the description.
     */
    @Override
    public void onError(String message) {
        Intent dialogIntent = PushClickErrorDialogActivity.getIntent(this, message, null);
        startActivity(dialogIntent);
        this.stopSelf();
    }

    @Override
    public void onApiError(String message, String description) {
        Intent dialogIntent = PushClickErrorDialogActivity.getIntent(this, message, description);
        startActivity(dialogIntent);
        this.stopSelf();
    }

    @Override
    public void onUnauthorized() {
        Toast.makeText(this, "Нет доступа", Toast.LENGTH_SHORT).show();
        this.stopSelf();
    }
}
