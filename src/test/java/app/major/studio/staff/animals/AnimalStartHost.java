package app.major.studio.staff.animals;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * The start command for reader screens (not one of the tests): like StartHost, signed in on the workspace,
 * with more steps: "scan TAG1 TAG2" (trigger, tags in the reader's field, trigger), "key" (trigger),
 * "pick dropdownId Item" (an item of a dropdown's menu) and "choose fieldId Text" (a field's suggestion).
 * Run: mvn -q -B test -Dtest=AnimalStartHost -Dsteps=FILE -DredirectTestOutputToFile=false
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class AnimalStartHost {

    @Test
    public void run() throws Exception {
        String steps = System.getProperty("steps");
        if (steps == null) return;
        AppHost host = AnimalHost.start();
        int n = 0;
        for (String line : Files.readAllLines(Path.of(steps))) {
            if (line.isBlank() || line.startsWith("#")) continue;
            n++;
            try {
                if (line.startsWith("scan ")) AnimalHost.scan(host, line.substring(5).split(" "));
                else if (line.equals("key")) AnimalHost.trigger(host);
                else if (line.startsWith("pick ")) AnimalHost.pick(host, line.split(" ")[1], line.substring(line.indexOf(' ', 5) + 1));
                else if (line.startsWith("choose ")) AnimalHost.choose(host, line.split(" ")[1], line.substring(line.indexOf(' ', 7) + 1));
                else host.step(line);
            } catch (RuntimeException | AssertionError e) {
                System.out.println("!! " + e.getMessage());
            }
            System.out.println("=== " + n + ": " + line);
            for (String text : host.texts()) System.out.println("  " + text);
            host.screenshot(new File("target/screens/animal-" + n + ".png"));
        }
    }
}
