package app.major.studio.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Dialer, WhatsApp and clipboard helpers for phone numbers.
 */
public class PhoneUtils {

    /** Opens the dialer with the number filled in, without calling. */
    public static void dialNumber(Context context, String phone) {
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null)));
    }

    /** Opens a wa.me chat; the link takes digits only, so "+7 (912) 345-67-89" gives 79123456789. */
    public static void openWhatsAppNumber(Context context, String phone) {
        String digits = phone.replaceAll("\\D", "");
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/" + digits)));
    }

    /** The clipboard's first item as text, or "" when it holds none. */
    public static String readFromClipboard(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) return "";
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        return text == null ? "" : text.toString();
    }
}
