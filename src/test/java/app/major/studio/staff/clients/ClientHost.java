package app.major.studio.staff.clients;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.viewpager.widget.ViewPager;

import app.major.studio.staff.AppHost;

/** Host steps the client tests need beyond AppHost: picking a popup row, switching a tab. */
final class ClientHost {

    private ClientHost() {
    }

    /** Taps the list row that shows the text, as a finger on a popup menu or dropdown does. */
    static void tapListItem(AppHost host, String text) {
        View view = host.findText(text);
        if (view == null) throw new AssertionError("No row " + text + "\n" + host.texts());
        while (!(view.getParent() instanceof AdapterView)) view = (View) view.getParent();
        AdapterView<?> list = (AdapterView<?>) view.getParent();
        int position = list.getPositionForView(view);
        list.performItemClick(view, position, list.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a tab and lets its pager finish the slide (the host draws no frames to animate it). */
    static void tapTab(AppHost host, String title) {
        host.tap(title);
        host.waitFor(500);
        for (View root : host.windows()) settle(root);
        shadowOf(Looper.getMainLooper()).idle();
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
