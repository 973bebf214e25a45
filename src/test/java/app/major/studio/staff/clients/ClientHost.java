package app.major.studio.staff.clients;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputLayout;

import app.major.studio.staff.AppHost;

/** Host steps the client tests need beyond AppHost: picking a popup row, switching a tab. */
final class ClientHost {

    private ClientHost() {
    }

    /** Taps a tab and lets its pager finish the slide (the host draws no frames to animate it). */
    static void tapTab(AppHost host, String title) {
        host.tap(title);
        host.waitFor(500);
        for (View root : host.windows()) settle(root);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the text field that shows the hint (a field with no text yet, or a filter's field). */
    static void tapField(AppHost host, String hint) {
        host.waitUntil(() -> host.windows().stream().anyMatch(root -> fieldWithHint(root, hint) != null));
        for (View root : host.windows()) {
            View field = fieldWithHint(root, hint);
            if (field != null) {
                field.performClick();
                host.waitFor(500);
                return;
            }
        }
        throw new AssertionError("No field " + hint + "\n" + host.texts());
    }

    private static View fieldWithHint(View view, String hint) {
        if (view instanceof TextInputLayout && view.isShown() && hint.contentEquals(((TextInputLayout) view).getHint())) {
            return ((TextInputLayout) view).getEditText();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = fieldWithHint(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Holds a finger on the row that shows the text. */
    static void longTap(AppHost host, String text) {
        View view = host.findText(text);
        if (view == null) throw new AssertionError("No row " + text + "\n" + host.texts());
        while (!view.isLongClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performLongClick();
        host.waitFor(500);
    }

    private static void settle(View view) {
        if (view instanceof ViewPager) {
            view.computeScroll();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) settle(((ViewGroup) view).getChildAt(i));
        }
    }
}
