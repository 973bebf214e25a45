package app.major.studio.staff.farm;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.AppHost;

import com.orhanobut.hawk.Hawk;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;

import stub.backend.BackendServer;
import stub.backend.Store;

/**
 * The farm area's part of the host: the app started with "Основное" first in the bottom bar (until the lids list
 * lands), signed in, a workspace section opened; a hardware scanner's barcode sent as the device broadcasts it.
 */
final class FarmHost {

    private FarmHost() {
    }

    /** Signed in as ivanov, on the workspace, the section with the given name opened. */
    static AppHost open(String section) {
        // UserRepository's class start-up seeds the favourite file types once a process; the class outlives the app
        // between tests, so each start seeds them as that start-up does.
        Runnable bottomBar = AppHost.bottomBar("Основное", "Настройки");
        AppHost host = new AppHost(() -> {
            bottomBar.run();
            if (Hawk.get("FAVORITE_FILE_TYPES") == null) Hawk.put("FAVORITE_FILE_TYPES", new ArrayList<>());
        });
        host.signIn("ivanov", "1234");
        if (!host.waitForText(section)) throw new AssertionError("No section " + section + "\n" + host.texts());
        host.tap(section);
        host.waitFor(1500);
        return host;
    }

    /** The barcode as a Zebra reader broadcasts it (DataWedge intent output). */
    static void scan(AppHost host, String barcode) {
        Intent intent = new Intent("com.FarmScaner.ACTION");
        intent.putExtra("com.symbol.datawedge.data_string", barcode);
        intent.putExtra("com.symbol.datawedge.label_type", "LABEL-TYPE-EAN13");
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        host.waitFor(1000);
    }

    /** Attaches a picture as a user does: taps "attach", allows what the app asks, picks it from the gallery. */
    static void attachPicture(AppHost host, String name) throws IOException {
        File file = new File(host.activity().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        host.tap("id:tvAddFile");
        host.allow();
        host.waitFor(500);
        host.tap("Выбрать из галереи");
        host.pick(file);
    }

    /** Taps the remove button of the list row showing the text. */
    static void removeRow(AppHost host, String text) {
        View view = host.findText(text);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        view.findViewById(host.activity().getResources().getIdentifier("ivRemove", "id", host.activity().getPackageName())).performClick();
        host.waitFor(1000);
    }

    /** Opens the dropdown with the given id, as a tap on its text does. */
    static void openDropdown(AppHost host, String id) {
        host.settle();
        clickable(host.findId(id)).performClick();
        host.waitFor(300);
    }

    private static android.view.View clickable(android.view.View view) {
        if (view.hasOnClickListeners()) return view;
        if (view instanceof android.view.ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View found = clickable(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Picks the item with the given title in the dropdown menu just opened (a tap on the dropdown's text). */
    static void pick(AppHost host, String title) {
        host.settle();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < popup.getMenu().size(); i++) {
            MenuItem item = popup.getMenu().getItem(i);
            if (title.contentEquals(item.getTitle())) {
                Shadows.shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
                popup.dismiss();
                host.waitFor(1000);
                return;
            }
        }
        throw new AssertionError("No menu item " + title);
    }

    /** The running stand-in's store (what the app's saves changed). */
    static Store store() {
        try {
            Field backend = AppHost.class.getDeclaredField("backend");
            backend.setAccessible(true);
            Field store = BackendServer.class.getDeclaredField("store");
            store.setAccessible(true);
            return (Store) store.get(backend.get(null));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
