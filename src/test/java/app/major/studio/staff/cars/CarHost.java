package app.major.studio.staff.cars;

import app.major.studio.staff.AppHost;

/**
 * Starts the app for the car area's tests: the given bottom-bar section set first (as in the navigation
 * settings), then signed in as ivanov.
 */
final class CarHost {

    private CarHost() {
    }

    static AppHost signedIn(String firstSection) {
        AppHost host = new AppHost(AppHost.bottomBar(firstSection));
        host.signIn("ivanov", "1234");
        return host;
    }

    static void check(AppHost host, String text) {
        if (!host.waitForText(text)) throw new AssertionError("No \"" + text + "\" on screen\n" + host.texts());
    }
}
