package app.major.studio.staff.hr;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.PopupMenu;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.screen.files.add_file.FilesUploadingService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import org.robolectric.shadows.ShadowPopupMenu;


/**
 * Steps the HR tests share: picking from the shown popup menu, finding a fragment, checking a toast, the upload
 * service the device binds.
 */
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

    /** The shown fragment of the class, searched through the activity's fragment tree. */
    static <T extends Fragment> T fragment(AppHost host, Class<T> type) {
        T found = find(host.activity().getSupportFragmentManager(), type);
        if (found == null) throw new AssertionError("No " + type.getSimpleName());
        return found;
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    static void assertToast(AppHost host, String text) {
        if (!host.waitForToast(text)) throw new AssertionError("No toast " + text + "\n" + host.texts());
    }

    /** The device binds the upload service that a screen asks for. */
    static void bindUploadService() {
        FilesUploadingService service = Robolectric.setupService(FilesUploadingService.class);
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, FilesUploadingService.class), service.onBind(new Intent(app, FilesUploadingService.class)));
    }
}
