package app.major.studio.staff.farm;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Runs the steps of the file named by -Dfarm.steps as the start command does, but with "Основное" first in the
 * bottom bar (skipped without the property). "scan BARCODE" sends a hardware scanner's broadcast, "pick TITLE" picks in the open dropdown.
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class FarmStartRun {

    @Test
    public void run() throws Exception {
        Assume.assumeTrue(System.getProperty("farm.steps") != null);
        AppHost host = new AppHost(AppHost.bottomBar("Основное", "Настройки"));
        int n = 0;
        for (String line : Files.readAllLines(Path.of(System.getProperty("farm.steps")))) {
            if (line.isBlank() || line.startsWith("#")) continue;
            n++;
            try {
                if (line.startsWith("scan ")) FarmHost.scan(host, line.substring(5));
                else if (line.startsWith("pick ")) FarmHost.pick(host, line.substring(5));
                else host.step(line);
            } catch (RuntimeException | AssertionError e) {
                System.out.println("!! " + e.getMessage());
            }
            System.out.println("=== " + n + ": " + line);
            for (String text : host.texts()) System.out.println("  " + text);
            host.screenshot(new File("target/screens/farm-" + n + ".png"));
        }
    }
}
