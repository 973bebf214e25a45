package app.major.studio.staff.clients;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;

import app.major.studio.staff.AppHost;

/** Host steps the client tests need beyond AppHost: picking a row of a popup or dropdown list. */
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
}
