package app.major.studio.staff.animals;

import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.PopupMenu;

import app.major.studio.models.BottomMenuItem;
import app.major.studio.staff.AppHost;
import app.major.studio.staff.UserRepository;
import app.major.studio.staff.support.BottomNavigationUtils;
import app.major.studio.staff.support.views.DropdownView;

import com.rscja.deviceapi.RFIDWithUHFUART;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;

import static org.robolectric.Shadows.shadowOf;

/**
 * Host helpers of the animal tests: starts the app with "Основное" first in the bottom bar, presses the
 * reader's trigger key and puts tags in the reader's field.
 */
final class AnimalHost {

    private AnimalHost() {
    }

    /** The app signed in on the workspace, with the beep sound playable. */
    static AppHost start() {
        AppHost host = new AppHost(() -> {
            ArrayList<BottomMenuItem> items = new ArrayList<>(BottomNavigationUtils.getDefaultBottomItems());
            items.add(0, items.remove(1));
            UserRepository.setBottomMenuItems(items);
            ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        });
        host.signIn("ivanov", "1234");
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

    /** Opens the dropdown with the given id and picks the item with the given title from its menu. */
    static void pick(AppHost host, String dropdownId, String title) {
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
}
