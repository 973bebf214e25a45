package app.major.studio.staff.lids;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupMenu;

import app.major.studio.staff.AppHost;

import com.google.android.material.textfield.TextInputLayout;

import org.robolectric.shadows.ShadowPopupMenu;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import java.lang.reflect.Field;

/**
 * Starts AppHost for this area's tests. ButterKnife's click debouncing lives in a static that outlives one test's
 * app, so it is reset first, as a fresh process would have it.
 */
public final class LeadHost {

    private LeadHost() {
    }

    public static AppHost start(Runnable before) {
        try {
            Field field = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            field.setAccessible(true);
            field.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return new AppHost(before);
    }

    public static AppHost signedIn(String login, String password) {
        AppHost host = start(() -> { });
        host.signIn(login, password);
        return host;
    }

    /** The text field of the task parameter with this name (the card gives its fields ids of their own). */
    public static EditText field(AppHost host, String name) {
        for (View root : host.windows()) {
            EditText found = field(root, name);
            if (found != null) return found;
        }
        throw new AssertionError("No field " + name + "\n" + host.texts());
    }

    private static EditText field(View view, String name) {
        if (view instanceof TextInputLayout && String.valueOf(((TextInputLayout) view).getHint()).equals(name)) {
            return ((TextInputLayout) view).getEditText();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = field(((ViewGroup) view).getChildAt(i), name);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Picks the item of the shown popup menu. */
    public static void pick(String title) {
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < menu.getMenu().size(); i++) {
            if (menu.getMenu().getItem(i).getTitle().toString().equals(title)) {
                menu.getMenu().performIdentifierAction(menu.getMenu().getItem(i).getItemId(), 0);
                return;
            }
        }
        throw new AssertionError("No menu item " + title);
    }

    /**
     * Presses a button of a shown HTML page as its script does on a device: what the button's onclick logs
     * (console.log(JSON.stringify(actions))) goes to the page's chrome client.
     */
    public static void pressHtmlButton(AppHost host, String label) {
        Pattern button = Pattern.compile("console\\.log\\(JSON\\.stringify\\((.*?)\\)\\)'>" + Pattern.quote(label) + "</button>");
        for (View root : host.windows()) {
            WebView page = webView(root, label);
            if (page != null) {
                Matcher m = button.matcher(shadowOf(page).getLastLoadDataWithBaseURL().data);
                if (!m.find()) break;
                shadowOf(page).getWebChromeClient().onConsoleMessage(new ConsoleMessage(m.group(1), "", 0, ConsoleMessage.MessageLevel.LOG));
                return;
            }
        }
        throw new AssertionError("No HTML button " + label);
    }

    private static WebView webView(View view, String label) {
        if (view instanceof WebView && shadowOf((WebView) view).getLastLoadDataWithBaseURL() != null
                && shadowOf((WebView) view).getLastLoadDataWithBaseURL().data.contains(label)) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }
}
