package app.major.studio.staff.staff.employment;

import static org.junit.Assert.assertTrue;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;
import app.major.studio.staff.staff.StaffHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * This month's sales funnel.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "ru-w400dp-h800dp")
public class SalesFunnelTest {

    @Test
    public void run() {
        AppHost host = StaffHost.signedIn();
        host.tap("id:workSpaceFragment");
        host.tap("Воронка продаж");
        assertTrue(host.texts().toString(), host.waitForText("120 интересов"));
        assertTrue(host.texts().contains("15 выдач"));
    }
}
