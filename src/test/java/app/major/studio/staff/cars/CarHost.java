package app.major.studio.staff.cars;

import java.util.ArrayList;

import app.major.studio.models.BottomMenuItem;
import app.major.studio.staff.AppHost;
import app.major.studio.staff.UserRepository;
import app.major.studio.staff.support.BottomNavigationUtils;

/**
 * Starts the app for the car area's tests: the given bottom-bar section set first (as in the navigation
 * settings), then signed in as ivanov.
 */
final class CarHost {

    private CarHost() {
    }

    static AppHost signedIn(String firstSection) {
        AppHost host = new AppHost(() -> {
            ArrayList<BottomMenuItem> items = new ArrayList<>();
            for (BottomMenuItem item : BottomNavigationUtils.getDefaultBottomItems()) {
                BottomMenuItem copy = new BottomMenuItem(item.getType(), item.isEnabled() || item.getType().equals(firstSection));
                if (item.getType().equals(firstSection)) items.add(0, copy);
                else items.add(copy);
            }
            UserRepository.setBottomMenuItems(items);
        });
        host.signIn("ivanov", "1234");
        return host;
    }

    static void check(AppHost host, String text) {
        if (!host.waitForText(text)) throw new AssertionError("No \"" + text + "\" on screen\n" + host.texts());
    }
}
