package app.major.studio.utils;

import android.app.PendingIntent;

/**
 * Flags for the app's PendingIntents.
 */
public class PendingIntentUtils {

    /** Updates the extras of an existing intent, and is immutable as Android 12+ requires. */
    public static int getDefaultFlags() {
        return PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
    }
}
