/*
 * Collects device facts and runs common device actions: a device identifier, a readable device
 * name, the OS version, clipboard copy, plain-text sharing, a dialog bottom-bar color and opening
 * files or URIs in other apps. The identifier is fetched asynchronously once, when the class is
 * first loaded, and kept in a static field that getDeviceUid reads. openFile turns a local file
 * into a content URI and hands it to openUri. openUri tries a viewing app first, and if none is
 * found falls back to an install prompt or a toast.
 */
package app.major.studio.staff.support;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import app.major.studio.staff.R;
import app.major.studio.utils.StringUtils;
import app.major.studio.utils.UrlOpener;

import com.google.firebase.installations.FirebaseInstallations;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;

public class DeviceUtils {

    /**
     * Stays "UNKNOWN" until the Firebase Installations task below succeeds with a non-null id, and
     * for good if that task fails.
     */
    private static String DEVICE_ID = "UNKNOWN";
    static {
        // Runs once on class load; the listener fires later, so callers that read the id right
        // away can still get "UNKNOWN".
        FirebaseInstallations.getInstance().getId().addOnCompleteListener(task -> {
            if (task.isSuccessful() && task.getResult() != null) DEVICE_ID = task.getResult();
        });
    }

    public static String getDeviceUid() {
        return DEVICE_ID;
    }

    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Avoids repeating the maker when the model already starts with it, comparing
        // case-insensitively: maker "abc" with model "ABC-100" gives just the capitalized model,
        // while maker "abc" with model "Z1" gives "Abc Z1".
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return StringUtils.capitalizeFirstLetter(model);
        } else {
            return StringUtils.capitalizeFirstLetter(manufacturer) + " " + model;
        }
    }

    public static String getOsName() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Returns false for a null context, empty text or a missing clipboard service, and true once
     * the clip has been handed to the clipboard.
     */
    public static boolean copyToClipboard(Context context, String text) {
        if (context == null || StringUtils.isEmpty(text)) {
            return false;
        }
        ClipboardManager sysClipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (sysClipboard == null) return false;

        ClipData clipData = ClipData.newPlainText("messageText", text);
        sysClipboard.setPrimaryClip(clipData);

        return true;
    }

    /**
     * Needs a non-null dialog and does nothing if it has no window yet. The first layer is a
     * GradientDrawable with no color set. The second is a colored rectangle whose top inset equals
     * the display height from getMetrics, so the color shows only where the window reaches below
     * that height.
     */
    public static void setNavigationBarColorForDialog(Dialog dialog, int color) {

        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }

        DisplayMetrics metrics = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // The colored layer is pushed down by the full screen height
        int barHeight = metrics.heightPixels;

        Drawable background = new GradientDrawable();
        GradientDrawable secondChild = new GradientDrawable();
        secondChild.setShape(GradientDrawable.RECTANGLE);
        secondChild.setColor(color);
        Drawable[] layerArray = {background, secondChild};
        LayerDrawable layerList = new LayerDrawable(layerArray);
        layerList.setLayerInsetTop(1, barHeight);
        window.setBackgroundDrawable(layerList);
    }

    /**
     * Does nothing for a null context or empty text; otherwise it opens the system chooser with no
     * title for a plain-text ACTION_SEND.
     */
    public static void share(Context context, String text) {
        if (context == null || StringUtils.isEmpty(text)) {
            return;
        }

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        sendIntent.setType("text/plain");
        context.startActivity(Intent.createChooser(sendIntent, null));
    }

    /**
     * The file must be non-null, because exists() is called before anything else. The authority
     * string has to match a FileProvider declared by the app, and getUriForFile throws
     * IllegalArgumentException when the file lies outside that provider's configured paths, which
     * is caught below. The MIME type comes from the content resolver.
     */
    public static void openFile(Activity activity, File file) {
        if (!file.exists()) {
            Toast.makeText(activity, "Файл не найден", Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            Uri uri = FileProvider.getUriForFile(activity, "app.major.studio.staff.fileProvider", file);

            if (activity != null) {
                openUri(activity, uri, activity.getContentResolver().getType(uri));
            }
        } catch (IllegalArgumentException e) {
            Toast.makeText(activity, "Ошибка при открытии файла", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Lookup from a lowercase file extension to a URL that is opened through UrlOpener when no
     * installed app can view that type.
     */
    private static HashMap<String, String> unknownTypesApps = new HashMap<String, String>() {
    };

    public static void openUri(Activity activity, Uri uri, String contentType) {
        Intent openUriIntent = new Intent();
        // Lets the app that receives the intent read the content URI without holding its own
        // permission to it.
        openUriIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        openUriIntent.setAction(Intent.ACTION_VIEW);
        openUriIntent.setDataAndType(uri, contentType);

        if (activity != null && activity.getPackageManager() != null &&
                openUriIntent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(openUriIntent);
        } else {
            // The extension is whatever follows the last dot of the URI path: "/files/Report.PDF"
            // gives "pdf". With no dot, the whole path is used as the key.
            String[] pathParts = uri.getPath().split("\\.");

            String fileExtension = pathParts[pathParts.length - 1].trim().toLowerCase(Locale.ROOT);

            String appUrl = unknownTypesApps.get(fileExtension);

            if (!StringUtils.isEmpty(appUrl)) {
                // show() returns the created dialog, so its window exists and can take the rounded
                // background only after this call.
                new AlertDialog.Builder(activity)
                        .setMessage("Для открытия файлов формата ." + fileExtension + " необходимо специальное приложение\n\n" +
                                 "Установите его и затем попробуйте открыть файл повторно")
                        .setNegativeButton("Отмена", (dialog, id) -> dialog.dismiss())
                        .setPositiveButton("Установить", (dialog, id) -> {
                            UrlOpener.open(activity, appUrl);
                            dialog.dismiss();
                        })
                        .show()
                        .getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);
            } else {
                Toast.makeText(activity, "Не найдено ни одного приложения для открытия данного типа файлов", Toast.LENGTH_LONG).show();
            }
        }
    }
}
