package app.major.studio.staff.animals;

import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.support.views.DropdownView;

import com.orhanobut.hawk.Hawk;
import com.rscja.deviceapi.RFIDWithUHFUART;

import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Host helpers of the animal tests: starts the app with "Основное" first in the bottom bar, presses the
 * reader's trigger key and puts tags in the reader's field.
 */
final class AnimalHost {

    private AnimalHost() {
    }

    /** The app signed in on the workspace. */
    static AppHost start() {
        AppHost host = new AppHost(AppHost.bottomBar("Основное"));
        host.signIn("ivanov", "1234");
        // The app seeds its favourite-events list once a process; each test starts with empty storage.
        Hawk.put("FAVORITE_EVENTS", new ArrayList<>());
        return host;
    }

    /** The reader's trigger key, sent through the activity as the device does. */
    static void trigger(AppHost host) {
        host.activity().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, 139));
        host.waitFor(500);
    }

    /** Scans the given tags: trigger, tags in the field, trigger again. */
    static void scan(AppHost host, String... tags) {
        trigger(host);
        RFIDWithUHFUART.present(tags);
        host.waitFor(500);
        trigger(host);
        host.waitFor(1000);
    }

    /** In the open attach dialog: finds the animal by number, picks it and confirms the attachment. */
    static void attach(AppHost host, String number, String animal) {
        host.type("etNumber", number);
        host.tap("Ок");
        assertTrue(host.waitForText(animal));
        host.tap(animal);
        host.tap("Да");
        host.waitFor(1000);
    }

    /** Opens the dropdown with the given id and picks the item with the given title from its menu. */
    static void pick(AppHost host, String dropdownId, String title) {
        host.settle();
        ((DropdownView<?>) host.findId(dropdownId)).tvText.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < popup.getMenu().size(); i++) {
            MenuItem item = popup.getMenu().getItem(i);
            if (title.contentEquals(item.getTitle())) {
                shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
                popup.dismiss();
                host.waitFor(300);
                return;
            }
        }
        throw new AssertionError("No item " + title + " in " + dropdownId);
    }

    /** Taps the suggestion with the given text in the open list of the field with the given id. */
    static void choose(AppHost host, String fieldId, String text) {
        AutoCompleteTextView field = (AutoCompleteTextView) host.findId(fieldId);
        for (View root : host.windows()) {
            ListView list = listOf(root, field);
            for (int i = 0; list != null && i < list.getCount(); i++) {
                if (text.equals(String.valueOf(list.getItemAtPosition(i)))) {
                    list.performItemClick(list.getChildAt(i), i, list.getItemIdAtPosition(i));
                    host.waitFor(300);
                    return;
                }
            }
        }
        throw new AssertionError("No suggestion " + text + " for " + fieldId);
    }

    /** Types into the shown field with the given hint (a parameter view's field, whose id is generated). */
    static void fill(AppHost host, String hint, String text) {
        for (View root : host.windows()) {
            EditText field = fieldOf(root, hint);
            if (field != null) {
                field.setText(text);
                host.waitFor(300);
                return;
            }
        }
        throw new AssertionError("No field " + hint);
    }

    private static EditText fieldOf(View view, String hint) {
        if (view instanceof EditText && view.isShown() && hint.equals(String.valueOf(((EditText) view).getHint()))) return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText field = fieldOf(((ViewGroup) view).getChildAt(i), hint);
            if (field != null) return field;
        }
        return null;
    }

    private static ListView listOf(View view, AutoCompleteTextView field) {
        if (view instanceof ListView && ((ListView) view).getAdapter() == field.getAdapter()) return (ListView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = listOf(((ViewGroup) view).getChildAt(i), field);
            if (list != null) return list;
        }
        return null;
    }
}
