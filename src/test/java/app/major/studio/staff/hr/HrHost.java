/*
 * Holds helpers the HR tests share. They keep no state, and each one reports a failure by throwing
 * AssertionError that names what it looked for.
 */
package app.major.studio.staff.hr;

import android.widget.PopupMenu;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.major.studio.staff.AppHost;

import org.robolectric.shadows.ShadowPopupMenu;


/**
 * Steps the HR tests share: picking from the shown popup menu, finding a fragment, checking a toast.
 */
final class HrHost {

    private HrHost() {
    }

    /**
     * Taps the item with exactly this title in the most recently shown popup menu, so it must
     * follow the tap that opened that menu. A title that matches no item fails the test.
     */
    static void pick(String title) {
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < menu.getMenu().size(); i++) {
            if (menu.getMenu().getItem(i).getTitle().toString().equals(title)) {
                menu.getMenu().performIdentifierAction(menu.getMenu().getItem(i).getItemId(), 0);
                return;
            }
        }
        throw new AssertionError("No menu item " + title);
    }

    /** The shown fragment of the class, searched through the activity's fragment tree. */
    static <T extends Fragment> T fragment(AppHost host, Class<T> type) {
        T found = find(host.activity().getSupportFragmentManager(), type);
        if (found == null) throw new AssertionError("No " + type.getSimpleName());
        return found;
    }

    /**
     * Searches depth first: each fragment is checked before its child fragments, the first match
     * in the manager's list order wins, and null comes back when nothing matches.
     */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /**
     * Waits for a toast with this text. If none comes, it fails with the screen's texts so the
     * message shows where the app was.
     */
    static void assertToast(AppHost host, String text) {
        if (!host.waitForToast(text)) throw new AssertionError("No toast " + text + "\n" + host.texts());
    }
}
