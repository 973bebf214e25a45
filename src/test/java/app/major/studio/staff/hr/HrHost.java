package app.major.studio.staff.hr;

import android.widget.PopupMenu;

import app.major.studio.staff.AppHost;

import org.robolectric.shadows.ShadowPopupMenu;

import java.util.List;

/** Steps the HR tests share: picking from the shown popup menu and checking a toast. */
final class HrHost {

    private HrHost() {
    }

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

    static void assertToast(AppHost host, String text) {
        List<String> texts = host.texts();
        if (!texts.contains("[toast] " + text)) throw new AssertionError("No toast " + text + "\n" + texts);
    }
}
