package app.major.studio.staff;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

/**
 * The start command's runner (build/start.sh; not one of the tests): starts the stand-in, launches
 * RootActivity on a phone set to Russian (as the tests' is where dates are read), then carries out the steps of the
 * file named by -Dsteps, one a line, printing the screen's texts after the start and after each step and writing
 * target/screens/step-N.png. The steps are AppHost.step's: tap, type, back, key, rfid, scan, hold, swipe
 * down|up|left|right, location, relaunch, widget, device, allow, camera, the phone's apps' answers ("pick FILE",
 * "photo FILE", "clip TEXT"), "push {data}" (a message from the push service), "notification title [| action|id:x]" (a
 * tap on a posted notification, its action button or a button of its own layout), "swipe away title" (a notification
 * dismissed), "finger [unknown]" (an enrolled or unknown finger on the fingerprint prompt), wait ("id:etText#2" names
 * the second row holding an id). The printed texts end with the fingerprint prompt, the posted notifications and what
 * the phone's other apps were handed.
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "ru-w400dp-h800dp")
public class StartHost {

    @Test
    public void run() throws Exception {
        AppHost host = new AppHost();
        // The name the launcher shows under the app's icon.
        System.out.println("[app] " + host.activity().getApplicationInfo().loadLabel(host.activity().getPackageManager()));
        show(host, 0, "start");
        String steps = System.getProperty("steps");
        List<String> lines = steps == null ? List.of() : Files.readAllLines(Path.of(steps));
        int n = 0;
        for (String line : lines) {
            if (line.isBlank() || line.startsWith("#")) continue;
            n++;
            try {
                host.step(line);
            } catch (RuntimeException | AssertionError e) {
                System.out.println("!! " + e.getMessage());
            }
            show(host, n, line);
        }
    }

    private static void show(AppHost host, int n, String step) throws Exception {
        System.out.println("=== " + n + ": " + step);
        for (String text : host.texts()) System.out.println("  " + text);
        File png = new File("target/screens/step-" + n + ".png");
        host.screenshot(png);
        System.out.println("  -> " + png);
    }
}
