/*
 * Shows the signed-in user's barcode in a home-screen widget and opens the in-app barcode screen
 * when the widget is tapped. Each onUpdate builds the RemoteViews once and fills them from the
 * barcode stored in UserRepository, or shows a spinner when none is stored. It pushes that state,
 * then asks ApiMain for the profile. A one-shot observer draws the fresh barcode, stores it for
 * the next update and pushes again. The API callbacks show error text only when no stored barcode
 * was drawn, except the unauthorized case, which always replaces the image.
 */
package app.major.studio.staff.widgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.NavDeepLinkBuilder;

import app.major.studio.api.ApiMain;
import app.major.studio.api.OnApiErrorListener;
import app.major.studio.models.Profile;
import app.major.studio.staff.R;
import app.major.studio.staff.UserRepository;
import app.major.studio.utils.BarcodeUtils;
import app.major.studio.utils.StringUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.zxing.WriterException;

import java.util.Locale;

/**
 * The views, pending intent and observer are kept in fields so that repeated onUpdate calls on the
 * same instance reuse them rather than rebuilding them.
 */
public class BarcodeWidgetProvider extends AppWidgetProvider {

    private RemoteViews views;
    private PendingIntent pendingIntent;
    private LiveData<Profile> profileLiveData;
    private Observer<Profile> profileObserver;
    /**
     * Set on each onUpdate and read later by the API error callbacks, which leave a drawn stored
     * barcode in place instead of covering it with error text.
     */
    private boolean cacheRestored;

    /**
     * Lets a screen refresh every placed widget: it collects all widget ids for this provider and
     * broadcasts the standard update action, which reaches onUpdate. A null activity does nothing.
     */
    public static void updateWidget(FragmentActivity activity) {
        if (activity == null) return;
        Intent intent = new Intent(activity, BarcodeWidgetProvider.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        int[] ids = AppWidgetManager.getInstance(activity).getAppWidgetIds(
                new ComponentName(activity, BarcodeWidgetProvider.class)
        );
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        activity.sendBroadcast(intent);
    }

    /**
     * The steps run in a fixed order: the views must exist before restoreCache and showLoading
     * write into them, and the observer must exist before loadBarcode attaches it.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);

        // Deep link into the root navigation graph at the barcode fragment. It is attached to the
        // flRoot click below, so tapping anywhere on the widget opens that screen.
        if (pendingIntent == null) {
            pendingIntent = new NavDeepLinkBuilder(context)
                    .setGraph(R.navigation.root)
                    .setDestination(R.id.barcodeFragment)
                    .createPendingIntent();
        }
        if (views == null) {
            views = new RemoteViews(context.getPackageName(), R.layout.widget_barcode);
            views.setOnClickPendingIntent(R.id.flRoot, pendingIntent);
        }

        if (profileObserver == null) {
            // The lambda keeps the context, manager and widget ids of the onUpdate call that
            // created it, and later calls reuse it. A null profile falls through to showBarcode's
            // empty-code branch, which shows the load-error text.
            profileObserver = profile -> {
                showBarcode(context, views, profile == null ? null : profile.getBarCode());
                appWidgetManager.updateAppWidget(appWidgetIds, views);
                // observeForever has no lifecycle to end it, so the observer detaches after one
                // value. Each loadBarcode therefore draws at most one profile result.
                profileLiveData.removeObserver(profileObserver);
            };
        }

        cacheRestored = restoreCache(context);
        if (!cacheRestored) showLoading();
        // The first push shows the stored barcode or the spinner at once, before the network call
        // finishes.
        appWidgetManager.updateAppWidget(appWidgetIds, views);

        loadBarcode(appWidgetManager, appWidgetIds);
    }

    /**
     * Returns true only when a non-empty barcode was stored by an earlier showBarcode call.
     * Drawing it also writes the same code back into UserRepository.
     */
    private boolean restoreCache(Context context) {
        String oldCode = UserRepository.getUserBarCode();
        if (!StringUtils.isEmpty(oldCode)) {
            showBarcode(context, views, oldCode);
            return true;
        }
        return false;
    }

    private void loadBarcode(AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        profileLiveData = ApiMain.getInstance().getProfile(new OnApiErrorListener() {
            @Override
            public void onError(String message) {
                // When a stored barcode is already on screen, a failed refresh keeps it and does
                // not show the error text.
                if (cacheRestored) return;
                views.setViewVisibility(R.id.ivBarCode, View.GONE);
                views.setTextViewText(R.id.tvError, "Ошибка при загрузке штрих-кода");
                views.setViewVisibility(R.id.pbLoader, View.GONE);
                views.setViewVisibility(R.id.tvError, View.VISIBLE);
                appWidgetManager.updateAppWidget(appWidgetIds, views);
            }

            @Override
            public void onApiError(String errorCode, String errorMessage) {
                if (cacheRestored) return;
                views.setViewVisibility(R.id.ivBarCode, View.GONE);
                views.setTextViewText(R.id.tvError, "Ошибка при загрузке штрих-кода");
                views.setViewVisibility(R.id.pbLoader, View.GONE);
                views.setViewVisibility(R.id.tvError, View.VISIBLE);
                appWidgetManager.updateAppWidget(appWidgetIds, views);
            }

            @Override
            public void onUnauthorized() {
                // Unlike the other two error callbacks, this one does not check cacheRestored, so
                // a stored barcode is replaced with the sign-in prompt.
                views.setViewVisibility(R.id.ivBarCode, View.GONE);
                views.setTextViewText(R.id.tvError, "Авторизуйтесь в приложении");
                views.setViewVisibility(R.id.pbLoader, View.GONE);
                views.setViewVisibility(R.id.tvError, View.VISIBLE);
                appWidgetManager.updateAppWidget(appWidgetIds, views);
            }
        });
        // observeForever is bound to no lifecycle, so the observer removes itself once a profile
        // arrives. The check avoids attaching it twice to the same LiveData.
        if (!profileLiveData.hasActiveObservers()) profileLiveData.observeForever(profileObserver);
    }

    /**
     * Runs when the last widget of this provider is removed. It detaches the observer in case the
     * profile never arrived to let it remove itself.
     */
    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        if (profileLiveData != null && profileObserver != null) {
            profileLiveData.removeObserver(profileObserver);
        }
    }

    /**
     * An empty code shows the load-error text. Otherwise the code is saved to UserRepository and
     * encoded at the device's full screen width in pixels.
     */
    private void showBarcode(Context context, RemoteViews views, String barCode) {
        if (StringUtils.isEmpty(barCode)) {
            views.setViewVisibility(R.id.ivBarCode, View.GONE);
            views.setTextViewText(R.id.tvError, "Ошибка при загрузке штрих-кода");
            views.setViewVisibility(R.id.pbLoader, View.GONE);
            views.setViewVisibility(R.id.tvError, View.VISIBLE);
            return;
        }
        UserRepository.setUserBarCode(barCode);
        if (!StringUtils.isEmpty(barCode)) {
            try {
                views.setImageViewBitmap(R.id.ivBarCode, BarcodeUtils.createBarcodeBitmapPx(barCode, context.getResources().getDisplayMetrics().widthPixels));
                views.setViewVisibility(R.id.tvError, View.GONE);
                views.setViewVisibility(R.id.ivBarCode, View.VISIBLE);
            } catch (WriterException e) {
                views.setViewVisibility(R.id.ivBarCode, View.GONE);
                views.setTextViewText(R.id.tvError, "Ошибка при генерации штрих-кода");
                views.setViewVisibility(R.id.tvError, View.VISIBLE);

                // The log line records the employee id and the raw code, so a crash report shows
                // which value failed to encode.
                FirebaseCrashlytics.getInstance().log(String.format(Locale.getDefault(),
                        "Barcode generating exception. EmployeeOID: %d\nBarcode: %s",
                        UserRepository.getUserOid(),
                        barCode));
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            views.setViewVisibility(R.id.ivBarCode, View.GONE);
            views.setTextViewText(R.id.tvError, "Ошибка при загрузке штрих-кода");
            views.setViewVisibility(R.id.tvError, View.VISIBLE);
        }
        // Reached on both the success path and the generation-error path, so the spinner never
        // stays visible after a barcode result.
        views.setViewVisibility(R.id.pbLoader, View.GONE);
    }

    /**
     * Only toggles visibility and does not push the views. onUpdate follows it with
     * updateAppWidget.
     */
    private void showLoading() {
        if (views == null) return;
        views.setViewVisibility(R.id.ivBarCode, View.GONE);
        views.setViewVisibility(R.id.tvError, View.GONE);
        views.setViewVisibility(R.id.pbLoader, View.VISIBLE);
    }

}
