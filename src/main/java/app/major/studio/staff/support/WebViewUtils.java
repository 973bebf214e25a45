/*
 * Builds complete HTML documents from fragments for a WebView, and turns JSON logged to the page's
 * JavaScript console into a chain of button actions. wrapHtmlWithStyle puts the fragment inside a
 * head whose styles depend on two user settings, the default-font and dark-mode preferences, and
 * on the forceTextBlack flag. getWebChromeClientForActionButtons returns a client that reads each
 * console message as a queue of HtmlButtonAction. proceedTopHtmlAction then runs those actions one
 * at a time, waits for each API call's response before taking the next, and reports progress
 * through HtmlActionsListener.
 */
package app.major.studio.staff.support;

import android.content.Context;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;

import app.major.studio.api.ApiMain;
import app.major.studio.api.OnApiErrorListener;
import app.major.studio.staff.UserRepository;
import app.major.studio.staff.models.HtmlButtonAction;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.Queue;

public class WebViewUtils {
    private static String getStylesBefore(boolean forceTextBlack) {

        String fontStyle = "    @font-face {\n" +
                "        font-family: MyFont;\n" +
                "        src: url(\"file:///android_asset/fonts/SFUIDisplay-Medium.ttf\")\n" +
                "    }\n";
        String fontUse = "    body {\n" +
                "        font-family: MyFont;\n" +
                "        font-size: 14px;\n" +
                "    }";

        // When the user prefers the default HTML font, the @font-face rule is dropped but the body
        // rule still names MyFont. The family is then unresolved, so the WebView falls back to its
        // default font while the 14px size still applies.
        fontStyle = UserRepository.getSettingsDefaultHtmlFont() ? "" : fontStyle;
        // Dark mode wins over forceTextBlack: with dark mode on, every element's text is forced
        // white with !important. Otherwise black is forced only when forceTextBlack is true, and
        // with neither, no color rule is added. The img rule shrinks wide images to the content
        // width and keeps their aspect ratio.
        String html = "<html>\n" +
                "\n" +
                "<head>\n" +
                "    <style type=\"text/css\">\n" +
                fontStyle +
                "\n" +
                fontUse +
                "\n\n" +
                "    img {\n" +
                "        display: inline;\n" +
                "        height: auto;\n" +
                "        max-width: 100%;\n" +
                "    }\n" +
                "    </style>\n" +
                (UserRepository.getSettingsDarkMode() ?
                        "<style type=\"text/css\">\n" +
                                "  *{\n" +
                                "   color:#ffffff !important;\n" +
                                "  }\n" +
                                " </style>"
                        : (forceTextBlack ? "<style type=\"text/css\">\n" +
                        "  *{\n" +
                        "   color:#000000 !important;\n" +
                        "  }\n" +
                        " </style>" : "")) +
                "</head>\n" +
                "\n" +
                "<body>";
        return html;
    }

    /**
     * Closes the body and html tags that getStylesBefore opens, so the two are always used as a
     * pair.
     */
    private static String getStylesAfter() {
        return "</body></html>";
    }

    /**
     * Same as the two-argument form with forceTextBlack false, so text color is forced only in
     * dark mode.
     */
    public static String wrapHtmlWithStyle(String htmlInner) {
        return wrapHtmlWithStyle(htmlInner, false);
    }

    public static String wrapHtmlWithStyle(String htmlInner, boolean forceTextBlack) {
        // Matches declarations like "background-color: #fff;", with exactly one space after the
        // colon and then any non-whitespace run up to a semicolon. Written without that space, or
        // with a named or rgb() color, a declaration does not match and is kept.
        String backgroundColorRegexp = "background-color: #([^\\s]+);";
        // In dark mode, inline hex background colors are stripped so they don't sit behind the
        // forced white text.
        if (UserRepository.getSettingsDarkMode())
            htmlInner = htmlInner.replaceAll(backgroundColorRegexp, "");
        // The U+FEFF byte order mark is removed from the whole assembled document, including any
        // copies inside the fragment.
        return (getStylesBefore(forceTextBlack) + htmlInner + getStylesAfter()).replace("\uFEFF", "");
    }

    /**
     * Callbacks the action chain reports to: onStartLoading before each API call, onLoaded when
     * that call's response arrives, and onReloadAction for each screen-update action.
     */
    public interface HtmlActionsListener {
        void onStartLoading();

        void onLoaded();

        void onReloadAction();
    }

    public static WebChromeClient getWebChromeClientForActionButtons(Context context, OnApiErrorListener onApiErrorListener, LifecycleOwner lifecycleOwner, HtmlActionsListener actionsListener) {


        return new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                Queue<HtmlButtonAction> actions = null;
                try {
                    // Every console message the page logs is tried as a JSON array of
                    // HtmlButtonAction, not only messages from action buttons.
                    actions = new Gson().fromJson(consoleMessage.message(), new TypeToken<Queue<HtmlButtonAction>>() {
                    }.getType());
                } catch (JsonSyntaxException ex) {
                    // Returning false for text that isn't valid JSON leaves the message to default
                    // console handling.
                    return false;
                }
                // JSON that parses to null or to an empty array counts as a failed button press:
                // the user sees a short toast and the raw message goes to the Crashlytics log. The
                // message is marked handled either way.
                if (actions == null || actions.isEmpty()) {
                    Toast.makeText(context, "Не удалось обработать нажатие кнопки", Toast.LENGTH_SHORT).show();
                    FirebaseCrashlytics.getInstance().log("Не удалось обработать нажатие HTML кнопки. console.log:\n" + consoleMessage.message());
                } else {
                    proceedTopHtmlAction(actions, onApiErrorListener, lifecycleOwner, actionsListener);
                }
                return true;
            }
        };
    }

    /**
     * Takes the head of the queue and recurses on the rest. poll removes each action, so the queue
     * is used up and can't be replayed.
     */
    private static void proceedTopHtmlAction(Queue<HtmlButtonAction> actions, OnApiErrorListener onApiErrorListener, LifecycleOwner lifecycleOwner, HtmlActionsListener actionsListener) {
        if (actions == null || actions.isEmpty())
            return;

        HtmlButtonAction currentAction = actions.poll();
        switch (currentAction.getType()) {
            case HtmlButtonAction.Type.API_CALL: {
                actionsListener.onStartLoading();
                // The next action starts only inside the observer, so API calls run strictly one
                // after another. The response value itself is ignored.
                ApiMain.getInstance().customCall(currentAction.getWebPath(), currentAction.getParams(), onApiErrorListener).observe(lifecycleOwner, (response) -> {
                    actionsListener.onLoaded();
                    proceedTopHtmlAction(actions, onApiErrorListener, lifecycleOwner, actionsListener);
                });
                break;
            }
            case HtmlButtonAction.Type.SCREEN_UPDATE: {

                actionsListener.onReloadAction();
                // Screen updates go straight on to the next action. For [API_CALL, SCREEN_UPDATE],
                // the reload happens only after the API response arrives.
                proceedTopHtmlAction(actions, onApiErrorListener, lifecycleOwner, actionsListener);
                break;
            }
            // An unknown type ends the chain, and any actions queued after it are never run.
            default: {
                break;
            }
        }
    }
}
