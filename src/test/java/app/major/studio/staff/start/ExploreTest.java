package app.major.studio.staff.start;

import app.major.studio.models.BottomMenuItem;
import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;
import app.major.studio.staff.UserRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class ExploreTest {
    @Test
    public void explore() throws Exception {
        AppHost host = new AppHost(AppHost.bottomBar("Основное", "Настройки"));
        host.signIn("ivanov", "1234");
        System.out.println("AFTER SIGNIN " + host.texts());
        host.screenshot(new java.io.File("target/screens/x1.png"));
        host.tap("Кадры");
        host.waitFor(1000);
        System.out.println("SUBMENU " + host.texts());
        host.back(); host.waitFor(500);
        host.tap("parts/stock".equals("") ? "" : "Склад запчастей");
        host.waitFor(500);
        System.out.println("UNKNOWN " + host.texts());
        host.tap("Настройки");
        host.waitFor(1000);
        System.out.println("SETTINGS " + host.texts());
        host.screenshot(new java.io.File("target/screens/x2.png"));
    }
}
