package app.major.studio.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard.
 */
public class KeyboardUtils {

    /** view is any view of the window, e.g. the screen's root layout. */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Focuses view (or its first focusable child) and opens the keyboard for it. */
    public static void showKeyboard(Context context, View view) {
        view.requestFocus();
        View focused = view.findFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(focused != null ? focused : view, InputMethodManager.SHOW_IMPLICIT);
    }

    /** For a list row's field: waits until the row is laid out. */
    public static void showKeyboardViewHolder(Context context, View view) {
        view.post(() -> showKeyboard(context, view));
    }
}
