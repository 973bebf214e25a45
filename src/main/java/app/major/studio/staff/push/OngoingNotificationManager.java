/*
 * Keeps one ongoing status notification that can show a lids count, an active employment, or both,
 * under one fixed id. The enable methods store their value in the shared singleton state and
 * rebuild the whole notification through showNotification. The disable methods clear one value,
 * then either rebuild or cancel depending on what is left. showNotification fills a collapsed and
 * an expanded RemoteViews layout, hides the parts whose data is missing, and posts both with a
 * decorated custom style. forceRemoveNotification cancels the notification and clears both values,
 * so a later enable starts from an empty state.
 */
package app.major.studio.staff.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.navigation.NavDeepLinkBuilder;

import app.major.studio.models.Employment;
import app.major.studio.staff.R;
import app.major.studio.staff.RootActivity;
import app.major.studio.utils.DateUtils;
import app.major.studio.utils.DensityUtils;
import app.major.studio.utils.PendingIntentUtils;
import app.major.studio.utils.StringUtils;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class OngoingNotificationManager {

    /**
     * Fixed id shared by notify and cancel, so each rebuild replaces the same notification instead
     * of adding another.
     */
    private static final int NOTIFICATION_ID = 2000;

    /**
     * Created lazily on the first getInstance call; the stored lidsCount and employment live on
     * this one object across calls.
     */
    private static OngoingNotificationManager instance;

    /**
     * Null means there is no lids part; when the notification is built, zero or a negative value
     * is also treated as absent.
     */
    private Integer lidsCount = null;
    /**
     * Null hides every employment view and makes a tap open the root activity instead of the
     * employment screen.
     */
    private Employment employment = null;

    public static OngoingNotificationManager getInstance() {
        if (instance == null) {
            instance = new OngoingNotificationManager();
        }

        return instance;
    }

    /**
     * Rebuilds the full notification from the current fields each time, so it never depends on
     * what was shown before. A null context makes it do nothing.
     */
    private void showNotification(Context context) {

        if (context == null) {
            return;
        }

        // For example, lidsCount 0 with employment null lands here, so enabling with a zero count
        // removes the notification and clears both fields.
        if ((lidsCount == null || lidsCount <= 0) && employment == null) {
            forceRemoveNotification(context);
            return;
        }

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from API 26 on; the channel is created once with low importance and
        // no sound, and later calls find it by id and skip this block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                (notificationManager.getNotificationChannel(context.getResources().getString(R.string.lids_notification_channel_id))) == null) {

            NotificationChannel mChannel =
                    new NotificationChannel(context.getResources().getString(R.string.lids_notification_channel_id),
                            context.getResources().getString(R.string.lids_notification_channel_name),
                            NotificationManager.IMPORTANCE_LOW);

            mChannel.setShowBadge(true);
            mChannel.setSound(null, null);
            notificationManager.createNotificationChannel(mChannel);
        }

        RemoteViews notificationView = new RemoteViews(context.getPackageName(), R.layout.notification_ongoing);
        RemoteViews notificationExpandedView = new RemoteViews(context.getPackageName(), R.layout.notification_ongoing_expanded);

        Intent intent = new Intent(context, RootActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // Without an employment, a tap restarts the root activity in a fresh task using the flags
        // above; with one, a deep link opens the employment destination in the root navigation
        // graph.
        PendingIntent pendingIntent =
                employment == null ?
                    PendingIntent.getActivity(context, 0, intent, PendingIntentUtils.getDefaultFlags()) :
                    new NavDeepLinkBuilder(context)
                        .setGraph(R.navigation.root)
                        .setDestination(R.id.employmentFragment)
                        .createPendingIntent();

        // Sound and vibration are switched off, and setOnlyAlertOnce keeps rebuilds under the same
        // id from alerting again.
        NotificationCompat.Builder notification =
                new NotificationCompat.Builder(context, context.getResources().getString(R.string.lids_notification_channel_id))
                        .setSmallIcon(R.drawable.ic_push)
                        .setColor(context.getResources().getColor(R.color.colorPrimary))
                        .setDefaults(NotificationCompat.DEFAULT_LIGHTS)
                        .setOnlyAlertOnce(true)
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setOngoing(true)
                        .setSound(null)
                        .setVibrate(null)
                        .setContentIntent(pendingIntent);

        // The title line appears in both layouts only for a positive count, and the same count
        // becomes the badge number.
        if (lidsCount != null && lidsCount > 0) {
            String title = String.format(Locale.getDefault(), "%d %s", lidsCount, StringUtils.formatLidsString(lidsCount));

            notificationView.setTextViewText(R.id.tvTitle, title);
            notificationExpandedView.setTextViewText(R.id.tvTitle, title);
            notification.setNumber(lidsCount);

            notificationExpandedView.setViewVisibility(R.id.tvTitle, View.VISIBLE);
            notificationView.setViewVisibility(R.id.tvTitle, View.VISIBLE);
        } else {
            notificationExpandedView.setViewVisibility(R.id.tvTitle, View.GONE);
            notificationView.setViewVisibility(R.id.tvTitle, View.GONE);
        }

        if (employment != null) {

            notificationExpandedView.setTextViewText(R.id.tvEmploymentTitle, employment.getCaption());
            notificationView.setTextViewText(R.id.tvEmploymentTitle, employment.getCaption());

            // An employment with its own icon code has that glyph drawn in its own color, which
            // also tints the collapsed title; otherwise a fixed glyph is drawn with the paint's
            // default color.
            if (!StringUtils.isEmpty(employment.getIconUniCode())) {
                // A non-empty color string goes through Color.parseColor; an empty one leaves the
                // color null.
                Integer color = !StringUtils.isEmpty(employment.getIconColor()) ?
                        Color.parseColor(employment.getIconColor()) : null;

                notificationExpandedView.setImageViewBitmap(R.id.ivEmploymentIcon,
                        getFontBitmap(context, employment.getIconUniCode(), color));

                if (color != null) {
                    notificationView.setTextColor(R.id.tvEmploymentTitle, color);
                }
            } else {
                notificationExpandedView.setImageViewBitmap(R.id.ivEmploymentIcon,
                        getFontBitmap(context, "\uf00c", null));
            }

            // If the date fails to parse, neither time text is set, and the caption-only titles
            // set above stay.
            try {
                Date date = DateUtils.parseFullDate(employment.getDateTime());
                // Elapsed time since the employment's date, in milliseconds, measured against the
                // device clock.
                long diff = Calendar.getInstance().getTime().getTime() - date.getTime();

                // Truncating to whole units picks the largest unit that is at least one: 150
                // minutes gives hours 2 and days 0, so the text is 2 hours; 3000 minutes gives
                // hours 50 and days 2, so it shows 2 days.
                long mins = TimeUnit.MILLISECONDS.toMinutes(diff);
                long hours = mins / 60;
                long days = hours / 24;
                String timeString;

                if (days > 0) {
                    timeString = String.format(Locale.getDefault(), "%d %s", days, StringUtils.formatDaysString(days));
                } else if (hours > 0) {
                    timeString = String.format(Locale.getDefault(), "%d %s", hours, StringUtils.formatHoursString(hours));
                } else {
                    timeString = String.format(Locale.getDefault(), "%d %s", mins, StringUtils.formatMinutesString(mins));
                }

                notificationExpandedView.setTextViewText(R.id.tvEmploymentTime, timeString);

                // The collapsed layout has no time view, so the time is appended to the caption
                // there, replacing the plain caption set above.
                notificationView.setTextViewText(R.id.tvEmploymentTitle,
                        String.format(Locale.getDefault(), "%s, %s", employment.getCaption(), timeString));

            } catch (ParseException ignored) {
            }

            notificationExpandedView.setViewVisibility(R.id.ivEmploymentIcon, View.VISIBLE);
            notificationExpandedView.setViewVisibility(R.id.tvEmploymentTitle, View.VISIBLE);
            notificationExpandedView.setViewVisibility(R.id.tvEmploymentTime, View.VISIBLE);
            notificationView.setViewVisibility(R.id.tvEmploymentTitle, View.VISIBLE);
        } else {
            notificationExpandedView.setViewVisibility(R.id.ivEmploymentIcon, View.GONE);
            notificationExpandedView.setViewVisibility(R.id.tvEmploymentTitle, View.GONE);
            notificationExpandedView.setViewVisibility(R.id.tvEmploymentTime, View.GONE);
            notificationView.setViewVisibility(R.id.tvEmploymentTitle, View.GONE);
        }

        // The decorated style keeps the system header around the two custom layouts: the small one
        // when collapsed and the expanded one when pulled open.
        notification
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setCustomBigContentView(notificationExpandedView)
                .setCustomContentView(notificationView);

        // Posting under the fixed id replaces any earlier version of this notification.
        notificationManager.notify(NOTIFICATION_ID, notification.build());
    }

    /**
     * Renders text in the bundled font from the app assets into a bitmap, so the expanded layout
     * can show the glyph as an image.
     */
    private Bitmap getFontBitmap(Context context, String text, Integer color) {
        int textSize = DensityUtils.spToPx(18);
        // The height equals the text size and the width is the measured text plus padding on both
        // sides. For a text size of 54 px the padding is 6 px, so a glyph measuring 40 px gives a
        // 52 by 54 bitmap.
        int padding = textSize / 9;

        Paint paint = new Paint();
        // The typeface is loaded from the assets on every call, not cached.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/fa-solid-900.ttf");

        paint.setAntiAlias(true);
        paint.setTypeface(typeface);
        // Without an explicit color the paint keeps its default
        if (color != null) {
            paint.setColor(color);
        }
        paint.setTextSize(textSize);

        int size = (int)(paint.measureText(text) + padding * 2);

        Bitmap image = Bitmap.createBitmap(size, textSize, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(image);
        // Text starts at x = padding, with its baseline on the bitmap's bottom edge.
        canvas.drawText(text, padding, textSize, paint);

        return image;
    }

    /**
     * Replaces the stored count and rebuilds; zero or a negative count removes the whole
     * notification when no employment is stored.
     */
    public void onEnableLidsNotification(Context context, int lidsCount) {
        this.lidsCount = lidsCount;
        showNotification(context);
    }

    /**
     * Replaces the stored employment and rebuilds; passing null hides the employment part, or
     * removes the notification if no positive count remains.
     */
    public void onEnableEmploymentNotification(Context context, Employment employment) {
        this.employment = employment;
        showNotification(context);
    }

    public void onDisableLidsNotification(Context context) {
        this.lidsCount = null;
        onNotificationReasonRemoved(context);
    }

    public void onDisableEmploymentNotification(Context context) {
        this.employment = null;
        onNotificationReasonRemoved(context);
    }

    /**
     * Cancels only when both values are null; otherwise it rebuilds, and showNotification still
     * cancels if the remaining count is zero or below.
     */
    private void onNotificationReasonRemoved(Context context) {

        if (lidsCount == null && employment == null) {
            forceRemoveNotification(context);
        } else {
            showNotification(context);
        }
    }

    /**
     * Public so callers can drop the notification outright; it also resets both stored values, so
     * a later single enable does not bring back the other part.
     */
    public void forceRemoveNotification(Context context) {

        if (context == null) {
            return;
        }

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.cancel(NOTIFICATION_ID);

        lidsCount = null;
        employment = null;
    }
}
